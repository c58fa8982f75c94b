// Stand-in for firebase-encoders ObjectEncoder (obfuscated name qa.d_2); no job of the app reaches it.
package qa;

import java.io.IOException;

public interface d_2 {
    void a(Object value, Object context) throws IOException;
}
