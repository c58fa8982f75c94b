/*
 * Handles taps on novel action buttons. On a NovelProfile bottom sheet, it either downloads the
 * whole novel into filesDir/IgData/novelName or resets the selected page range to every page. In
 * the saved-novels list, it deletes a novel's folder and restarts the list screen. The first
 * constructor keeps the profile and sheet with the caller's action code, while the second always
 * selects the delete branch with the adapter and item name. owner and extra are stored as Any and
 * cast back in onClick, so each action code has to come from its matching constructor.
 */
package app.novel

import android.content.Intent
import android.view.View
import android.widget.Toast
import app.reader.ListItemAdapter
import kotlinx.coroutines.launch
import com.velvonia.novelscollectionurdu.SdCardListActivity1
import com.velvonia.novelscollectionurdu.activities.NovelProfile
import download.DownloadJob
import downloader.DownloadTask
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.io.File

/**
 * Handles clicks on novel action buttons - Download, Delete
 */
class NovelActionListener : View.OnClickListener {
    private val actionType: Int
    private val owner: Any
    private val extra: Any?

    constructor(profile: NovelProfile, dialog: BottomSheetDialog, actionType: Int) {
        this.actionType = actionType
        owner = profile
        extra = dialog
    }

    // The delete action ignores the passed mode
    constructor(adapter: ListItemAdapter, mode: Int, item: String) {
        actionType = 2
        owner = adapter
        extra = item
    }
    
    override fun onClick(v: View) {
        when (actionType) {
            0 -> { // NovelProfile - Download Whole Novel
                (owner as NovelProfile).apply {
                    firstPageIndex = 0
                    // The target folder also serves as the done marker: if it already exists, the
                    // novel counts as downloaded and nothing is fetched.
                    pendingName = filesDir.toString() + "/IgData/" + novelName
                    offlineFile = File(pendingName)
                    
                    if (offlineFile.exists()) {
                        Toast.makeText(applicationContext, "Novel Already Downloaded", Toast.LENGTH_LONG).show()
                    } else {
                        // Calling removeDialog before showDialog makes the activity build managed
                        // dialog 0 afresh instead of reusing the earlier instance.
                        removeDialog(0)
                        showDialog(0)
                        offlineFile.mkdirs()
                        Toast.makeText(applicationContext, "Downloading :" + novelName, Toast.LENGTH_SHORT).show()
                        // The range runs from 0 to the current lastPageIndex, which this branch
                        // does not reset; branch 1 sets it to the last page.
                        val downloadTask = DownloadTask(
                            this,
                            pageUrls,
                            pendingName,
                            lastPageIndex,
                            progressDialog,
                            0
                        )
                        downloadTask.scope.launch { DownloadJob(2, downloadTask).run() }
                    }
                }
                (extra as BottomSheetDialog).dismiss()
            }
            
            1 -> { // NovelProfile - dismiss the dialog and reset the page range
                (extra as BottomSheetDialog).dismiss()
                (owner as NovelProfile).apply {
                    firstPageIndex = 0
                    // Resetting to 0 and pageUrls.size - 1 selects every page, so 120 URLs give 0
                    // to 119.
                    lastPageIndex = pageUrls.size - 1
                }
            }
            
            else -> { // SdCardListActivity1 - Delete Files
                val adapter = owner as ListItemAdapter
                val activity = adapter.firstHost as SdCardListActivity1?
                
                if (activity != null) {
                    val item = extra as String
                    val filePath = activity.applicationContext.filesDir.toString() + "/IgData/" + item
                    val folderPath = activity.applicationContext.filesDir.toString() + "/IgData/"
                    activity.selectedFile = File(filePath)
                    
                    if (activity.selectedFile.exists()) {
                        val files = activity.selectedFile.listFiles()
                        
                        // Only plain files are removed before the folder itself. A leftover
                        // subdirectory would make the folder delete return false.
                        if (files.size > 0) {
                            for (i in files.indices) {
                                if (files[i].isFile) {
                                    files[i].delete()
                                }
                            }
                            activity.selectedFile.delete()
                            Toast.makeText(activity, "Novel $item Deleted", Toast.LENGTH_SHORT).show()
                            // The list activity is started again and this one finishes, so the
                            // deleted novel disappears and Back does not show it.
                            activity.startActivity(Intent(activity, SdCardListActivity1::class.java))
                            activity.finish()
                        } else {
                            // An existing but empty novel folder ends up here. If IgData holds
                            // exactly one entry, that entry is deleted and then IgData itself.
                            // With more entries, IgData is not empty, so its delete fails and only
                            // the selected folder goes. For example, IgData holding just an empty
                            // folder X ends with both removed.
                            val folder = File(folderPath)
                            val folderFiles = folder.listFiles()
                            
                            if (folderFiles.size == 1) {
                                for (i in folderFiles.indices) {
                                    if (folderFiles[i].isFile) {
                                        folderFiles[i].delete()
                                    } else {
                                        folderFiles[i].delete()
                                    }
                                }
                            }
                            folder.delete()
                            activity.selectedFile.delete()
                            Toast.makeText(activity, "Novel Already Deleted", Toast.LENGTH_SHORT).show()
                            activity.startActivity(Intent(activity, SdCardListActivity1::class.java))
                            activity.finish()
                        }
                    }

                    // This refresh runs whenever the host activity is present, even when the
                    // selected folder did not exist.
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
