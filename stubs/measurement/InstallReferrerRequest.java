// Stand-in for Google Analytics (play-services-measurement, not served) install referrer request (invented name); no job of the app reaches it.
package measurement;

public class InstallReferrerRequest {
    public ComponentHost owner;
    public String packageName;
}
