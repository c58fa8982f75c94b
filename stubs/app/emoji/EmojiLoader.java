// Stand-in for androidx emoji2's FontRequestMetadataLoader (invented name); no job reaches it.
package app.emoji;

import android.content.Context;

public class EmojiLoader {
    public Context context;
}
