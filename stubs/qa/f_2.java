// Stand-in for firebase-encoders ValueEncoder (obfuscated name qa.f_2); no job of the app reaches it.
package qa;

import java.io.IOException;

public interface f_2 {
    void a(Object value, Object context) throws IOException;
}
