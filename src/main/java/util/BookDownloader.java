/*
 * Wraps one PRDownloader download behind TransferControl's start and stop. start() builds the
 * request, wires the listeners to the dialog and keeps the returned id. stop() cancels by that id.
 * The factory only constructs the object, and nothing runs until start() is called.
 */
package util;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Button;

import com.downloader.DownloadRequest;
import com.downloader.PRDownloader;

import app.callbacks.MultiCallback;
import app.transfer.TransferControl;
import dialog.DownloadDialog;

/**
 * Downloads a database file with PRDownloader into dirPath/fileName and reports to a
 * DownloadDialog: "Resume" is disabled while it runs, progress fills the bar, and the end is
 * handled by MultiCallback's downloader branch (toast, dismiss, reload the host's list).
 */
public final class BookDownloader implements TransferControl {
    public final Activity activity;
    public final String url;
    public final String dirPath;
    public final String fileName;
    public final DownloadDialog dialog;
    /**
     * The value is -1 until start() stores the id, so calling stop() before start() passes -1 to
     * cancel.
     */
    public int downloadId = -1;

    private BookDownloader(Activity activity, String url, String dirPath, String fileName, DownloadDialog dialog) {
        this.activity = activity;
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    public static BookDownloader download(Activity activity, String url, String dirPath, String fileName, DownloadDialog dialog) {
        return new BookDownloader(activity, url, dirPath, fileName, dialog);
    }

    @Override
    public void start() {
        DownloadRequest request = PRDownloader.download(url, dirPath, fileName).build();
        request.startListener = () -> {
            // getButton returns null when the dialog's neutral button does not exist, so the null
            // check skips disabling it.
            Button resume = dialog.dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
            if (resume != null) resume.setEnabled(false);
        };
        request.progressListener = progress -> {
            // An unknown or zero total is skipped, which avoids division by zero. The multiply
            // runs before the divide in long arithmetic: 512 of 2048 bytes gives 51200 / 2048 =
            // 25.
            if (dialog.progressBar != null && progress.totalBytes > 0) {
                dialog.progressBar.setProgress((int) (progress.currentBytes * 100 / progress.totalBytes));
            }
        };
        // MultiCallback kind 2 receives the completion or error, using this downloader as its
        // target.
        downloadId = request.start(new MultiCallback(this, 2));
    }

    @Override
    public void stop() {
        PRDownloader.cancel(downloadId);
    }
}
