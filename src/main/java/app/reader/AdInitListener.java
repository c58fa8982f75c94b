/*
 * Logs the Mobile Ads SDK's initialization status text once initialization completes, and changes
 * no state.
 */
package app.reader;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        Log.d("AdMobInit", "Initialization complete: " + initializationStatus.toString());
    }
}
