// Stand-in for WorkManager NetworkNotRoamingController (obfuscated name i3.f_2); no job of the app reaches it.
package i3;

public class f_2 extends d_2 {
    /**
     * The tracker is ignored here, unlike WorkManager, whose controller observes it.
     */
    public f_2(j3.f_2 tracker) {}
}
