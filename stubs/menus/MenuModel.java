// Stand-in for AppCompat MenuBuilder (invented name); no job of the app reaches it.
package menus;

public class MenuModel {
}
