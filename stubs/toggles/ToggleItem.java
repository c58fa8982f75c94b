// Stand-in for androidx.activity internals (child callback following the enabled flag); no job reaches it.
package toggles;

import holders.ToggleHolder;

public class ToggleItem {
    public boolean allowed;
    public boolean active;
    public ToggleHolder holder;
}
