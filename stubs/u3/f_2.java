// Stand-in for Glide's ArrayPool under an obfuscated name; no job reaches it.
package u3;

public class f_2 {
    public Object d(Class type, int size) {
        // Always a new byte array of exactly size, whatever the type; Glide's ArrayPool may hand
        // back a reused, larger array.
        return new byte[size];
    }

    public void h(Object array) {
    }
}
