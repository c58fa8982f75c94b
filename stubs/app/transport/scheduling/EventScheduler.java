// Stand-in for Firebase datatransport's DefaultScheduler (invented name); no job reaches it.
package app.transport.scheduling;

import java.util.logging.Logger;

public class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger("TransportRuntime");
    public final BackendRegistry backendRegistry = new BackendRegistry();
    public Object guard;
}
