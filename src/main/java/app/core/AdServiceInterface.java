/*
 * Declares three binder calls on a remote ad service; each takes a wrapped object, two return a
 * boolean and one returns nothing.
 */
package app.core;

import android.os.IInterface;

import app.params.AdParams;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdServiceInterface extends IInterface {
    public abstract boolean isAllowed(IObjectWrapper remoteResult, String str, String str2);

    public abstract void notifyClosed(IObjectWrapper remoteResult);

    public abstract boolean canHandle(IObjectWrapper remoteResult, AdParams params);
}
