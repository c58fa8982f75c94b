// Stand-in for a Firebase Realtime Database callback interface (obfuscated name ca.z_2); no job of the app reaches it.
package ca;

public interface z_2 {
}
