// Stand-in for Firebase Realtime Database Repo (invented name); no job of the app reaches it.
package sync;

import java.util.Map;

public class Repo {
    public Logger operationLogger;
    public Connection connection;

    /** A log sink. */
    public interface Logger {
        void debug(Object error, String message);
    }

    /** The persistent connection. */
    public abstract static class Connection {
        public Logger logger;
        public String authToken;

        public abstract boolean isConnected();

        public abstract void sendAuth(boolean restoreStateAfterComplete);

        public abstract void sendAction(String action, boolean isAuth, Map<?, ?> data, Object onComplete);
    }
}
