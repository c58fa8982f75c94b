// Stand-in for androidx emoji2's MetadataRepoLoader (invented name); no job reaches it.
package app.emoji;

public interface FontLoader {
    void load(LoadListener listener);
}
