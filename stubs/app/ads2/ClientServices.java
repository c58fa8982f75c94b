// Stand-in for Google Mobile Ads' client services singleton (invented name); no job of the app reaches it.
package app.ads2;

import app.adutil.DisplayUtil;

public final class ClientServices {
    public static final ClientServices instance = new ClientServices();
    public final DisplayUtil displayUtil = new DisplayUtil();
}
