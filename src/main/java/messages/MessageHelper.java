/*
 * Debug logger whose tag is fixed by kind at construction: kind 3 uses the TopRatingNovelList tag,
 * and any other kind a generic one.
 */
package messages;

import android.util.Log;

/** R8-merged (kind) log helper handed to a load callback; kind 3 logs for TopRatingNovelList. */
public final class MessageHelper {
    public final int kind;

    public MessageHelper(int kind) {
        this.kind = kind;
    }

    public void log(String message) {
        switch (kind) {
            case 3:
                Log.d("TopRatingNovelList", message);
                break;
            default:
                Log.d("MessageHelper", message);
                break;
        }
    }
}
