// Stand-in for Google Analytics (play-services-measurement, not served) stored preference value (invented name); no job of the app reaches it.
package measurement;

import android.os.Bundle;

public class StoredPref {
    private Object value;

    public String j() {
        return (String) value;
    }

    public void k(String text) {
        value = text;
    }

    public long get() {
        return value instanceof Long ? (Long) value : 0L;
    }

    public void set(long number) {
        value = number;
    }

    public void set(boolean flag) {
        value = flag;
    }

    public void setBundle(Bundle bundle) {
        value = bundle;
    }

    public Bundle read() {
        return value instanceof Bundle ? (Bundle) value : null;
    }
}
