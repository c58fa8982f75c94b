// Stand-in for WorkManager NetworkMeteredController (obfuscated name i3.e_2); no job of the app reaches it.
package i3;

public class e_2 extends d_2 {
    /**
     * The tracker is ignored here, unlike WorkManager, whose controller observes it.
     */
    public e_2(j3.f_2 tracker) {}
}
