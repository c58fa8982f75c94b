// Stand-in for a Material cross-fade drawable pair (invented name); no job of the app reaches it.
package app.fade;

import android.graphics.drawable.Drawable;
import android.view.View;

public class FadeController {
    public Drawable firstLayer;
    public Drawable secondLayer;
    public View hostView;
}
