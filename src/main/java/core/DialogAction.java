/*
 * Dialog button listener whose kind decides how to stop a PRDownloader transfer for the screen
 * held in target. Kinds 7 and 9 cancel only that screen's own downloadId. Kinds 8 and 10 cancel
 * every transfer and pass the screen's download location to its delete method. Any other kind
 * cancels every transfer, closes the screen's progress dialog and shows a toast.
 */
package core;

import android.content.DialogInterface;
import android.widget.Toast;

import com.downloader.PRDownloader;
import com.velvonia.novelscollectionurdu.engnovcollection.EngAllNovels;
import com.velvonia.novelscollectionurdu.engnovcollection.EngCategories;
import com.velvonia.novelscollectionurdu.engnovcollection.WriterNovelsActvty;
import com.velvonia.novelscollectionurdu.engnovcollection.WritersLV;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixPoets;

/**
 * "Cancel" button of a database download dialog; kind picks the screen: 5 EngAllNovels,
 * 6 EngCategories, 7 WriterNovelsActvty, 8 WritersLV, 9 QuaronixList, 10 QuaronixPoets.
 */
public final class DialogAction implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public DialogAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 7:
                // Only this screen's transfer stops; any other download keeps running.
                PRDownloader.cancel(((WriterNovelsActvty) target).downloadId);
                break;
            case 8: {
                WritersLV writers = (WritersLV) target;
                PRDownloader.cancelAll();
                writers.dismissProgressDialog();
                // The directory is deleted after cancelAll, so a later download does not find a
                // partly written file.
                writers.deleteDirectory(writers.booksDir);
                break;
            }
            case 9:
                PRDownloader.cancel(((QuaronixList) target).downloadId);
                break;
            case 10: {
                QuaronixPoets poets = (QuaronixPoets) target;
                PRDownloader.cancelAll();
                poets.deleteDownloadedFiles(poets.dbFile);
                break;
            }
            default: {
                // 5 EngAllNovels, 6 EngCategories
                PRDownloader.cancelAll();
                // Because of the two instanceof checks, a target of neither type gets only the
                // cancel and the toast; the Context cast still requires target to be a Context.
                if (target instanceof EngAllNovels) ((EngAllNovels) target).dismissProgressDialog();
                if (target instanceof EngCategories) ((EngCategories) target).dismissProgressDialog();
                Toast.makeText((android.content.Context) target, "Downloading Canceled", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
