// Stand-in for a play-services dynamic IObjectWrapper reader (invented name); no job of the app reaches it.
package helpers;

import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class AbTestHelper {
    public static IObjectWrapper readWrapper(Parcel reply) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
