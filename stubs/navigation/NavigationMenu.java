// Stand-in for Material's NavigationMenu (internal name); no job reaches it.
package navigation;

public class NavigationMenu {
}
