// Stand-in for Material's VisibilityAwareImageButton (invented name); no job of the app reaches it.
package fab;

import android.content.Context;
import android.widget.ImageButton;

public class VisibilityAwareButton extends ImageButton {
    public VisibilityAwareButton(Context context) {
        super(context);
    }

    public void setInternalVisibility(int visibility, boolean fromUser) {
        // Ignores fromUser, which the library records as the user-set visibility.
        setVisibility(visibility);
    }
}
