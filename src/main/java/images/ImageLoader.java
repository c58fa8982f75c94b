/*
 * Plain holder with two values fixed at construction and three untyped references (host, colors,
 * icons) filled in afterwards by whoever builds it.
 */
package images;

/**
 * Style holder of the dashboard category grid (HomeSectionAdapter type 0): the host screen and the
 * colour and emoji maps keyed by category name. kind and flag are kept as given.
 */
public final class ImageLoader {
    public final int kind;
    public final boolean flag;
    /**
     * Typed as Object, so readers must cast these to the types that were stored.
     */
    public Object host;
    public Object colors;
    public Object icons;

    public ImageLoader(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
