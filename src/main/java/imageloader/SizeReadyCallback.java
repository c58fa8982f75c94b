package imageloader;

/**
 * Receives progress updates for an image load.
 */
public interface SizeReadyCallback {
    /**
     * The cache path passes 100 for both arguments.
     */
    void onSizeReady(int progress, int remainingMs);
}
