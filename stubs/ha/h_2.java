// Stand-in for Firebase Realtime Database QuerySpec (obfuscated name ha.h_2); no job of the app reaches it.
package ha;

public class h_2 {
}
