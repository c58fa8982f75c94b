// Stand-in for androidx emoji2 MetadataListReader (invented name); no job of the app reaches it.
package metadata;

import java.nio.ByteBuffer;

public abstract class MetadataReader {
    /**
     * Returns the buffer unchanged in this stub, whereas emoji2's MetadataListReader parses it
     * into a MetadataList.
     */
    public static Object read(ByteBuffer buffer) {
        return buffer;
    }
}
