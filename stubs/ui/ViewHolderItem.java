// Stand-in for a library view state record (invented name); no job of the app reaches it.
package ui;

import android.view.View;

public class ViewHolderItem {
    public Owner owner;
    public Object state;

    /** The view that the state belongs to. */
    public static class Owner {
        public View view;
    }
}
