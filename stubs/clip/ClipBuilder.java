// Stand-in for androidx core InputContentInfoCompat's API 25 implementation (invented name); no job of the app reaches it.
package clip;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class ClipBuilder {
    public final InputContentInfo info;

    public ClipBuilder(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
