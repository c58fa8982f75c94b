/*
 * One-method callback that receives a Progress holding current and total counts.
 */
package app.transfer;

public interface ProgressCallback {
    void onProgress(Progress progress);
}
