/*
 * Reports the outcome of a Parse save with a short toast on the NovelProfile held as target,
 * showing the stored message when the save succeeded.
 */
package callbacks;

import android.util.Log;
import android.widget.Toast;

import com.parse.ParseException;
import com.parse.SaveCallback;
import com.velvonia.novelscollectionurdu.activities.NovelProfile;

/**
 * R8-merged (kind, target, message) save callback. Kind 8: a NovelProfile rating was saved; the
 * message ("Rating updated"/"Rating submitted") is shown, or the error when the save failed.
 */
public final class ToastCallback implements SaveCallback {
    public final int kind;
    public final Object target;
    public final String message;

    public ToastCallback(int kind, Object target, String message) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public void done(ParseException e) {
        switch (kind) {
            // Every kind reaches this branch, so target must be a NovelProfile whatever kind is
            // given, or the cast throws.
            default: {
                NovelProfile profile = (NovelProfile) target;
                if (e == null) {
                    Toast.makeText(profile, message, Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("NovelProfile", "Rating save failed", e);
                    Toast.makeText(profile, "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
