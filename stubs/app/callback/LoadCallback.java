// Stand-in for androidx emoji2's MetadataRepoLoaderCallback (invented name); no job reaches it.
package app.callback;

public interface LoadCallback {
    void onFailed(Throwable error);
}
