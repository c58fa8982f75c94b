// Stand-in for Glide's UnitModelLoader (internal name); no job reaches it.
package loader;

public class UnitLoader implements Loader {
    public static final UnitLoader INSTANCE = new UnitLoader();
}
