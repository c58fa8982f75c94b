// Stand-in for Universal Image Loader ImageDownloader (obfuscated name rc.b_2); no job of the app reaches it.
package rc;

import java.io.IOException;
import java.io.InputStream;

public interface b_2 {
    InputStream l(String uri) throws IOException;
}
