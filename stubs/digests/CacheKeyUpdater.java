// Stand-in for Glide Option.CacheKeyUpdater (invented name); no job of the app reaches it.
package digests;

import java.security.MessageDigest;

public interface CacheKeyUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest digest);
}
