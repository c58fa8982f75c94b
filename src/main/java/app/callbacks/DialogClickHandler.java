/*
 * Handles a dialog button press in one of two ways, chosen by kind; the which argument is ignored.
 * Kind 0 dismisses the download dialog and stops the downloader. It then deletes the files in the
 * chapters' dbDir and the directory itself, and reports the outcome in a toast. Other kinds reset
 * the status text to its default size and toggle the arc menu.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.util.TypedValue;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.engnovcollection.EngChapters;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixActivity;

import java.io.File;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Kind 0 requires activity to be an EngChapters; every other kind requires a QuaronixActivity.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppCompatActivity activity;

    public DialogClickHandler(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                EngChapters chaptersActvty = (EngChapters) this.activity;
                // The dialog is dismissed before the cleanup, so it closes even if deletion fails
                // partway.
                chaptersActvty.downloadDialog.dismiss();
                com.downloader.PRDownloader.cancelAll();
                com.downloader.PRDownloader.shutDown();
                // With no directory there is nothing to delete and no toast is shown.
                if (!chaptersActvty.dbDir.exists()) {
                    return;
                }
                // File.listFiles returns null on an I/O error or when the path is not a directory.
                // A null or empty result shows "Novel Already Deleted" and leaves the directory in
                // place.
                File[] listFiles = chaptersActvty.dbDir.listFiles();
                if (listFiles != null && listFiles.length > 0) {
                    for (File file : listFiles) {
                        // Only plain files are removed; subdirectories stay, and the directory
                        // delete then fails. Failures go to stderr only, and the "Downloading
                        // Canceled" toast is shown regardless.
                        if (file.isFile() && !file.delete()) {
                            System.err.println("Failed to delete file: " + file);
                        }
                    }
                    if (!chaptersActvty.dbDir.delete()) {
                        System.err.println("Failed to delete directory: " + chaptersActvty.dbDir);
                    }
                    Toast.makeText(chaptersActvty, "Downloading Canceled", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(chaptersActvty, "Novel Already Deleted", Toast.LENGTH_SHORT).show();
                return;
            default:
                QuaronixActivity pahlivWalShayriDetailsActvty = (QuaronixActivity) this.activity;
                // defaultTextSize is taken as pixels.
                pahlivWalShayriDetailsActvty.statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, pahlivWalShayriDetailsActvty.defaultTextSize);
                // The menu is toggled after the size reset, so the menu changes state on every
                // press.
                pahlivWalShayriDetailsActvty.arcMenu.toggle();
        }
    }
}
