// Stand-in for appcompat's StandaloneActionMode (internal name); no job reaches it.
package actionmode;

public class ActionMode {
    public boolean finished;

    /**
     * Only sets the flag; appcompat's StandaloneActionMode.finish also calls its callback's
     * onDestroyActionMode.
     */
    public void finish() {
        finished = true;
    }
}
