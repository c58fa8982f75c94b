// Stand-in for firebase-common's heartbeat storage provider (invented name); no job of the app reaches it.
package storage;

import android.content.Context;
import com.google.firebase.inject.Provider;
import heartbeat.HeartbeatStore;

public final class StoreSupplier implements Provider<HeartbeatStore> {
    public final Context context;
    public final String name;

    public StoreSupplier(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    @Override
    public HeartbeatStore get() {
        return new HeartbeatStore();
    }
}
