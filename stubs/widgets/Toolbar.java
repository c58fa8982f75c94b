// Stand-in for appcompat Toolbar's internal menu fields (obfuscated V, a0 and e0 in the original build, private in appcompat); no job reaches it.
package widgets;

public class Toolbar {
    public widgets.MenuProviders V;
    public MenuItemClickListener a0;
    public widget.ExpandedMenuPresenter e0;
}
