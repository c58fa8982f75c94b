// Stand-in for firebase-encoders ValueEncoderContext (obfuscated name qa.g_2); no job of the app reaches it.
package qa;

import java.io.IOException;

public interface g_2 {
    g_2 d(String value) throws IOException;

    g_2 e(boolean value) throws IOException;
}
