/*
 * Wraps an AlertDialog inflated from dialog_download and exposes its title, message and progress
 * views. The Cancel and Resume buttons call whichever listener is in the field at click time.
 * Replacing a listener therefore takes effect without rebuilding the dialog, and a null listener
 * leaves the button only closing the dialog.
 */
package dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.velvonia.novelscollectionurdu.R;

/**
 * Progress dialog of a database download (util.BookDownloader reports to it): title, message, a
 * 0-100 bar, a "Cancel" button running cancelListener and a "Resume" button running
 * resumeListener. The listeners may be set any time before a click.
 */
public final class DownloadDialog {
    public final AlertDialog dialog;
    public final TextView titleView;
    public final TextView messageView;
    public final ProgressBar progressBar;
    public DialogInterface.OnClickListener cancelListener;
    public DialogInterface.OnClickListener resumeListener;

    public DownloadDialog(Activity activity) {
        // The layout is inflated with no parent because the dialog supplies its own window.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_download, null);
        titleView = view.findViewById(R.id.download_title);
        messageView = view.findViewById(R.id.download_message);
        progressBar = view.findViewById(R.id.download_progress);
        // The dialog is built once here but not shown; show() and dismiss() reuse the same
        // instance.
        dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .setNegativeButton("Cancel", (d, which) -> {
                    if (cancelListener != null) cancelListener.onClick(d, which);
                })
                .setNeutralButton("Resume", (d, which) -> {
                    if (resumeListener != null) resumeListener.onClick(d, which);
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
