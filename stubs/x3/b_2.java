// Stand-in for Glide's ResourceLoader under an obfuscated name; no job reaches it.
package x3;

import android.content.res.Resources;

public class b_2 implements r_2 {
    public final Resources resources;
    public final r_2 delegate;

    public b_2(Resources resources, r_2 delegate) {
        this.resources = resources;
        this.delegate = delegate;
    }
}
