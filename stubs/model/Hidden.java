// Stand-in for a Firebase Realtime Database (not served) value type that UserProfileActivity's merged listener tests against (invented name); no job of the app reaches it.
package model;

public final class Hidden {
}
