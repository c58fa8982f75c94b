// Stand-in for Glide's Option.CacheKeyUpdater (invented name); no job of the app reaches it.
package util;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
