// Stand-in for androidx privacysandbox ads MeasurementManagerFutures (obfuscated name); no job of the app reaches it.
package c2;

import android.net.Uri;
import android.view.InputEvent;
import com.google.common.util.concurrent.ListenableFuture;

public abstract class b_2 {
    public abstract ListenableFuture<?> b(Uri attributionSource, InputEvent event);
}
