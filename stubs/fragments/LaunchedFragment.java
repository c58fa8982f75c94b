// Stand-in for androidx fragment LaunchedFragmentInfo (invented name); no job of the app reaches it.
package fragments;

public class LaunchedFragment {
    public String who;
    public int requestCode;
}
