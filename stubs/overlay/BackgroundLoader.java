// Stand-in for Google Mobile Ads (not served) overlay background loader (invented name); no job of the app reaches it.
package overlay;

public class BackgroundLoader {
    public Object owner;
}
