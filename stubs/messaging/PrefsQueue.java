// Stand-in for Firebase Messaging SharedPreferencesQueue (invented name); no job of the app reaches it.
package messaging;

public class PrefsQueue {
    public Object queue;
    public Object prefs;
    public Object key;
    public Object separator;
}
