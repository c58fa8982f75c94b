// Stand-in for Google Mobile Ads' client singleton registry (invented name); no job of the app reaches it.
package adconfig;

import adsupport.DisplayUtils;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final DisplayUtils displayUtils = new DisplayUtils();
}
