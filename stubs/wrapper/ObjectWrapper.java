// Stand-in for play-services' ObjectWrapper with a public constructor (invented name); no job of the app reaches it.
package wrapper;

import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ObjectWrapper implements IObjectWrapper {
    public final Object wrapped;
    private final IBinder binder;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
        this.binder = com.google.android.gms.dynamic.ObjectWrapper.wrap(wrapped).asBinder();
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
