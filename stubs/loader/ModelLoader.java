// Stand-in for Glide's ModelLoader (internal name); no job reaches it.
package loader;

public interface ModelLoader {
}
