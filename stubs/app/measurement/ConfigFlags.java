// Stand-in for the Google Analytics measurement flag registry; no job reaches it.
package app.measurement;

import java.util.ArrayList;
import java.util.List;

public final class ConfigFlags {
    public static final List ALL = new ArrayList();
    public static final List all = ALL;

    private ConfigFlags() {
    }
}
