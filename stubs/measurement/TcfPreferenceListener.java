// Stand-in for Google Analytics (play-services-measurement, not served) TCF preference listener (invented name); no job of the app reaches it.
package measurement;

import android.content.SharedPreferences;

public class TcfPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final EventRecorder recorder;

    public TcfPreferenceListener(EventRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        recorder.updateTcf();
    }
}
