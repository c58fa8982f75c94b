// Stand-in for Google Mobile Ads (not served) AdSharedPreferenceManagerImpl (invented name); no job of the app reaches it.
package app.core;

import android.content.SharedPreferences;

import com.google.android.gms.internal.ads.zzcem;

import java.util.Set;

import org.json.JSONObject;

public class AdSharedPreferenceManager {
    public final Object lock = new Object();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public boolean useHttps;
    public boolean contentUrlOptedOut;
    public String contentUrlHashes;
    public boolean gadIdless;
    public boolean contentVerticalOptedOut;
    public String contentVerticalHashes;
    public int versionCode;
    public zzcem appSettings = new zzcem("", 0L);
    public long appLastBackgroundTimeMs;
    public int requestInSessionCount;
    public long firstAdRequestTimeMs;
    public Set<String> neverPoolSlots;
    public String displayCutout;
    public int appMeasurementNpa;
    public int sdAppMeasureNpa;
    public long sdAppMeasureNpaTimestamp;
    public String inspectorInfo;
    public boolean linkedDevice;
    public String linkedAdUnit;
    public String inspectorUiStorage;
    public String iabTcfString;
    public int consentForCookies;
    public boolean installReferrerReported;
    public int totalInflightAdLimit;
    public int defaultQueueCapacity;
    public JSONObject nativeAdvancedSettings = new JSONObject();

    public void onPreferencesLoaded() {
    }
}
