/*
 * Writes Java values as JSON through Android's JsonWriter, choosing how to write each value from
 * its runtime type. encodeField writes a member name and passes the value to encodeValue.
 * encodeValue writes scalars directly, turns arrays and collections into JSON arrays and
 * string-keyed maps into objects, and otherwise looks up a registered encoder by exact class.
 * Object encoders and the fallback encoder get this writer as their context and call back into a,
 * b, c, d or e, so nested values recurse through the same methods.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import qa.b_2;
import qa.c_2;
import qa.d_2;
import qa.e_2;
import qa.f_2;
import qa.g_2;

public final class JsonObjectWriter implements e_2, g_2 {
  public final boolean open;
  public final JsonWriter writer;
  public final Map objectEncoders;
  public final Map valueEncoders;
  public final d_2 fallbackEncoder;
  /**
   * When true, encodeField drops a null value together with its name instead of writing name:
   * null.
   */
  public final boolean skipNulls;

  public JsonObjectWriter(
      BufferedWriter output,
      HashMap objectEncoders,
      HashMap valueEncoders,
      MapEntryEncoder fallbackEncoder,
      boolean skipNulls) {
    this.open = true;
    this.writer = new JsonWriter(output);
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
    this.skipNulls = skipNulls;
  }

  @Override
  public final e_2 a(c_2 field, Object value) throws IOException {
    // Goes through encodeField so that the skipNulls rule also covers object values written by
    // registered encoders.
    return encodeField(value, field.a);
  }

  @Override
  public final e_2 b(c_2 field, long value) throws IOException {
    String name = field.a;
    this.checkOpen();
    this.writer.name(name);
    this.checkOpen();
    this.writer.value(value);
    return this;
  }

  @Override
  public final e_2 c(c_2 field, int value) throws IOException {
    String name = field.a;
    this.checkOpen();
    this.writer.name(name);
    this.checkOpen();
    this.writer.value(value);
    return this;
  }

  @Override
  public final g_2 d(String value) throws IOException {
    this.checkOpen();

    this.writer.value(value);
    return this;
  }

  @Override
  public final g_2 e(boolean value) throws IOException {
    this.checkOpen();

    this.writer.value(value);
    return this;
  }

  public final JsonObjectWriter encodeValue(Object value) throws IOException {
    if (value == null) {
      this.writer.nullValue();
    } else {
      // Number is tested before the array, collection and map checks, so any boxed number is
      // written as a numeric literal without an encoder lookup.
      if (value instanceof Number) {
        this.writer.value((Number) value);
      } else {
        if (value.getClass().isArray()) {
          if (value instanceof byte[]) {
            this.checkOpen();
            // Byte arrays become one Base64 string with no line breaks rather than an array of
            // numbers; for example, bytes {1, 2, 3} are written as "AQID".
            this.writer.value(Base64.encodeToString((byte[]) value, Base64.NO_WRAP));
          } else {
            this.writer.beginArray();
            int length;
            int index;
            if (value instanceof int[]) {
              int[] ints = (int[]) value;
              length = ints.length;

              for (index = 0; index < length; ++index) {
                int element = ints[index];
                this.writer.value((long) element);
              }
            } else if (value instanceof long[]) {
              long[] longs = (long[]) value;
              length = longs.length;

              for (index = 0; index < length; ++index) {
                long element = longs[index];
                this.checkOpen();
                this.writer.value(element);
              }
            } else if (value instanceof double[]) {
              double[] doubles = (double[]) value;
              length = doubles.length;

              for (index = 0; index < length; ++index) {
                double element = doubles[index];
                this.writer.value(element);
              }
            } else {
              if (value instanceof boolean[]) {
                boolean[] booleans = (boolean[]) value;
                length = booleans.length;

                for (index = 0; index < length; ++index) {
                  boolean element = booleans[index];
                  this.writer.value(element);
                }
              } else if (value instanceof Number[]) {
                Number[] data = (Number[]) value;
                length = data.length;

                for (index = 0; index < length; ++index) {
                  Number element = data[index];
                  this.encodeValue(element);
                }
              } else {
                // Any other array is cast to Object[] and each element goes back through
                // encodeValue, so nested arrays, maps and objects are handled recursively.
                Object[] data = (Object[]) value;

                for (index = 0; index < data.length; ++index) {
                  encodeValue(data[index]);
                }
              }
            }
            this.writer.endArray();
          }
        } else if (value instanceof Collection) {
          this.writer.beginArray();
          Iterator items = ((Collection) value).iterator();

          while (items.hasNext()) {
            Object item = items.next();
            this.encodeValue(item);
          }
          this.writer.endArray();
        } else if (value instanceof Map) {
          this.writer.beginObject();
          Iterator entries = ((Map) value).entrySet().iterator();

          while (entries.hasNext()) {
            Entry<?, ?> entry = (Entry) entries.next();
            Object key = entry.getKey();
            try {
              // The key cast can fail here; the ClassCastException is rethrown as b_2 naming the
              // key and its class, after any earlier entries of this map have already been
              // written.
              this.encodeField(entry.getValue(), (String) key);
            } catch (ClassCastException e) {
              throw new b_2(
                  String.format(
                      "Only String keys are currently supported in maps, got %s of type %s instead.",
                      key, key.getClass()),
                  e);
            }
          }
          this.writer.endObject();
        } else {
          // Lookups use the exact runtime class, so a subclass of a registered type does not match
          // and falls through to the later cases.
          d_2 objectEncoder = (d_2) this.objectEncoders.get(value.getClass());
          if (objectEncoder != null) {
            // Object encoders only write members, so the braces are opened and closed around them
            // here.
            this.writer.beginObject();
            objectEncoder.a(value, this);
            this.writer.endObject();
          } else {
            f_2 valueEncoder = (f_2) this.valueEncoders.get(value.getClass());
            if (valueEncoder != null) {
              // Value encoders write a bare value with no surrounding object, as
              // PrimitiveValueEncoder does for strings and booleans.
              valueEncoder.a(value, this);
            } else if (value instanceof Enum) {
              // An enum with no registered encoder is written as its constant name through d.
              this.d(((Enum<?>) value).name());
            } else {
              this.writer.beginObject();
              // The fallback encoder runs last, inside an object of its own; as a MapEntryEncoder
              // it either writes key and value fields or throws b_2, depending on its kind.
              this.fallbackEncoder.a(value, this);
              this.writer.endObject();
            }
          }
        }
      }
    }

    return this;
  }

  public final JsonObjectWriter encodeField(Object value, String name) throws IOException {
    // Example: with skipNulls true, encodeField(null, "title") writes nothing; with it false, the
    // same call writes "title": null.
    if (this.skipNulls) {
      if (value == null) {
        return this;
      }
      this.checkOpen();
      this.writer.name(name);
      this.encodeValue(value);
      return this;
    }
    this.checkOpen();
    this.writer.name(name);
    if (value == null) {
      this.writer.nullValue();
      return this;
    }
    this.encodeValue(value);
    return this;
  }

  public final void checkOpen() {
    if (!this.open) {
      throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
    }
  }
}
