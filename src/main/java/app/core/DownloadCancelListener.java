/*
 * Handles the Cancel button of a download dialog by dismissing it, removing the partly filled
 * novel folder from disk and telling the user with a toast. The folder path comes from the profile
 * screen's pendingName; when that is null, no folder is touched and only the toast shows.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.activities.NovelProfile;

import java.io.File;

/**
 * R8-merged (target, kind) dialog listener. Kind 4: Cancel on NovelProfile's download progress
 * dialog; closing the dialog stops the download after the page in flight, and the folder being
 * filled (pendingName) is deleted so the novel no longer counts as downloaded.
 */
public final class DownloadCancelListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DownloadCancelListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            default: {
                NovelProfile profile = (NovelProfile) target;
                dialog.dismiss();
                // A null pendingName means no folder was started, so there is nothing to remove.
                if (profile.pendingName != null) {
                    File folder = new File(profile.pendingName);
                    // listFiles returns null when the path is not a directory or cannot be read;
                    // the loop is then skipped.
                    File[] files = folder.listFiles();
                    if (files != null) {
                        // Only direct children are deleted, and they must go first, because
                        // File.delete on a folder succeeds only when it is empty.
                        for (File file : files) {
                            file.delete();
                        }
                    }
                    // The result of delete is not checked; if anything remains inside, the folder
                    // stays on disk.
                    folder.delete();
                }
                Toast.makeText(profile.getApplicationContext(), "Download Canceled", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
