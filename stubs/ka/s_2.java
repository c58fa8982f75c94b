// Stand-in for Firebase Realtime Database Node (obfuscated name ka.s_2); no job of the app reaches it.
package ka;

public interface s_2 {
}
