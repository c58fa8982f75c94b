/*
 * Owns the heartbeat store, which Lazy creates from a StoreSupplier, plus the agent source and
 * executor that HeartbeatCallable uses. submitHeartbeatTask schedules a mode-1 callable on the
 * executor to store one heartbeat. It does so only when userAgents is non-empty and
 * ContextChecks.isContextReady passes.
 */
package heartbeat;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;

import com.google.firebase.components.Lazy;

import device.ContextChecks;

import com.google.firebase.inject.Provider;

import java.util.Set;
import java.util.concurrent.Executor;

import storage.StoreSupplier;

public final class HeartbeatManager
  implements HeartbeatApi, HeartbeatListener
{
  public final Context context;
  public final Executor executor;
  public final Provider infoProvider;
  public final Lazy store;
  public final Set userAgents;
  
  public HeartbeatManager(Context context, String name, Set userAgents, Provider infoProvider, Executor executor)
  {
    this.store = new Lazy(new StoreSupplier(context, name));
    this.userAgents = userAgents;
    this.executor = executor;
    this.infoProvider = infoProvider;
    this.context = context;
  }
  
  /**
   * The due check and the mark run under the manager's lock, so two calls to this method cannot
   * both return 3 for one due heartbeat. Otherwise the method returns 1.
   */
  public final synchronized int getHeartbeatStatus()
  {
    long l = System.currentTimeMillis();
    HeartbeatStore heartbeatStore = (HeartbeatStore)this.store.get();
    if (heartbeatStore.isHeartbeatDue(l))
    {
      heartbeatStore.markHeartbeatSent();
      return 3;
    }
    return 1;
  }
  
  public final void submitHeartbeatTask()
  {
    if (this.userAgents.size() <= 0)
    {
      Tasks.forResult(null);
      return;
    }
    if (!ContextChecks.isContextReady(this.context))
    {
      Tasks.forResult(null);
      return;
    }
    Tasks.call(this.executor, new HeartbeatCallable(this, 1));
  }
}
