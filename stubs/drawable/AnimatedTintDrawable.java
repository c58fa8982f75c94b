// Stand-in for an androidx/Material animated drawable with tint callbacks (invented name); no job of the app reaches it.
package drawable;

import android.content.res.ColorStateList;
import java.util.ArrayList;
import tint.TintCallback;

public class AnimatedTintDrawable {
    public final ArrayList<TintCallback> callbacks = new ArrayList<>();
    public ColorStateList tintList;
    public int tint;

    public void setTintList(ColorStateList tintList) {
        this.tintList = tintList;
    }

    public void setTint(int tint) {
        this.tint = tint;
    }
}
