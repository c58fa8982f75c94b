// Stand-in for Firebase Realtime Database (not served) DatabaseReference (invented name); no job of the app reaches it.
package database;

public class DbReference {
}
