// Stand-in for a tinted view state source (invented name); no job of the app reaches it.
package tint;

import android.content.res.ColorStateList;

public class TintSource {
    public ColorStateList tintList;
    public int[] drawableState;
}
