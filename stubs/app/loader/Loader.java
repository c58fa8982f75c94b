// Stand-in for Glide's ModelLoader (invented name); no job of the app reaches it.
package app.loader;

public interface Loader {
}
