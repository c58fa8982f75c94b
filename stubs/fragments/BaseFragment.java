// Stand-in for androidx fragment Fragment child state (invented name); no job of the app reaches it.
package fragments;

import android.os.Bundle;

public class BaseFragment {
    public ChildFragmentManager childManager;
    public Bundle savedState;

    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {}
}
