// Stand-in for androidx fragment pending-operations holder (obfuscated name n1.r_2); no job of the app reaches it.
package n1;

public class r_2 {
    public Manager d;

    /** The fragment manager part used here. */
    public interface Manager {
        void M();
    }
}
