/*
 * Lets a plain String or Boolean be written as a bare value by calling d or e on the g_2 context;
 * an object of the wrong type fails its cast, and a null Boolean fails on unboxing.
 */
package app.json;

import java.io.IOException;

import qa.f_2;
import qa.g_2;

/** Kind 0 writes a String value; any other kind writes a Boolean value. */
public final class PrimitiveValueEncoder implements f_2 {
  public final int kind;

  public PrimitiveValueEncoder(int kind) {
    this.kind = kind;
  }

  @Override
  public final void a(Object obj, Object context) throws IOException {
    switch (kind) {
      case 0:
        {
          String value = (String) obj;
          ((g_2) context).d(value);
          return;
        }
      default:
        {
          Boolean value = (Boolean) obj;
          ((g_2) context).e(value);
          return;
        }
    }
  }
}
