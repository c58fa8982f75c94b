// Stand-in for Firebase Realtime Database PersistentConnectionImpl (obfuscated name aa.p_2); no job of the app reaches it.
package aa;

import java.util.Map;

public abstract class p_2 {
    public ca.LogWrapper x;
    public String r;

    public abstract boolean a();

    public abstract void i(boolean restartIfNeeded);

    public abstract void m(String action, boolean isAuth, Map<String, Object> data, Object onComplete);
}
