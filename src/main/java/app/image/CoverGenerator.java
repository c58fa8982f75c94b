/*
 * Holds the shared colours and a bounded bitmap cache used when drawing generated covers, plus the
 * normalising of titles before drawing.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.LruCache;

/**
 * Generated covers for recent-novel cards (TaskRunnable kind 1): the palettes they are drawn with
 * and a cache of the drawn bitmaps, keyed by title and size.
 */
public final class CoverGenerator {
    /** Gradient colours of the cover background; dark enough for the light title text. */
    public static final int[][] BACKGROUND_PALETTES = {
            {Color.rgb(26, 35, 126), Color.rgb(74, 20, 140)},
            {Color.rgb(0, 77, 64), Color.rgb(27, 94, 32)},
            {Color.rgb(62, 39, 35), Color.rgb(191, 54, 12)},
            {Color.rgb(13, 71, 161), Color.rgb(0, 96, 100)},
    };

    /** Title colours, alternated word by word. */
    public static final int[][] TEXT_PALETTES = {
            {Color.WHITE, Color.rgb(255, 236, 179)},
            {Color.rgb(255, 249, 196), Color.rgb(178, 235, 242)},
    };

    /**
     * With the default entry size of one, the cache keeps at most 20 bitmaps and evicts the least
     * recently used.
     */
    public static final LruCache<String, Bitmap> CACHE = new LruCache<>(20);

    private CoverGenerator() {
    }

    /** The title as drawn: trimmed, with runs of spaces made single; a missing title draws nothing. */
    public static String formatTitle(String title) {
        // Example: "  Aab   e Hayat " becomes "Aab e Hayat"; tabs and newlines are also collapsed
        // to a single space.
        return title == null ? "" : title.trim().replaceAll("\\s+", " ");
    }
}
