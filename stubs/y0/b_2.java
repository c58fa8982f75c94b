// Stand-in for androidx cursoradapter's CursorAdapter under an obfuscated name (held cursor in c); no job reaches it.
package y0;

import android.database.Cursor;

public abstract class b_2 {
    public Cursor c;
}
