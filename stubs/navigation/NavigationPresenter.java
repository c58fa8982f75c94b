// Stand-in for Material's NavigationMenuPresenter (internal name); no job reaches it.
package navigation;

public class NavigationPresenter {
    public MenuActionHandler handler;
}
