// Stand-in for WorkManager ConstraintController (obfuscated name i3.d_2); no job of the app reaches it.
package i3;

/**
 * Neither method checks anything here: c always gives false and a always null, unlike
 * WorkManager's controllers.
 */
public class d_2 {
    /** Whether this controller constrains the spec. */
    public boolean c(l3.p_2 spec) {
        return false;
    }

    /** The flow of constraint states. */
    public ae.g_2 a(Object constraints) {
        return null;
    }
}
