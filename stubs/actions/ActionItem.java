// Stand-in for androidx core MenuHostHelper's provider entry (internal name); no job reaches it.
package actions;

public class ActionItem {
    public actions.MenuProvider provider;
}
