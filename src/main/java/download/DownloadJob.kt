/*
 * Runs one step of a DownloadTask chosen by mode: 0 writes the given percentage to the task's
 * progress dialog as secondary progress, while other modes download task.urls[task.index] through
 * ImageDownloader. Only the fallback branch guards against an empty URL list.
 */
package download

import android.app.ProgressDialog
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import downloader.DownloadTask

class DownloadJob(private val mode: Int, private val task: DownloadTask, private val progress: Int = 0) {

    suspend fun run() {
        when (mode) {
            0 -> {
                // Update progress
                (task.progressDialog as ProgressDialog).secondaryProgress = progress
            }
            1 -> {
                // Download image
                val url = task.urls[task.index]
                // Switches to the IO dispatcher for the blocking request and file writes, and run
                // suspends until download returns.
                withContext(Dispatchers.IO) {
                    val imageDownloader = ImageDownloader(url, task)
                    imageDownloader.download()
                }
            }
            else -> {
                // Start download
                if (task.urls.isEmpty()) {
                    Log.e("DownloadCoroutine", "No URLs found to download")
                    return
                }

                val url = task.urls[task.index]
                withContext(Dispatchers.IO) {
                    val imageDownloader = ImageDownloader(url, task)
                    imageDownloader.download()
                }
            }
        }
    }
}
