/*
 * Applies one heartbeat entry to a PreferenceEditor passed to invoke. If the last recorded value
 * already equals agentName, it only moves agentName under dateKey, and only when the key currently
 * holding it has a name other than version. Otherwise it adds agentName under dateKey, raises the
 * stored count and records agentName as the last value.
 */
package heartbeat;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.HashSet;

import app.prefs.PreferenceEditor;
import app.prefs.PreferenceKey;

public final class HeartbeatStoreUpdater
  implements Function1
{
  public final HeartbeatStore store;
  public final String agentName;
  public final String version;
  public final PreferenceKey dateKey;
  
  public HeartbeatStoreUpdater(HeartbeatStore store, String agentName, String version, PreferenceKey dateKey)
  {
    this.store = store;
    this.agentName = agentName;
    this.version = version;
    this.dateKey = dateKey;
  }
  
  @Override
  public final Object invoke(Object value)
  {
    PreferenceEditor prefs = (PreferenceEditor)value;
    PreferenceKey lastValueKey = HeartbeatStore.LAST_VALUE_KEY;
    if (((String)com.bumptech.glide.d_2.p(prefs, lastValueKey, "")).equals(this.agentName))
    {
      PreferenceKey currentKey = this.store.findKeyContaining(prefs, this.agentName);
      // A null currentKey, or one whose name equals version, leaves the preferences untouched and
      // the method returns null.
      if (currentKey != null && !currentKey.name.equals(this.version))
      {
        synchronized (this.store)
        {
          this.store.removeValue(prefs, this.agentName);
          // Adds to a new HashSet built from the current collection and writes that set back,
          // instead of changing the returned collection.
          HashSet set = new HashSet<>((Collection)com.bumptech.glide.d_2.p(prefs, this.dateKey, new HashSet<>()));
          set.add(this.agentName);
          prefs.set(this.dateKey, set);
        }
      }
    }
    else
    {
      PreferenceKey countKey = HeartbeatStore.STORED_COUNT_KEY;
      long count = (Long)com.bumptech.glide.d_2.p(prefs, countKey, 0L);
      // The store is trimmed when the count would reach 30.
      long current = count + 1L == 30L ? this.store.removeOldestValue(prefs) : count;
      HashSet set = new HashSet<>((Collection)com.bumptech.glide.d_2.p(prefs, this.dateKey, new HashSet<>()));
      set.add(this.agentName);
      prefs.set(this.dateKey, set);
      // Example: a stored count of 29 gives 30, so current becomes what removeOldestValue returns
      // and that plus one is stored. A count of 5 is stored as 6.
      prefs.set(countKey, current + 1L);
      prefs.set(lastValueKey, this.agentName);
    }
    return null;
  }
}
