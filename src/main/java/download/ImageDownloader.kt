/*
 * Fetches one URL with the task's OkHttp client and streams the body into a file named from the
 * task's folder and index. A non-2xx status is handed to DownloadTask.onHttpError. Otherwise bytes
 * are copied in 4096-byte chunks, and each chunk reports percentage progress through DownloadJob
 * mode 0 on the main thread. A finished copy ends with DownloadResult code 0 and any exception
 * with code 1, both on the main thread. Streams and counters are instance fields, so each instance
 * serves a single download call.
 */
package download

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import downloader.DownloadTask
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream

class ImageDownloader(
    private val url: String,
    private val downloadTask: DownloadTask
) {
    private var input: BufferedInputStream? = null
    private var file: File? = null
    private var output: FileOutputStream? = null
    private var buffer: ByteArray? = null
    private var readCount: Int = 0
    private var bytesDownloaded: Long = 0L
    private var totalBytes: Long = 0L
    private var label: String = ".png"

    suspend fun download() {
        try {
            val requestBuilder = Request.Builder()
                .url(url)
                .addHeader(
                    "User-Agent",
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/138.0.0.0 Safari/537.36"
                )
                .addHeader("Accept", "*/*")

            val request = requestBuilder.build()
            val client = downloadTask.client
            // The cast throws ClassCastException if the task's client is not an OkHttpClient, and
            // the catch block then reports code 1.
            val call: Call = (client as OkHttpClient).newCall(request)
            // execute blocks the calling thread, which is why DownloadJob calls download on
            // Dispatchers.IO.
            val response = call.execute()
            val responseCode = response.code()

            // Status code check (200-299)
            if (responseCode !in 200..299) {
                Log.e("DownloadCoroutine", "HTTP Error: $responseCode")
                DownloadTask.onHttpError(downloadTask)
                return
            }

            val responseBody = response.body()
            if (responseBody == null) {
                return
            }

            // Wrap the response body stream
            input = BufferedInputStream(responseBody.byteStream())

            // Only a URL ending in .png, in any case, keeps .png; every other URL is saved as
            // .jpg, for example photo.JPEG or image?id=3.
            label = if (url.endsWith(".png", ignoreCase = true)) {
                ".png"
            } else if (url.endsWith(".jpg", ignoreCase = true) ||
                       url.endsWith(".jpeg", ignoreCase = true)) {
                ".jpg"
            } else {
                ".jpg"
            }

            file = File("${downloadTask.folder}/${downloadTask.index}$label")
            output = FileOutputStream(file)
            buffer = ByteArray(4096)
            // contentLength is -1 when the size is unknown, and the loop then skips progress
            // updates.
            totalBytes = responseBody.contentLength()
            bytesDownloaded = 0L

            // Read loop
            while (run {
                    readCount = input!!.read(buffer)
                    readCount != -1
                }) {
                bytesDownloaded += readCount
                output!!.write(buffer, 0, readCount)

                if (totalBytes > 0) {
                    // Multiplying before dividing keeps integer precision: 2048 of 8192 bytes
                    // gives 204800 / 8192 = 25.
                    val progressPercentage = ((100 * bytesDownloaded) / totalBytes).toInt()

                    withContext(Dispatchers.Main) {
                        // Update progress on main thread
                        DownloadJob(0, downloadTask, progressPercentage).run()
                    }
                }
            }

            output!!.flush()
            output!!.close()
            input!!.close()

            Log.d("DownloadCoroutine", "File Downloaded: ${file!!.absolutePath}")

            withContext(Dispatchers.Main) {
                DownloadResult(downloadTask, 0).run()
            }

        } catch (e: Exception) {
            Log.e("DownloadCoroutine", "Download failed: ${e.message}", e)

            withContext(Dispatchers.Main) {
                DownloadResult(downloadTask, 1).run()
            }
        }
    }
}
