/*
 * Deletes one list entry when its delete button is tapped, with the branch chosen by kind. Kind 0
 * serves BookListAdapter: it drops the row from book_TB and replaces the Downloadedbooks screen
 * with a new instance. It then removes the files in the book's Novels folder on external storage,
 * and the folder itself. Any other kind serves ListItemAdapter: it drops the row from m_TB and
 * replaces the BookMark screen. Both branches show a toast naming the deleted title.
 */
package app.reader;

import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.BookMark;
import com.velvonia.novelscollectionurdu.Downloadedbooks;

import app.db.BookDbHelper;

import java.io.File;

public final class DeleteItemListener implements View.OnClickListener {
    public final int kind; // 0 = BookListAdapter, otherwise ListItemAdapter
    public final ArrayAdapter adapter;
    public final int position;
    /**
     * Database id of the row, used in the delete clause instead of the list position.
     */
    public final int rowId;
    public final String title;

    public DeleteItemListener(ArrayAdapter adapter, int position, int rowId, String title, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.rowId = rowId;
        this.title = title;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                BookListAdapter adapter0 = (BookListAdapter) this.adapter;
                Downloadedbooks activity = adapter0.activity;
                // The tapped book's folder (adapter0.folder is the last listed book's).
                File folder = new File(android.os.Environment.getExternalStorageDirectory(), "Novels/" + this.title);
                Downloadedbooks bookActivity = adapter0.bookActivity;

                // Without bookActivity the database row stays, but the folder cleanup below still
                // runs.
                if (bookActivity != null) {
                    Toast.makeText(bookActivity, this.title + " Deleted", Toast.LENGTH_LONG).show();
                    Integer.toString(this.position);
                    BookDbHelper helper = new BookDbHelper(bookActivity, "book_DB", null, 49, 2);
                    SQLiteDatabase db = null;
                    try {
                        db = helper.getWritableDatabase();
                    } catch (SQLException exception) {
                        Toast.makeText(bookActivity, exception.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    // The id is concatenated into the where clause, so rowId 7 deletes rows
                    // matching id=7.
                    db.delete("book_TB", "id=" + this.rowId, null);
                    helper.close();
                    // A fresh Downloadedbooks is started and the current one finished, so the list
                    // screen is replaced by a new instance.
                    bookActivity.startActivity(new Intent(bookActivity, Downloadedbooks.class));
                    bookActivity.finish();
                    adapter0.notifyDataSetChanged();
                }

                if (folder.exists()) {
                    File[] files = folder.listFiles();
                    // Only plain files are removed; subfolders are left in place.
                    if (files.length > 0) {
                        for (int i = 0; i < files.length; i++) {
                            if (files[i].isFile()) {
                                files[i].delete();
                            }
                        }
                        Toast.makeText(activity, "Book Deleted", Toast.LENGTH_SHORT).show();
                    } else {
                        // An existing but empty folder reports Already Deleted, yet it is still
                        // removed below.
                        Toast.makeText(activity, "Already Deleted", Toast.LENGTH_SHORT).show();
                    }
                    // File.delete removes a directory only when it is empty, so leftover
                    // subfolders keep it in place.
                    folder.delete();
                }
                break;

            default:
                ListItemAdapter adapter1 = (ListItemAdapter) this.adapter;
                BookMark host = (BookMark) adapter1.firstHost;

                if (host != null) {
                    Toast.makeText(host, this.title + " Deleted", Toast.LENGTH_LONG).show();
                    Integer.toString(this.position);
                    // Bookmarks use their own database and table, m_DB and m_TB, rather than
                    // book_DB.
                    BookDbHelper helper = new BookDbHelper(host, "m_DB", null, 49, 1);
                    SQLiteDatabase db = null;
                    try {
                        db = helper.getWritableDatabase();
                    } catch (SQLException exception) {
                        Toast.makeText(host, exception.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    db.delete("m_TB", "id=" + this.rowId, null);
                    helper.close();
                    // As in kind 0, BookMark is restarted and the current instance finished.
                    host.startActivity(new Intent(host, BookMark.class));
                    host.finish();
                    adapter1.notifyDataSetChanged();
                }
                break;
        }
    }
}
