// Stand-in for Firebase Realtime Database listen tag callback (obfuscated name ca.f0_2); no job of the app reaches it.
package ca;

public class f0_2 {
}
