// Stand-in for an androidx transition animator end hook (invented name); no job of the app reaches it.
package transition;

public class TransitionBase {
    public boolean ended;

    public void end() {
        ended = true;
    }
}
