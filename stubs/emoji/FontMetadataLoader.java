// Stand-in for androidx emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader (invented name); no job of the app reaches it.
package emoji;

import android.content.Context;

import androidx.core.provider.FontsContractCompat.FontInfo;
import loader.LoadCallback;

public abstract class FontMetadataLoader {
    public final Object lock = new Object();
    public LoadCallback callback;
    public Context context;

    public abstract FontInfo fetchFonts();

    public abstract void cleanUp();
}
