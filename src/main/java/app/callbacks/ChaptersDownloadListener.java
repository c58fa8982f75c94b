/*
 * Connects download lifecycle events to an EngChapters screen. Starting or resuming disables the
 * download dialog's neutral button, and pausing re-enables it. Progress drives the screen's
 * progress bar as a percentage, and a cancel shows a toast. No state is kept apart from the
 * activity reference.
 */
package app.callbacks;

import android.widget.ProgressBar;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.engnovcollection.EngChapters;

import transfer.CancelListener;
import app.transfer.PausableListener;
import app.transfer.Progress;
import app.transfer.ProgressCallback;
import transfer.StartListener;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class ChaptersDownloadListener implements StartListener, PausableListener, CancelListener, ProgressCallback {
    public final EngChapters chapters;

    public ChaptersDownloadListener(EngChapters chaptersActvty) {
        this.chapters = chaptersActvty;
    }

    @Override
    public void onStartOrResume() {
        AlertDialog dialog = this.chapters.downloadDialog;
        if (dialog != null) {
            // The dialog may not exist yet, so the button is touched only when one is set.
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setEnabled(false);
        }
    }

    @Override
    public void onProgress(Progress progress) {
        ProgressBar progressBar = this.chapters.progressBar;
        if (progressBar != null) {
            // The multiply comes before the divide to keep precision. For example, 512 of 2048
            // bytes gives 51200 / 2048 = 25, not 0.
            progressBar.setProgress((int) ((progress.currentBytes * 100) / progress.totalBytes));
        }
    }

    @Override
    public void onCancel() {
        int defaultValue = EngChapters.DEFAULT_VALUE;
        Toast.makeText(this.chapters, ": Downloading Cancel", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        // Pauses the download by the screen's stored id, then re-enables the neutral button so it
        // can be used again.
        com.downloader.PRDownloader.pause(this.chapters.downloadId);
        AlertDialog dialog = this.chapters.downloadDialog;
        if (dialog != null) {
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setEnabled(true);
        }
    }
}
