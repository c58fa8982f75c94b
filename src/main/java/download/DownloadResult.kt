/*
 * Main-thread step of a page-by-page download. On success it moves the task's counter and bar
 * forward, then launches the next DownloadJob or finishes.
 */
package download

import downloader.DownloadTask
import kotlinx.coroutines.launch

/**
 * Runs on the main thread after one page of a DownloadTask: kind 0 = the page was saved (count it
 * and start the next page, or report the end), 1 = it failed (report and stop).
 */
class DownloadResult(private val task: DownloadTask, private val kind: Int) {
    fun run() {
        when (kind) {
            0 -> {
                task.progressDialog?.incrementProgressBy(1)
                // The counter rises before the check, so with lastIndex 4 the success that makes
                // index 5 ends the run.
                task.index++
                if (task.index > task.lastIndex) {
                    DownloadTask.finish(task, "Download Completed")
                } else if (!task.isStopped()) {
                    task.scope.launch { DownloadJob(1, task).run() }
                }
            }
            else -> {
                // A failure after a stop stays silent, so a cancel does not also report failure.
                if (!task.isStopped()) {
                    DownloadTask.finish(task, "Download Failed, please try again")
                }
            }
        }
    }
}
