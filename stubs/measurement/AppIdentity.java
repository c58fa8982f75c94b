// Stand-in for Google Analytics (play-services-measurement, not served) app identity component (invented name); no job of the app reaches it.
package measurement;

import java.util.List;

public class AppIdentity extends ComponentHost {
    public long sdkVersion;
    public long dynamiteVersion;
    public String packageName;
    public String installerName;
    public String versionName;
    public int versionCode;
    public String appName;
    public long installTime;
    public String gmpAppId;
    public String configuredGmpAppId;
    public List<String> safelistedEvents;
    public int instantApp;
    public final long startTime;
    public final String runtimeAppId;

    public AppIdentity(Object core, long startTime, long configTimestamp, String runtimeAppId) {
        super(core);
        this.startTime = startTime;
        this.dynamiteVersion = configTimestamp;
        this.runtimeAppId = runtimeAppId;
    }

    public String getGmpAppId() {
        return gmpAppId;
    }

    public String getDebugAppId() {
        return packageName;
    }
}
