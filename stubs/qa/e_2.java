// Stand-in for firebase-encoders ObjectEncoderContext (obfuscated name qa.e_2); no job of the app reaches it.
package qa;

import java.io.IOException;

public interface e_2 {
    e_2 a(c_2 field, Object value) throws IOException;

    e_2 b(c_2 field, long value) throws IOException;

    e_2 c(c_2 field, int value) throws IOException;
}
