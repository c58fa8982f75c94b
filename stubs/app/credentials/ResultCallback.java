// Stand-in for a GMS success callback taking the result (invented name); no job of the app reaches it.
package app.credentials;

public interface ResultCallback {
    void invoke(Object result);
}
