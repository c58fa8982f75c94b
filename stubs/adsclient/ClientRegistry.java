// Stand-in for Google Mobile Ads (not served) ClientSingletonRegistry (invented name); no job of the app reaches it.
package adsclient;

import com.google.android.gms.internal.ads.zzbhv;

public class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final FlagStore flagStore = new FlagStore();

    public static class FlagStore {
        public boolean zzc() {
            return false;
        }

        public Object zzd(zzbhv flag) {
            return Boolean.FALSE;
        }
    }
}
