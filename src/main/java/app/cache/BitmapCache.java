/*
 * Contract for a string-keyed bitmap store: lookup, insertion with a boolean result, removal, and
 * access to every stored value.
 */
package app.cache;

import android.graphics.Bitmap;

import java.util.Collection;

public interface BitmapCache {
    public Bitmap get(final String key);

    public boolean put(final String key, final Bitmap bitmap);

    Bitmap remove(String key);
    public Collection values();
}
