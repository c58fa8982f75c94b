// Stand-in for Google Mobile Ads (not served) AdLoader (invented name); no job of the app reaches it.
package adview;

import android.content.Context;
import android.os.RemoteException;

public class AdLoaderHolder {
    public Context context;
    public Loader loader;

    public interface Loader {
        void zze(Object requestParcel) throws RemoteException;
    }
}
