// Stand-in for Glide's QMediaStoreUriLoader (invented name); no job of the app reaches it.
package app.loader.stream;

import android.content.Context;
import app.loader.Loader;

public final class MediaUriLoader implements Loader {
    public final Context context;
    public final Loader fileDelegate;
    public final Loader uriDelegate;
    public final Class<?> dataClass;

    public MediaUriLoader(Context context, Loader fileDelegate, Loader uriDelegate, Class<?> dataClass) {
        this.context = context;
        this.fileDelegate = fileDelegate;
        this.uriDelegate = uriDelegate;
        this.dataClass = dataClass;
    }
}
