// Stand-in for androidx core MenuProvider (menu-item selection role, internal name); no job reaches it.
package actions;

public interface MenuProvider {
    boolean handleSelection();
}
