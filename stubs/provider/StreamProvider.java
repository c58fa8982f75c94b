// Stand-in for Glide's stream opener (internal name); no job reaches it.
package provider;

public class StreamProvider {
    public final int kind;

    public StreamProvider(int kind) {
        this.kind = kind;
    }
}
