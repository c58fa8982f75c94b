// Stand-in for Glide's Encoder under an obfuscated name; no job reaches it.
package r3;

import java.io.File;

public interface c_2 {
    boolean p(Object data, File file, i_2 options);
}
