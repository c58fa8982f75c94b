// Stand-in for Glide's stream model loader (internal name); no job reaches it.
package streams;

import loader.ModelLoader;
import provider.StreamProvider;

public class StreamLoader implements ModelLoader {
    public final StreamProvider provider;

    public StreamLoader(StreamProvider provider) {
        this.provider = provider;
    }
}
