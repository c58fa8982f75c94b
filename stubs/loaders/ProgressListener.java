// Stand-in for a library progress callback interface (invented name); no job of the app reaches it.
package loaders;

public interface ProgressListener {
}
