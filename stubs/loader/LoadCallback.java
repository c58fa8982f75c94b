// Stand-in for androidx emoji2 EmojiCompat.MetadataRepoLoaderCallback (invented name); no job of the app reaches it.
package loader;

import messaging.ValueHolder;

public interface LoadCallback {
    void onLoaded(ValueHolder repo);

    void onFailed(Throwable error);
}
