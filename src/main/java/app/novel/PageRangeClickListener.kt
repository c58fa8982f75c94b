/*
 * Checks the from and to page numbers typed into a bottom sheet, and for a valid range starts
 * downloading just those pages for the NovelProfile. Each failed check puts an error on an input
 * layout and returns, which leaves the sheet open. Only a valid range closes the sheet, whether or
 * not a download actually starts.
 */
package app.novel

import android.view.View
import android.widget.Toast
import kotlinx.coroutines.launch
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.velvonia.novelscollectionurdu.activities.NovelProfile
import download.DownloadJob
import downloader.DownloadTask
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File

/**
 * Handles the page range selection dialog
 */
class PageRangeClickListener(
    private val profile: NovelProfile,
    private val fromPageInput: TextInputEditText,
    private val fromPageLayout: TextInputLayout,
    private val toPageInput: TextInputEditText,
    private val toPageLayout: TextInputLayout,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {
    
    override fun onClick(v: View) {
        // Empty fields are checked first so the toInt calls below never see blank text.
        if (fromPageInput.text!!.toString().isEmpty()) {
            fromPageLayout.setError("Please type page Number")
            return
        }
        
        if (toPageInput.text!!.toString().isEmpty()) {
            toPageLayout.setError("Please type page Number")
            return
        }
        
        val fromPage: Int = fromPageInput.text.toString().toInt()
        
        // Both numbers must be at most the last index. With 50 URLs the limit is 49, so 10 to 60
        // fails. The error always appears under the from field, even when only the to page is too
        // high.
        if (fromPage > profile.pageUrls.size - 1 || toPageInput.text.toString().toInt() > profile.pageUrls.size - 1) {
            fromPageLayout.setError("Invalid: Out Of Range From Pages " + (profile.pageUrls.size - 1))
            return
        }
        
        val toPage: Int = toPageInput.text.toString().toInt()
        
        if (fromPage >= 0 && toPage >= 0) {
            // Equal values pass this check, so 5 to 5 downloads a single page.
            if (fromPage > toPage) {
                fromPageLayout.setError("From Page must be lower from To Page")
                return
            }
            
            profile.apply {
                firstPageIndex = fromPage
                lastPageIndex = toPage
                // The folder name carries the range, for example "Name Pages 10 To 20". Each range
                // therefore gets its own folder apart from the whole-novel one, and an existing
                // folder means that range counts as downloaded.
                pendingName = filesDir.toString() + "/IgData/" + novelName + " Pages " + firstPageIndex + " To " + lastPageIndex
                offlineFile = File(pendingName)
                
                if (offlineFile.exists()) {
                    Toast.makeText(applicationContext, "$novelName Already Downloaded", Toast.LENGTH_LONG).show()
                } else {
                    removeDialog(0)
                    showDialog(0)
                    offlineFile.mkdirs()
                    Toast.makeText(applicationContext, "Downloading :" + novelName, Toast.LENGTH_SHORT).show()
                    // Unlike the whole-novel download, the start index here is firstPageIndex
                    // rather than 0.
                    val downloadTask = DownloadTask(
                        this,
                        pageUrls,
                        pendingName,
                        lastPageIndex,
                        progressDialog,
                        firstPageIndex
                    )
                    downloadTask.scope.launch { DownloadJob(2, downloadTask).run() }
                }
            }
            
            dialog.dismiss()
        } else {
            fromPageLayout.setError("Out Of Range Page Number")
        }
    }
}
