package app.core;

import android.os.IInterface;

import app.params.AdParams;
import app.remote.RemoteResult;

/**
 * The methods map to transaction codes 1, 2 and 3 in AdServiceProxy, in this order.
 */
public interface AdServiceInterface extends IInterface {
    public abstract boolean isAllowed(RemoteResult remoteResult, String str, String str2);

    public abstract void notifyClosed(RemoteResult remoteResult);

    public abstract boolean canHandle(RemoteResult remoteResult, AdParams params);
}
