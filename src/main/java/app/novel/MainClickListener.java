/*
 * Handles MainActivity's buttons, chosen by action. Action 0 queues MainActivityTask kind 10 once
 * pages and the database are ready. Action 1 checks the download folder, the pages and the network
 * before offering the download dialog. Action 2 opens the system share chooser, and any other
 * value opens MainHomePage. Actions 0 and 1 stop with a toast when a precondition fails. The
 * dialog's Free Download button is a DialogClickListener of kind 1, so it leads to the rewarded ad
 * or straight to loadPages().
 */
package app.novel;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.activities.MainActivity;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;

import java.io.File;

public final class MainClickListener implements View.OnClickListener {

    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity activity, int action) {
        super();
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity v;
        File[] files = null;
        switch (this.action) {
            case 0:
                v = this.activity;
                // Content counts as ready only when pageUrls is non-null and non-empty; action 1
                // uses the same test below.
                if (v.pageUrls == null || v.pageUrls.length == 0) {
                    Toast.makeText(v, "Content not loaded yet", Toast.LENGTH_SHORT).show();
                    break;
                }

                if (v.database == null) {
                    Toast.makeText(v, "DB not available", Toast.LENGTH_SHORT).show();
                    break;
                }

                v.executor.execute(new MainActivityTask(v, 10));
                break;
            case 1:
                v = this.activity;
                // A null cacheDir stops the flow before any file access.
                if (v.cacheDir == null) {
                    Toast.makeText(v, "Invalid download path", Toast.LENGTH_SHORT).show();
                    break;
                }

                try {
                    // A folder that exists and holds at least one entry counts as downloaded. A
                    // missing or empty folder falls through to the download offer.
                    if (v.cacheDir.exists() && (files = v.cacheDir.listFiles()) != null && files.length > 0) {
                        Toast.makeText(v, "Novel Already Downloaded", Toast.LENGTH_LONG).show();
                        break;
                    }
                } catch (Exception e) {
                    // If listing the folder throws, the error is only logged and the download
                    // offer still goes ahead.
                    Log.e("MainActivity", "isNovelAlreadyDownloaded error", e);
                }

                if (v.pageUrls != null && v.pageUrls.length != 0) {
                    // The network is checked only after the pages are known to be loaded, so the
                    // toast about loading wins when both are missing.
                    if (!v.networkChecker.isConnected()) {
                        Toast.makeText(v, "Internet connection required", Toast.LENGTH_SHORT).show();
                        break;
                    }

                    // When canUpdateUi() is false, no dialog is shown and the click ends without a
                    // message.
                    if (v.canUpdateUi()) {
                        try {
                            (new AlertDialog.Builder(v))
                                    .setTitle("Download Novel")
                                    .setMessage("Choose how you'd like to download this novel:")
                                    .setPositiveButton("Free Download", new DialogClickListener(v, 1))
                                    .setNegativeButton("Cancel", new DismissListener())
                                    .setCancelable(true)
                                    .show();
                        } catch (Exception e) {
                            Log.e("MainActivity", "showDownloadOptionsDialog error", e);
                            // If the dialog can't be built, the pages load directly, the same
                            // fallback the Free Download path uses when no ad is ready.
                            v.loadPages();
                        }
                    }
                    break;
                }

                // Reached only when pageUrls is null or empty.
                Toast.makeText(v, "Content not loaded yet. Please wait...", Toast.LENGTH_SHORT).show();
                break;
            case 2:
                v = this.activity;

                try {
                    Intent share = new Intent("android.intent.action.SEND");
                    share.setType("text/plain");
                    share.putExtra("android.intent.extra.SUBJECT", "Urdu Novels Collection");
                    share.putExtra("android.intent.extra.TEXT",
                            "Urdu Novels Collection App: https://play.google.com/store/apps/details?id=com.example.app");
                    share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // If the chooser can't start, the error is logged and the toast appears only
                    // while the UI can still be updated.
                    Intent chooser = Intent.createChooser(share, "Share App!");
                    v.startActivity(chooser);
                } catch (Exception e) {
                    Log.e("MainActivity", "share error", e);
                    if (v.canUpdateUi()) {
                        Toast.makeText(v, "Failed to share", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            default:
                v = this.activity;

                try {
                    // Any action value other than 0, 1 or 2 lands here, and a failure to open the
                    // home page is only logged.
                    Intent home = new Intent(v, MainHomePage.class);
                    v.startActivity(home);
                } catch (Exception e) {
                    Log.e("MainActivity", "open home error", e);
                }
        }

    }
}
