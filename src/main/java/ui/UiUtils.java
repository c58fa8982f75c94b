/*
 * Builds text fallbacks for the category grid.
 */
package ui;

/** Category grid helpers (HomeSectionAdapter type 0). */
public final class UiUtils {
    private UiUtils() {
    }

    /** The two-letter label a category shows when it has no emoji. */
    public static String categoryStyle(String categoryName) {
        // Takes the first two characters in upper case. "urdu" gives "UR", "a" gives "A", and an
        // empty name gives "".
        return categoryName.substring(0, Math.min(2, categoryName.length())).toUpperCase();
    }
}
