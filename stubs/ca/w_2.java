// Stand-in for Firebase Realtime Database tree visitor (obfuscated name ca.w_2); no job of the app reaches it.
package ca;

public interface w_2 {
    Object h(i_2 key, Object value, Object accumulator);
}
