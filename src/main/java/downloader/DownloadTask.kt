/*
 * Holds the shared state of one page-by-page image download: the page URLs, the target folder, the
 * next index to fetch and an optional progress dialog. The code that saves pages and the code that
 * ends the run both use it. isStopped reports whether the user or the screen ended the run.
 * onHttpError hands a failed page to DownloadResult on the main thread, and finish closes the
 * dialog and shows the closing message.
 */
package downloader

import android.app.Activity
import android.app.ProgressDialog
import android.widget.Toast
import download.DownloadResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * One novel download: the pages urls[index..lastIndex] are saved one after another into folder as
 * "<index>.jpg"/".png" (download.ImageDownloader), and the progress dialog counts the saved pages.
 * Closing the dialog (its Cancel button) stops the download after the page in flight.
 */
class DownloadTask(
    @JvmField val activity: Activity,
    @JvmField val urls: Array<String>,
    @JvmField val folder: String,
    @JvmField val lastIndex: Int,
    @JvmField val progressDialog: ProgressDialog?,
    @JvmField var index: Int
) {
    /**
     * One client per task, so every page of the same run shares its connection pool.
     */
    @JvmField val client: OkHttpClient = OkHttpClient()
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. Dispatchers.Main
     * runs launched work on the UI thread, where the dialog and toasts may be touched.
     */
    @JvmField val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** True once the user closed the progress dialog or the screen went away. */
    fun isStopped(): Boolean =
        activity.isFinishing || (progressDialog != null && !progressDialog.isShowing)

    companion object {
        /** The server answered a page with an HTTP error: the download ends as failed. */
        @JvmStatic
        fun onHttpError(task: DownloadTask) {
            // Launched rather than called directly, so DownloadResult runs on the main thread
            // whatever thread reported the error.
            task.scope.launch { DownloadResult(task, 1).run() }
        }

        /** Tells the user how the download ended and closes the progress dialog. */
        @JvmStatic
        fun finish(task: DownloadTask, message: String) {
            // The empty catch lets the message below still show if dismissing the dialog throws.
            try {
                if (task.progressDialog != null && task.progressDialog.isShowing) task.progressDialog.dismiss()
            } catch (e: Exception) {
            }
            // No toast once the screen is finishing. The application context is used so the toast
            // holds no reference to the activity.
            if (!task.activity.isFinishing) {
                Toast.makeText(task.activity.applicationContext, message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
