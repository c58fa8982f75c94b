// Stand-in for WorkManager BaseConstraintController (obfuscated name i3.c_2); no job of the app reaches it.
package i3;

public class c_2 extends d_2 {
    public final Object tracker;
    public final int kind;

    public c_2(j3.f_2 tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    public c_2(j3.a_2 tracker) {
        this.tracker = tracker;
        this.kind = -1;
    }
}
