// Stand-in for Firebase datatransport CctTransportBackend (invented name); no job of the app reaches it.
package app.transport;

import java.util.HashMap;

import app.json.MapEntryEncoder;

public class Backend {
    public int readTimeout;
    public Dispatch dispatch;

    /** The JSON data encoder of the backend. */
    public static class Dispatch {
        public Config config;
    }

    /** The encoder configuration handed to JsonObjectWriter. */
    public static class Config {
        public HashMap outputFormat;
        public HashMap useSub;
        public MapEntryEncoder useNullValues;
        public boolean promoteDoubleValues;
    }
}
