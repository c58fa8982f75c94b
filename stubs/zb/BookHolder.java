// Stand-in for a book-list row holder from a library list widget (download bar at a.T); no job in the tree creates it.
package zb;

import android.widget.ProgressBar;

public class BookHolder {
    public Binding a;

    public static class Binding {
        public ProgressBar T;
    }
}
