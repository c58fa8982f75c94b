// Stand-in for Google Mobile Ads network-log JSON body writer (obfuscated name d6.i_2); no job of the app reaches it.
package d6;

import android.util.JsonWriter;

import java.io.IOException;

public interface i_2 {
    void g(JsonWriter writer) throws IOException;
}
