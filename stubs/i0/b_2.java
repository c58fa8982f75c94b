// Stand-in for androidx core ContextCompat (obfuscated name i0.b_2); hands on to Context; no job of the app reaches it.
package i0;

import android.content.Context;

import java.io.File;

public abstract class b_2 {
    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
