// Stand-in for Firebase Realtime Database Tag (obfuscated name ca.y_2); no job of the app reaches it.
package ca;

public class y_2 {
}
