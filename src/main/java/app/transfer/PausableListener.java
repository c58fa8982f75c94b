/*
 * One-method listener whose onPause takes no arguments and returns nothing.
 */
package app.transfer;

public interface PausableListener {
    void onPause();
}
