// Stand-in for PRDownloader's OnStartOrResumeListener under an invented name (MultiTypeHandler's disableNeutralButton()); bridges to transfer.StartListener.
package downloads;

public interface StartListener extends transfer.StartListener {
    void disableNeutralButton();

    @Override
    default void onStartOrResume() {
        disableNeutralButton();
    }
}
