// Stand-in for Guava MoreObjects.ToStringHelper / RTDB LogWrapper (invented name); no job of the app reaches it.
package loader;

import android.util.Log;

public class TextHelper {
    public final String name;
    public Object last = new chains.LinkedValue(0, false);
    private final Object head = last;

    public TextHelper(String name) {
        this.name = name;
    }

    public boolean isLoggable() {
        return Log.isLoggable(name, Log.DEBUG);
    }

    public void log(Throwable error, String message) {
        Log.d(name, message, error);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(name).append('{');
        String separator = "";
        for (Object link = ((chains.LinkedValue) head).link; link != null; link = ((chains.LinkedValue) link).link) {
            text.append(separator).append(((chains.LinkedValue) link).value);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
