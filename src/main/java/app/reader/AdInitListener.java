package app.reader;

import android.util.Log;

import adinit.InitListener;
import adinit.InitStatus;

/**
 * Only logs the initialization status and starts nothing itself.
 */
public final class AdInitListener implements InitListener {
    @Override
    public void onInitialized(InitStatus initializationStatus) {
        Log.d("AdMobInit", "Initialization complete: " + initializationStatus.toString());
    }
}
