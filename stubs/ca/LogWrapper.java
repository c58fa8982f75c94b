// Stand-in for Firebase Realtime Database LogWrapper (invented name); no job of the app reaches it.
package ca;

public interface LogWrapper {
    void f(Throwable error, String message);
}
