// Stand-in for Firebase datatransport's BackendRegistry (invented name); no job reaches it.
package app.transport.scheduling;

import java.util.HashMap;
import java.util.Map;

public class BackendRegistry {
    public final Map<String, Object> backends = new HashMap<>();

    public Object get(String name) {
        return backends.get(name);
    }
}
