// Stand-in for androidx fragment DialogFragment (obfuscated name n1.l_2); no job of the app reaches it.
package n1;

import android.app.Dialog;
import android.view.View;

public abstract class l_2 {
    public boolean n0;
    public Dialog r0;

    public abstract View I();
}
