// Stand-in for Material's NavigationView (internal name); no job reaches it.
package navview;

public class NavigationView extends navigation.NavigationBaseView {
}
