/*
 * Depending on mode, either drains the heartbeat store into an upload string or records one
 * heartbeat, always against the HeartbeatManager it holds. Mode 0 returns the stored heartbeats as
 * JSON with version "2", gzip-compressed and Base64-encoded, and leaves the store empty. Any other
 * mode stores the current time with the agent string from the manager's infoProvider and returns
 * null. Both paths lock the manager, which is the same monitor its synchronized getHeartbeatStatus
 * uses.
 */
package heartbeat;

import agent.AgentSource;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatCallable
  implements Callable
{
  public final int mode;
  public final HeartbeatManager manager;
  
  public HeartbeatCallable(HeartbeatManager heartbeatManager, int mode)
  {
    this.mode = mode;
    this.manager = heartbeatManager;
  }
  
  // Takes all stored heartbeats out of the store and returns them as gzipped, Base64-encoded JSON.
  private Object buildHeartbeatPayload()
    throws IOException, JSONException
  {
    // Reading and clearing under one lock keeps a heartbeat stored by another call() from landing
    // between the two steps and being cleared unread.
    synchronized (this.manager)
    {
      HeartbeatStore heartbeatStore = (HeartbeatStore)this.manager.store.get();
      ArrayList heartbeats = heartbeatStore.getAllHeartbeats();
      heartbeatStore.clearHeartbeats();
      JSONArray array = new JSONArray();
      for (int i = 0; i < heartbeats.size(); i++)
      {
        HeartbeatRecord record = (HeartbeatRecord)heartbeats.get(i);
        JSONObject entry = new JSONObject();
        entry.put("agent", record.userAgent);
        entry.put("dates", new JSONArray(record.dates));
        array.put(entry);
      }
      JSONObject payload = new JSONObject();
      payload.put("heartbeats", array);
      payload.put("version", "2");
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      // The resources close in reverse order: gzip writes its trailer into base64 first, then
      // base64 flushes its last bytes into the buffer. Reading the buffer inside the try would
      // therefore give a cut-off string.
      try (Base64OutputStream base64 = new Base64OutputStream(bytes, 11);
           OutputStream gzip = new GZIPOutputStream(base64))
      {
        gzip.write(payload.toString().getBytes("UTF-8"));
      }
      return bytes.toString("UTF-8");
    }
  }
  
  @Override
  public final Object call()
    throws IOException, JSONException
  {
    int i = this.mode;
    if (i == 0) {
      return buildHeartbeatPayload();
    }
    synchronized (this.manager)
    {
      ((HeartbeatStore)this.manager.store.get()).storeHeartbeat(System.currentTimeMillis(), ((AgentSource)this.manager.infoProvider.get()).getAgent());
      return null;
    }
  }
}
