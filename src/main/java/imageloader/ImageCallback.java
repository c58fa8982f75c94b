/*
 * Receives image load events: the start, success with its URL, and failure messages.
 */
package imageloader;

public interface ImageCallback {
    void onLoadStarted();
    void onLoadSucceeded(String url);
    void showError(String message);
}
