/*
 * Shows every English novel from the local books database in a grid, or fetches that database when
 * it is absent or too small. onCreate counts Author rows to decide. With more than ten rows and a
 * database path containing "books", it calls loadNovels, which reads the Book table into
 * NovelEntry objects and hands them to HomeSectionAdapter. Otherwise, if the device is online, it
 * shows a non-cancelable DownloadDialog and starts BookDownloader with it. openNovel indexes the
 * same novels list the adapter was built from and starts EngNovelProfile, while onDestroy releases
 * the ad view, dialog, cursor, helper and list.
 */
package com.velvonia.novelscollectionurdu.engnovcollection;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.ActionBar;
import com.velvonia.novelscollectionurdu.R;

import core.DialogAction;
import core.DialogCancelAction;

import app.image.DatabaseHelper;

import dialog.DownloadDialog;

import app.home.HomeSectionAdapter;
import app.home.ToggleableState;

import java.io.File;
import java.util.ArrayList;

import listeners.NovelClickListener;

import model.NovelEntry;

import net.ConnectivityChecker;

import tasks.DeferredTask;

import util.BookDownloader;

/**
 * Implements NovelClickListener; this activity is passed to HomeSectionAdapter together with the
 * list, and openNovel takes a position into that list.
 */
public class EngAllNovels extends AppCompatActivity implements NovelClickListener {

    public AdView adView;
    public FrameLayout addContainer;
    public RecyclerView novelList;
    public DatabaseHelper databaseHelper;
    /**
     * Holds the Author query from onCreate only long enough to read its row count; it is closed
     * right after the load-or-download decision.
     */
    public Cursor cursor;
    public DownloadDialog progressDialog;
    public static final int ALL_NOVELS_COUNT_FLAG = 0;
    public File directory;
    /**
     * Directory part of the database path, made by removing "books" from it; it is passed with the
     * name "books" to BookDownloader.
     */
    public String booksPath;
    /**
     * Raw list of NovelEntry objects, replaced on each loadNovels call and set to null in
     * onDestroy, after which openNovel rejects every position.
     */
    public ArrayList novels;
    public ConnectivityChecker networkChecker;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.velvonia.novelscollectionurdu.R.layout.eng_writer_novels);
        addContainer = findViewById(R.id.engwritrnoveladd);
        novelList = findViewById(R.id.mainrecycle);
        // Initialize network checker
        networkChecker = new ConnectivityChecker(this);
        // Initialize database helper
        databaseHelper = new DatabaseHelper(this, 5);
        // Set up database directory
        booksPath = DatabaseHelper.databasePath.replace("books", "");
        // replace removes every occurrence of "books", not just the last segment: a path ending in
        // "/databases/books" gives "/databases/", with its trailing slash kept.
        directory = new File(booksPath);
        // mkdirs also creates missing parent directories; its boolean result is not checked.
        if (!directory.exists()) directory.mkdirs();
        // Setup action bar
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setTitle("All English Novels");
            ab.setDisplayHomeAsUpEnabled(false);
        }
        // Initialize RecyclerView with GridLayoutManager
        try {
            // The column count comes from a helper given this activity; if it or the layout
            // manager throws, the list is left without a layout manager and only a toast is shown.
            int spanCount = com.bumptech.glide.d_2.gridColumns(this);
            GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
            novelList.setLayoutManager(layoutManager);
        } catch (Exception e) {
            Log.e("EngAllNovels", "Error setting up display", e);
            Toast.makeText(this, "Error setting up display", Toast.LENGTH_SHORT).show();
        }
        // Check database and load books
        databaseHelper = new DatabaseHelper(this, 5);
        int catCount;
        try {
            databaseHelper.open();
            // Query authors
            cursor = databaseHelper.database.rawQuery("SELECT DISTINCT * FROM Author ORDER BY Name ASC", null);
            // Check if we have enough data
            catCount = cursor != null ? cursor.getCount() : 0;
        } catch (Exception e) {
            Log.e("EngAllNovels", "Database error", e);
            Toast.makeText(this, "Database error", Toast.LENGTH_SHORT).show();
            catCount = 0;
        } finally {
            if (databaseHelper != null) {
                databaseHelper.close();
            }
        }
        // Decide whether to load from DB or download
        if (DatabaseHelper.databasePath.contains("books") && catCount > 10 && cursor != null) {
            loadNovels();
        }
        else {
            // Offline with no usable data, the screen stays empty apart from this toast; nothing
            // in this method retries later.
            if (!networkChecker.isConnected()) {
                Toast.makeText(this, "Please connect to the Internet to download novels", Toast.LENGTH_LONG).show();
            }
            else {
                // Create progress dialog
                try {
                    progressDialog = new DownloadDialog(this);
                    // Set title
                    if (progressDialog.titleView != null) {
                        progressDialog.titleView.setText("Download");
                    }
                    // Set message
                    if (progressDialog.messageView != null) {
                        progressDialog.messageView.setText("Downloading Novels Please Wait...");
                    }
                    // Configure progress bar
                    if (progressDialog.progressBar != null) {
                        progressDialog.progressBar.setMax(100);
                    }
                    // Configure dialog behavior
                    if (progressDialog.dialog != null) {
                        // Not cancelable, so back presses and outside taps cannot close the dialog
                        // while BookDownloader is still using it.
                        progressDialog.dialog.setCancelable(false);
                    }
                    // Set success callback
                    progressDialog.cancelListener = new DialogAction(this, 5);
                    // Set cancel callback
                    progressDialog.resumeListener = new DialogCancelAction(1);
                    // Show the dialog
                    progressDialog.show();
                } catch (Exception e) {
                    Log.e("EngAllNovels", "Error showing progress dialog", e);
                    Toast.makeText(this, "Error showing progress dialog", Toast.LENGTH_SHORT).show();
                }
                String url = getString(R.string.books_db_url);
                // The download only starts with a dialog that is showing, since that dialog is
                // handed to BookDownloader; if construction or show() threw above, the user gets a
                // toast and no download.
                if (progressDialog != null && progressDialog.isShowing()) {
                    try {
                        BookDownloader.download(this, url, booksPath, "books", progressDialog).start();
                    } catch (Exception e) {
                        Log.e("EngAllNovels", "Error starting download", e);
                        Toast.makeText(this, "Error starting download", Toast.LENGTH_SHORT).show();
                        // The dialog is dismissed here because it is not cancelable and would
                        // otherwise stay on screen with no download behind it.
                        dismissProgressDialog();
                    }
                } else {
                    Toast.makeText(this, "Progress dialog not initialized", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Runs on every path; the count was already read and loadNovels uses its own cursor. The
        // isClosed check turns the later call in onDestroy into a no-op.
        closeCursorSafely(cursor);
        // Run deferred work once the ad container is ready
        if (addContainer != null) {
            // post queues the task on the main thread, so it runs after onCreate has returned
            // rather than inside it.
            addContainer.post(new DeferredTask(this, 1));
        }
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ToggleableState(this, 5));
    }

    /**
     * Load books from database
     */
    public void loadNovels() {
        // Initialize arrays
        novels = new ArrayList();
        // Fetch from database
        databaseHelper = new DatabaseHelper(this, 5);
        // This local cursor shadows the field, so closing it in finally leaves the Author cursor
        // alone.
        Cursor cursor = null;
        try {
            databaseHelper.open();
            // Book Name Query
            cursor = databaseHelper.database.rawQuery("SELECT DISTINCT * FROM Book ORDER BY Name ASC", null);
            if (cursor != null && cursor.getCount() > 0) {
                int nameIndex = cursor.getColumnIndex("Name");
                // Only the Name column is looked up by name; if it is missing the method returns,
                // and finally still closes the cursor and helper.
                if (nameIndex == -1) {
                    Toast.makeText(this, "Database structure error", Toast.LENGTH_SHORT).show();
                    return;
                }
                while (cursor.moveToNext()) {
                    try {
                        // Retrieve data
                        NovelEntry novelEntry = new NovelEntry();
                        novelEntry.name = cursor.getString(nameIndex);
                        // Every entry gets the literal writer "Complete" rather than an author
                        // name; authorId carries the link to the author.
                        novelEntry.writer = "Complete";
                        // The remaining fields are read by fixed position (0, 2, 3, 4, 5 and 12),
                        // so the Book table's column order must match; an index out of range fails
                        // that row.
                        novelEntry.imageUrl = cursor.getString(3);
                        novelEntry.description = cursor.getString(4);
                        novelEntry.chapterCount = cursor.getInt(5);
                        novelEntry.reference = cursor.getString(12);
                        novelEntry.novelId = cursor.getInt(0);
                        novelEntry.authorId = cursor.getInt(2);
                        novels.add(novelEntry);
                    } catch (Exception e) {
                        // A failed row is logged and skipped, so one bad record does not drop the
                        // rest, and skipped rows leave no gap in positions.
                        Log.e("EngAllNovels", "Continue with next record", e);
                    }
                }
                // Update UI if we have data
                if (novels != null && !novels.isEmpty()) {
                    // Create adapter for RecyclerView
                    HomeSectionAdapter adapter = new HomeSectionAdapter(novels, this);
                    // Set adapter to RecyclerView
                    novelList.setAdapter(adapter);
                }
            } else {
                Toast.makeText(this, "No novels found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("EngAllNovels", "Error loading novels", e);
            Toast.makeText(this, "Error loading novels", Toast.LENGTH_SHORT).show();
        } finally {
            closeCursorSafely(cursor);
            if (databaseHelper != null) {
                databaseHelper.close();
            }
        }
    }

    /**
     * Open the selected novel
     *
     * @param position Position of the selected novel
     */
    @Override
    public void openNovel(int position) {
        // Validate position
        if (novels == null || position < 0 || position >= novels.size()) {
            // Rejects positions outside the list and the null list left by onDestroy; with 20
            // novels, for example, valid positions are 0 to 19.
            Toast.makeText(this, "Invalid selection", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            NovelEntry selectedNovel = (NovelEntry) novels.get(position);
            // Each entry field goes out as its own extra: chapcount, id and authid as ints, the
            // rest as strings.
            Intent intent = new Intent(this, EngNovelProfile.class);
            intent.putExtra("noveltext", selectedNovel.description);
            intent.putExtra("writer", selectedNovel.writer);
            intent.putExtra("novelname", selectedNovel.name);
            intent.putExtra("chapcount", selectedNovel.chapterCount);
            intent.putExtra("novelref", selectedNovel.reference);
            intent.putExtra("novimge", selectedNovel.imageUrl);
            intent.putExtra("id", selectedNovel.novelId);
            intent.putExtra("authid", selectedNovel.authorId);
            startActivity(intent);
        } catch (Exception e) {
            Log.e("EngAllNovels", "Error opening novel", e);
            Toast.makeText(this, "Error opening novel", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clean up resources when activity is destroyed
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clean up ad view
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        // A dialog still showing when its activity is destroyed leaks its window, so it is
        // dismissed here.
        dismissProgressDialog();
        // Close cursor
        closeCursorSafely(cursor);
        // Close database connection
        if (databaseHelper != null) {
            // Closes the most recently created helper, which onCreate or loadNovels may already
            // have closed.
            databaseHelper.close();
        }
        // Clear lists
        if (novels != null) {
            novels.clear();
            novels = null;
        }
    }

    /**
     * Dismiss progress dialog safely
     */
    public void dismissProgressDialog() {
        // The isShowing check lets both the download-error path and onDestroy call this;
        // exceptions from dismiss are only logged.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                Log.e("EngAllNovels", "Error dismissProgressDialog", e);
            }
        }
    }

    /**
     * Safely close cursor
     *
     * @param cursor Cursor to close
     */
    public static void closeCursorSafely(Cursor cursor) {
        // Static and null-tolerant, so callers can pass a cursor that was never assigned or is
        // already closed.
        if (cursor != null && !cursor.isClosed()) {
            try {
                cursor.close();
            } catch (Exception e) {
                Log.e("EngAllNovels", "Error closeCursorSafely", e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Ad view lifecycle calls follow the activity's, and the null check covers the case where
        // no ad view was set.
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }
}
