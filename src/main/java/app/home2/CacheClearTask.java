/*
 * Runnable whose triggerCase selects one step of the home screen's cache-clearing flow, or a count
 * refresh. Case 2 runs on a background executor. It deletes the plain files in P.novelsImageDir
 * and posts a case 3 or 4 toast task to the UI thread. It then clears Glide's disk cache and posts
 * case 5, which falls to the default branch and clears Glide's memory cache on the UI thread. If
 * file removal throws, case 0 is posted to show a failure toast. Case 1 copies the saved counts
 * into the home screen's text views.
 */
package app.home2;

import android.util.Log;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.velvonia.novelscollectionurdu.P;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;

import java.io.File;

public final class CacheClearTask implements Runnable {
    public final int triggerCase;
    public final MainHomePage home;
    public CacheClearTask(MainHomePage home,int triggerCase) {
        this.triggerCase = triggerCase;
        this.home = home;
    }
    @Override
    public final void run() {
        switch (triggerCase) {
            case 1:
                // Skips the update once the activity reports it is destroyed, so its views are not
                // touched after teardown.
                if (home.destroyed.get()) {
                    return;
                }
                home.setTextSafely(home.totalNovelsValue, Integer.toString(home.savedNovelCount));
                home.setTextSafely(home.totalWritersValue, Integer.toString(home.savedWriterCount));
                break;
            case 3:
                // Cache was successfully cleared
                Toast.makeText(home.getApplicationContext(), "Cache Cleared", Toast.LENGTH_SHORT).show();
                break;

            case 4:
                // Cache was already clear
                Toast.makeText(home.getApplicationContext(), "Already Cleared", Toast.LENGTH_SHORT).show();
                break;

            case 2:
                // Runs on the executor: removes cached files, then clears Glide's disk cache
                try {
                    removeOldCache();
                    clearGlide();
                } catch (Exception e) {
                    // Only failures from removeOldCache reach here, because clearGlide catches its
                    // own exceptions; a Glide failure is logged without any toast.
                    Log.e("MainHomePage", "Error clearing cache inside executor: ", e);
                    home.runOnUiThread(new CacheClearTask(home,0));
                }
                break;

            case 0:
                Toast.makeText(home.getApplicationContext(), "Failed to clear cache", Toast.LENGTH_SHORT).show();
                break;
            default:
                clearGlideMemoryCache();
                break;
        }
    }

    private void removeOldCache() {
        // Remove old cached files
        if (P.novelsImageDir == null || !P.novelsImageDir.exists()) {
            return;
        }
        // listFiles returns null on an I/O error, which is reported the same way as an empty
        // directory, as "Already Cleared"; subdirectories are left alone.
        File[] files = P.novelsImageDir.listFiles();

        if (files != null && files.length > 0) {
            for (File fil : files) {
                if (fil != null && fil.isFile())
                    fil.delete();
            }
            // Success must be posted back to UI thread to show Toast
            home.runOnUiThread(new CacheClearTask(home,3));
        } else {
            // Already clear
            home.runOnUiThread(new CacheClearTask(home,4));
        }
    }

    private void clearGlide() {
        // Clear Glide disk cache, then clear the memory cache on the UI thread
        try {
            // Glide requires clearDiskCache to run off the main thread and clearMemory to run on
            // it, hence the split between this call and case 5.
            Glide.get(home.getApplicationContext()).clearDiskCache();
            home.runOnUiThread(new CacheClearTask(home,5));
        } catch (Exception e) {
            Log.e("MainHomePage", "Error clearing Glide cache: ", e);
        }
    }

    private void clearGlideMemoryCache() {
        // Clear in-memory Glide cache; posted to the UI thread
        try {
            Glide.get(home.getApplicationContext()).clearMemory();
        } catch (Exception e) {
            Log.e("MainHomePage", "Error clearing Glide memory: ", e);
        }
    }
}
