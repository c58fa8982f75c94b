// Stand-in for appcompat's ToolbarActionBar (window-callback owner, internal name); no job reaches it.
package owner;

import android.view.Window;

public class MenuOwner {
    public Window.Callback windowCallback;
}
