// Stand-in for WorkManager Trackers (obfuscated name eb.v_2); no job of the app reaches it.
package eb;

public class v_2 {
    public Object a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
}
