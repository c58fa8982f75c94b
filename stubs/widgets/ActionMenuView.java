// Stand-in for appcompat ActionMenuView's internal listener fields (obfuscated P and K in the original build, private in appcompat); no job reaches it.
package widgets;

import menu.MenuCallback;

public class ActionMenuView {
    public MenuHolder P;
    public MenuCallback K;
}
