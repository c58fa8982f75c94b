package app.json;

import java.io.IOException;
import java.util.Map;

import qa.b_2;
import qa.d_2;
import qa.e_2;
import ta.f_2;

/**
 * Kind 1 writes a map entry as its key and value fields; any other kind rejects the
 * object because no encoder is registered for its type.
 */
public final class MapEntryEncoder implements d_2 {
  public final int kind;

  public MapEntryEncoder(int kind) {
    this.kind = kind;
  }

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // Kind 0 and every unknown kind fail identically; a null object throws NullPointerException
    // before the message is built.
    switch (kind) {
      case 0:
        throw new b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
      case 1:
        {
          // The key field is always written before the value field.
          Map.Entry entry = (Map.Entry) obj;
          e_2 encoderContext = (e_2) context;
          encoderContext.a(f_2.g, entry.getKey());
          encoderContext.a(f_2.h, entry.getValue());
          return;
        }
      default:
        throw new b_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
  }
}
