/*
 * Holds reader constants: a colour matrix for night mode, an empty state array, and a trim helper
 * for titles.
 */
package app.image;

/**
 * Reader statics: the night-mode colour matrix (inverts the page colours) and the title helper.
 */
public final class ImageFilters {
    /**
     * Each colour channel c becomes 255 minus c while alpha stays as it is; for example white
     * (255) turns black (0) and a grey of 200 turns 55.
     */
    public static final float[] NIGHT_MATRIX = {
            -1.0F, 0.0F, 0.0F, 0.0F, 255.0F,
            0.0F, -1.0F, 0.0F, 0.0F, 255.0F,
            0.0F, 0.0F, -1.0F, 0.0F, 255.0F,
            0.0F, 0.0F, 0.0F, 1.0F, 0.0F};

    /**
     * A zero-length array, so any loop over it does nothing.
     */
    public static final int[][] states = new int[0][];

    private ImageFilters() {
    }

    /** A saved book title: the name without surrounding spaces. */
    public static String bookTitle(String name) {
        // The name must not be null, or trim throws NullPointerException.
        return name.trim();
    }
}
