/*
 * Two-method control whose start and stop each take no arguments and return nothing.
 */
package app.transfer;

public interface TransferControl {
    void start();

    void stop();
}
