// Stand-in for androidx.webkit WebMessageCompat (obfuscated name b3.d_2); no job of the app reaches it.
package b3;

public class d_2 {
    public final String data;
    public final byte[] arrayBuffer;

    public d_2(String data) {
        this.data = data;
        this.arrayBuffer = null;
    }

    public d_2(byte[] arrayBuffer) {
        this.data = null;
        this.arrayBuffer = arrayBuffer;
    }
}
