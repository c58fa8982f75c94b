/*
 * Runs one of several MainActivity jobs picked by an integer code, and most jobs chain into each
 * other by posting new instances to the activity's mainHandler. One path queries the Parse server
 * for a novel's page URLs and hands the results back through ActionRunnable codes. Another
 * prepares the cache directory, builds the progress dialog and launches the page download
 * coroutine. Others clear partial downloads after a cancel, store a bookmark, or rebuild the
 * banner ad. All branches read and write shared activity state such as pageUrls, downloadDialog,
 * adView, downloading and destroyed.
 */
package app.novel

import android.app.ProgressDialog
import android.content.DialogInterface
import android.util.Log
import android.widget.Toast
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.launch
import com.google.common.util.concurrent.ActionRunnable
import com.velvonia.novelscollectionurdu.R
import com.velvonia.novelscollectionurdu.activities.MainActivity
import com.parse.ParseException
import com.parse.ParseObject
import com.parse.ParseQuery
import app.db.BookDbHelper
import download.DownloadJob
import downloader.DownloadTask
import java.util.Arrays
import java.util.Random

/**
 * Handles various MainActivity operations
 */
class MainActivityTask(private val activity: MainActivity, private val taskId: Int) : Runnable {
    
    /**
     * taskId picks one branch. Branches that show toasts or dialogs are reached by posting a new
     * instance to mainHandler. Branches 0, 3, 8 and 10 do blocking or file work and hand results
     * back the same way.
     */
    override fun run() {
        activity.apply {
            when (this@MainActivityTask.taskId) {
                0 -> { // Task to load novel pages from Parse server
                    val mainHandler = mainHandler
                    
                    try {
                        // Fetches up to 10000 rows of the novelData class whose Nid equals
                        // novelNid, with only the Nurl and sort columns, in ascending sort order.
                        // A cached result is used when present; otherwise the network is queried.
                        val query = ParseQuery<ParseObject>(novelData)
                        query.setLimit(10000)
                        query.selectKeys(listOf("Nurl", "sort"))
                        query.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK)
                        query.orderByAscending("sort")
                        query.whereEqualTo("Nid", novelNid)
                        
                        // find() blocks until the rows arrive. The rows are handed back through
                        // ActionRunnable code 21, and a ParseException through code 22.
                        val results = query.find()
                        mainHandler.post(ActionRunnable(21, this@MainActivityTask.activity, results))
                    } catch (e: ParseException) {
                        Log.e("MainActivity", "ParseException", e)
                        mainHandler.post(ActionRunnable(22, this@MainActivityTask.activity, e))
                    } catch (e: Exception) {
                        Log.e("MainActivity", "loadNovelPages error", e)
                        // Any other failure goes to branch 1, which reports it as a ParseException
                        // with code -1.
                        mainHandler.post(MainActivityTask(this@MainActivityTask.activity, 1))
                    }
                }
                
                1 -> { // Handle parse results (when results are null/error)
                    // Passing null results with a made-up error sends non-Parse failures down the
                    // same failure path as real Parse errors.
                    handleParseResults(null, ParseException(-1, "Unknown"))
                }
                
                2 -> { // Show bookmark failed toast
                    if (canUpdateUi()) {
                        Toast.makeText(this@MainActivityTask.activity, "Bookmark failed", Toast.LENGTH_SHORT).show()
                    }
                }
                
                3 -> { // Start direct download
                    val mainHandler = mainHandler
                    
                    try {
                        // Ensure download directory exists
                        if (!cacheDir.exists()) {
                            // If mkdirs fails, the return leaves run() itself because apply is
                            // inline. Branch 5 is then never posted, and only the
                            // directory-failure toast appears.
                            val created = cacheDir.mkdirs()
                            if (!created) {
                                mainHandler.post(MainActivityTask(this@MainActivityTask.activity, 4))
                                return
                            }
                        }
                        
                        // Reset state
                        downloading.set(false)
                        
                        // Go directly to download
                        mainHandler.post(MainActivityTask(this@MainActivityTask.activity, 5))
                    } catch (e: Exception) {
                        Log.e("MainActivity", "startDirectDownload error", e)
                        mainHandler.post(MainActivityTask(this@MainActivityTask.activity, 6))
                    }
                }
                
                4 -> { // Show failure toast
                    if (canUpdateUi()) {
                        Toast.makeText(this@MainActivityTask.activity, "Failed to create download directory", Toast.LENGTH_SHORT).show()
                    }
                }
                
                5 -> { // Start download on UI thread
                    if (canUpdateUi()) {
                        Toast.makeText(this@MainActivityTask.activity, "Downloading: $novelTitle", Toast.LENGTH_SHORT).show()

                        if (canUpdateUi()) {
                            // A failure while building the dialog is only logged. The download
                            // below still starts with whatever downloadDialog now holds.
                            try {
                                dismissDownloadDialog()
                                downloadDialog = ProgressDialog(this@MainActivityTask.activity)
                                downloadDialog.apply {
                                    setMessage("Downloading: $novelTitle")
                                    setTitle("Novel Pages In progress...")
                                    isIndeterminate = false
                                    // The bar's maximum is the page count, so 40 URLs give max 40.
                                    // It falls back to 100 when pageUrls is null.
                                    max = pageUrls?.size ?: 100
                                    setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                                    // Back and outside taps cannot close the dialog, so the user
                                    // stops it through the Cancel button's DialogClickListener
                                    // with code 0.
                                    setCancelable(false)
                                    setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel", DialogClickListener(this@MainActivityTask.activity, 0))
                                }
                                downloadDialog.show()
                            } catch (e: Exception) {
                                Log.e("MainActivity", "showDownloadProgressDialog error", e)
                            }
                        }

                        val urls = pageUrls
                        if (urls != null && urls.isNotEmpty()) {
                            try {
                                // The task covers indices 0 through urls.size - 1, so 40 URLs give
                                // 0 to 39. It is handed cachePath as its target and
                                // downloadDialog.
                                val downloadTask = DownloadTask(
                                    this@MainActivityTask.activity,
                                    urls,
                                    cachePath,
                                    urls.size - 1,
                                    downloadDialog,
                                    0
                                )
                                // The download runs as DownloadJob code 2 inside the task's own
                                // coroutine scope, so this branch returns without waiting for it.
                                downloadTask.scope.launch { DownloadJob(2, downloadTask).run() }
                            } catch (e: Exception) {
                                Log.e("MainActivity", "startDownloadingImages error", e)
                                dismissDownloadDialog()
                                if (canUpdateUi()) {
                                    Toast.makeText(
                                        this@MainActivityTask.activity,
                                        "Failed to start download",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            }
                        } else {
                            // With no URLs, the dialog just shown is dismissed so it does not stay
                            // on screen with nothing to track.
                            Log.e("MainActivity", "No images to download")
                            dismissDownloadDialog()
                        }
                    }
                }

                6 -> { // Show failed to start download toast
                    if (canUpdateUi()) {
                        Toast.makeText(this@MainActivityTask.activity, "Failed to start download", Toast.LENGTH_SHORT).show()
                    }
                }

                7 -> { // Reload banner
                    if (!destroyed.get() && adContainer != null) {
                        // Code 11 has no case of its own, so it falls to the else branch that
                        // rebuilds the banner. The container check keeps a reload from being
                        // queued when there is nowhere to put the ad.
                        mainHandler.post(MainActivityTask(this@MainActivityTask.activity, 11))
                    }
                }

                8 -> { // Download cancellation handler
                    try {
                        // Delete partial downloads
                        val cacheDirPath = cacheDir
                        // Only plain files directly inside cacheDir are deleted. Subdirectories
                        // are left, and a false result from File.delete is ignored.
                        if (cacheDirPath != null && cacheDirPath.exists()) {
                            val files = cacheDir.listFiles()
                            files?.let {
                                for (file in it) {
                                    try {
                                        if (file.isFile) {
                                            file.delete()
                                        }
                                    } catch (e: Exception) {
                                        // Ignore
                                    }
                                }
                            }

                            try {
                                // Deleting the directory succeeds only if it is empty by now. If a
                                // subdirectory remains, the directory stays, yet the cancel toast
                                // is still posted.
                                cacheDir.delete()
                            } catch (e: Exception) {
                                // Ignore
                            }
                        }

                        mainHandler.post(MainActivityTask(this@MainActivityTask.activity, 9))
                    } catch (e: Exception) {
                        Log.e("MainActivity", "handleDownloadCancellation error", e)
                    }
                }

                9 -> { // Show download canceled message
                    if (canUpdateUi()) {
                        Toast.makeText(this@MainActivityTask.activity, "Download Canceled", Toast.LENGTH_SHORT).show()
                    }
                }

                10 -> { // Task to persist bookmark in DB
                    val mainHandler = mainHandler
                    
                    try {
                        // Prepare image URLs string
                        val imgUrls = Arrays.toString(pageUrls).replace("(^.|.$)".toRegex(), "  ")
                            .replace(", ", "  , ")
                        
                        // Insert bookmark into database
                        database.open()
                        // The return code goes to BookmarkToast on the UI thread, which
                        // reports success or failure.
                        val returnCode = database.addBookmark(
                            novelTitle,
                            position.toString(),
                            imgUrls
                        )
                        (database.helper as BookDbHelper).close()
                        
                        // Show result on UI thread
                        mainHandler.post(BookmarkToast(this@MainActivityTask.activity, returnCode))
                        
                    } catch (e: Exception) {
                        Log.e("MainActivity", "bookmark error", e)
                        mainHandler.post(MainActivityTask(this@MainActivityTask.activity, 2))
                    }
                }

                else -> { // Load banner ad task
                    // Nothing is built once destroyed is set, so no AdView gets attached to a
                    // destroyed activity.
                    if (!destroyed.get()) {
                        try {
                            // Any previous banner is detached and destroyed before a new one is
                            // made, and teardown errors are swallowed so the reload still goes
                            // ahead.
                            if (adView != null) {
                                try {
                                    adContainer.removeView(adView)
                                    adView.destroy()
                                } catch (e: Exception) {
                                    // Ignore
                                }
                                adView = null
                            }

                            adView = AdView(this@MainActivityTask.activity)
                            // nextInt(2) returns 0 or 1 with equal odds, so each load picks one of
                            // the two banner unit ids about half the time.
                            val adUnitId = if (Random().nextInt(2) == 1)
                                getString(R.string.adoptiv_bnner_ad)
                            else
                                getString(R.string.adoptiv_bnner_ad_id)
                            adView.setAdUnitId(adUnitId)

                            val adRequest = AdRequest.Builder().build()
                            val adSize = buildAdSize()
                            // The unit id and size are both set before loadAd, which needs them to
                            // request an ad.
                            adView.setAdSize(adSize)

                            // removeAllViews clears whatever else the container holds, so the new
                            // banner is its only child.
                            adContainer.removeAllViews()
                            adContainer.addView(adView)
                            adView.loadAd(adRequest)
                        } catch (e: Exception) {
                            Log.e("MainActivity", "loadBanner error", e)
                        }
                    }
                }
            }
        }
    }
}
