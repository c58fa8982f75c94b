/*
 * Shows a searchable, name-ordered list of authors read from a local SQLite database, downloading
 * that database first when it looks absent or too small. onCreate finds views and then calls
 * setupDatabase, which counts Author rows. From that count it either calls loadWriters, which
 * fills the writers list and hands it to an ItemListAdapter through showWriterList, or calls
 * downloadDatabase, which shows a non-cancelable progress dialog and starts BookDownloader. Back
 * presses are refused while that dialog shows, and onDestroy releases the ad view, dialog, cursor,
 * database helper and lists.
 */
package com.velvonia.novelscollectionurdu.engnovcollection;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.MultiCallback;

import androidx.appcompat.app.ActionBar;
import com.velvonia.novelscollectionurdu.R;

import core.DialogAction;
import core.DialogCancelAction;

import app.image.DatabaseHelper;

import dialog.DownloadDialog;

import app.filter.ItemListAdapter;
import app.filter.ResultFilter;

import util.BookDownloader;
import decoration.ItemSpacingDecoration;

import java.io.File;
import java.util.ArrayList;

import model.WriterItem;

import net.ConnectivityChecker;

import display.DisplayUtils;

import tasks.DeferredTask;

public class WritersLV extends AppCompatActivity {

    private static final String TAG = "WritersLV";
    public static final int INITIAL_VALUE = 0;

    // UI Components
    public RecyclerView recyclerView;
    public FrameLayout secondaryContainer;

    // Ad Components

    public AdView adView;

    // Data Components
    public ArrayList writers;
    public ArrayList filteredWriters;
    public ItemListAdapter adapter;

    // Database components
    public DatabaseHelper databaseHelper;
    /**
     * Directory derived from DatabaseHelper.databasePath with the "books" text removed; created in
     * initializeComponents if missing and used as the download destination.
     */
    public String booksPath;
    public File booksDir;
    /**
     * Cursor from the counting query in setupDatabase, kept so onDestroy can close it; being
     * non-null is one of the conditions for skipping the download.
     */
    public Cursor cursor;
    /**
     * Row count of the Author query; more than 10 is needed to show the list instead of
     * downloading.
     */
    public int writerCount;

    // Utility Components
    public DownloadDialog downloadDialog;
    public ConnectivityChecker connectivityChecker;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.writer_lvrecyl);

        // Order matters: setupDatabase may reach showWriterList, which needs recyclerView from
        // initializeComponents and the layout manager from setupUI, and downloadDatabase needs
        // connectivityChecker and booksPath.
        initializeComponents();
        setupUI();
        setupDatabase();

        // Posting to the container's queue runs the task after the current layout pass rather than
        // inside onCreate; it is skipped when the layout has no such container.
        if (secondaryContainer != null) {
            secondaryContainer.post(new DeferredTask(this, 7));
        }
    }

    private void initializeComponents() {
        // Initialize UI components
        recyclerView = findViewById(R.id.writerecyle);
        secondaryContainer = findViewById(R.id.writersecondadd);

        // Initialize utilities
        connectivityChecker = new ConnectivityChecker(this);

        // Initialize database
        databaseHelper = new DatabaseHelper(this, 5);

        // Setup paths
        booksPath = DatabaseHelper.databasePath.replace("books", "");
        // With a database path such as /x/databases/books, the replace above gives /x/databases/.
        // replace removes every occurrence of "books", not only the file name. mkdirs also creates
        // missing parents, and its result is not checked.
        booksDir = new File(booksPath);
        if (!booksDir.exists()) {
            booksDir.mkdirs();
        }
    }

    private void setupUI() {
        // Setup action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
            actionBar.setTitle("Search ");
            actionBar.setDisplayHomeAsUpEnabled(false);
        }

        // A failure here is caught so the activity still opens; a toast reports it and the list
        // may then have no layout manager.
        try {
            // Setup RecyclerView
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new ItemSpacingDecoration(getApplicationContext()));

        } catch (Exception e) {
            DisplayUtils.logError(e, new StringBuilder("Error while processing: "), TAG, e);
            Toast.makeText(this, "Error setting up display", Toast.LENGTH_SHORT).show();
        }
    }

    private void setupDatabase() {
        databaseHelper = new DatabaseHelper(this, 5);

        try {
            databaseHelper.open();
            // DISTINCT * compares whole rows, so only fully identical rows are merged before
            // counting; loadWriters runs the same query.
            Cursor countCursor = databaseHelper.database
                    .rawQuery("SELECT DISTINCT * FROM Author ORDER BY Name ASC", null);
            if (countCursor != null) {
                cursor = countCursor; // Store for later cleanup
                writerCount = countCursor.getCount();
            } else {
                writerCount = 0;
            }
        } catch (Exception e) {
            Log.e(TAG, "Database error", e);
            writerCount = 0;
            Toast.makeText(this, "Database error", Toast.LENGTH_SHORT).show();
        } finally {
            if (databaseHelper != null) {
                databaseHelper.close();
            }
        }

        // Example: a path containing "books" with 11 authors loads the list; 10 authors, a failed
        // query (count forced to 0) or a path without "books" all lead to the download.
        if (DatabaseHelper.databasePath.contains("books") && writerCount > 10 && cursor != null) {
            loadWriters();
        } else {
            downloadDatabase();
        }
    }

    private void downloadDatabase() {
        // Check internet connectivity first
        if (!connectivityChecker.isConnected()) {
            // Offline, the method returns before any dialog is created, so no list is shown and no
            // download starts.
            Toast.makeText(getApplicationContext(),
                    "Please Connect Internet For New Novels",
                    Toast.LENGTH_LONG).show();
            return;
        }

        try {
            // Initialize download dialog
            downloadDialog = new DownloadDialog(this);
            // Set UI elements safely
            if (downloadDialog.titleView != null) {
                downloadDialog.titleView.setText("Download");
            }

            if (downloadDialog.messageView != null) {
                downloadDialog.messageView.setText("Downloading Novels Please Wait...");
            }

            if (downloadDialog.progressBar != null) {
                downloadDialog.progressBar.setMax(100);
            }

            // Non-cancelable, so touches outside the dialog and Back do not close it;
            // onBackPressed below also refuses to leave while it shows.
            if (downloadDialog.dialog != null) {
                downloadDialog.dialog.setCancelable(false);
            }

            downloadDialog.cancelListener = new DialogAction(this,8);
            downloadDialog.resumeListener = new DialogCancelAction(3);
            downloadDialog.show();
        } catch (Exception e) {
            Log.e(TAG, "Error showing progress dialog", e);
            Toast.makeText(this, "Error showing progress dialog", Toast.LENGTH_SHORT).show();
        }

        // Download the database file
        String downloadUrl = getString(R.string.books_db_url);
        String destinationPath = booksPath;
        String fileName = "books";

        // The download is started only if the dialog is showing.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            try {
                // The object returned by download is started immediately, with the dialog handed
                // to it; if either call throws, the dialog is dismissed so the screen is not left
                // blocked.
                BookDownloader.download(
                        this,
                        downloadUrl,
                        destinationPath,
                        fileName,
                        downloadDialog
                ).start();
            } catch (Exception e) {
                Log.e(TAG, "Error starting download", e);
                Toast.makeText(this, "Error starting download", Toast.LENGTH_SHORT).show();

                // Make sure to dismiss the dialog if there's an error
                dismissProgressDialog();
            }
        } else {
            // Reached when creating or showing the dialog failed above, in which case nothing is
            // downloaded.
            Toast.makeText(this, "Progress dialog not initialized", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Rebuilds both lists on each call, reading column 0 as the id and column 1 as the name of
     * each Author row in name order. A row that throws while being read is logged and skipped, so
     * one bad record does not stop the rest. The list is shown only when the query returned rows.
     * The local cursor shadows the field and is closed in finally together with the helper.
     */
    public final void loadWriters() {
        writers = new ArrayList<>();
        filteredWriters = new ArrayList<>();

        databaseHelper = new DatabaseHelper(this, 5);
        Cursor cursor = null;
        try {
            databaseHelper.open();
            cursor = databaseHelper.database.rawQuery("SELECT DISTINCT * FROM Author ORDER BY Name ASC", null);

            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    try {
                        WriterItem data = new WriterItem();
                        data.setId(cursor.getInt(0));
                        data.setName(cursor.getString(1));
                        writers.add(data);
                    } catch (Exception e) {
                        Log.e(TAG, "error Continue with next record", e);
                    }
                }
                showWriterList();
            } else {
                Toast.makeText(this, "No writers found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error loading writers", e);
            Toast.makeText(this, "Error loading writers", Toast.LENGTH_SHORT).show();
        } finally {
            closeCursorSafely(cursor);
            if (databaseHelper != null) {
                databaseHelper.close();
            }
        }
    }

    /**
     * Does nothing for a null or empty list, leaving any earlier adapter in place.
     */
    public final void showWriterList() {
        if (writers == null || writers.isEmpty()) {
            return;
        }

        ItemListAdapter listAdapter = new ItemListAdapter(7);
        listAdapter.filter = new ResultFilter(listAdapter, 8);
        // items is the same list object as writers, not a copy, so changes to writers also reach
        // the adapter's items.
        listAdapter.items = writers;
        // visibleItems gets its own copy, so later changes to the items list do not alter it.
        listAdapter.visibleItems = new ArrayList<>(writers);
        listAdapter.listener = this;
        adapter = listAdapter;
        recyclerView.setAdapter(listAdapter);
    }

    /**
     * The search view sends query text to a listener bound to this activity; returning false after
     * a failure tells Android not to show the menu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu, menu);
            MenuItem searchItem = menu.findItem(R.id.inputSearch);
            if (searchItem != null) {
                SearchView searchView = (SearchView) searchItem.getActionView();
                if (searchView != null) {
                    searchView.setQueryHint("Search Writer...");
                    searchView.setOnQueryTextListener(new MultiCallback(this,1));
                }
            }
            return true;
        } catch (Exception e) {
            Log.e(TAG, "Error setupSearchMenu", e);
            return false;
        }
    }

    /**
     * Back is swallowed with a hint while the download dialog shows, so the screen cannot be left
     * mid-download; otherwise default back handling runs.
     */
    @Override
    public final void onBackPressed() {
        if (downloadDialog != null && downloadDialog.isShowing()) {
            Toast.makeText(this, "Please wait for download to complete or cancel it", Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Releases in a fixed order: ad view, dialog, stored cursor, database helper, then both lists.
     * Each step is null-checked, so it also works when setupDatabase or loadWriters never got that
     * far.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Clean up AdView
        if (adView != null) {
            adView.destroy();
            adView = null;
        }

        // Clean up dialog
        dismissProgressDialog();

        // Clean up Cursor
        closeCursorSafely(cursor);

        // Close database
        if (databaseHelper != null) {
            databaseHelper.close();
        }

        // Clear lists
        if (writers != null) {
            writers.clear();
            writers = null;
        }

        if (filteredWriters != null) {
            filteredWriters.clear();
            filteredWriters = null;
        }

        adapter = null;
    }

    /**
     * Closes only a non-null cursor that is still open, so a second call or null does nothing; a
     * failure while closing is logged, not thrown.
     */
    public static void closeCursorSafely(Cursor cursor) {
        if (cursor != null && !cursor.isClosed()) {
            try {
                cursor.close();
            } catch (Exception e) {
                Log.e(TAG, "Error closeCursorSafely", e);
            }
        }
    }

    public final void dismissProgressDialog() {
        // Dismisses only while the dialog is showing; otherwise this does nothing.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            try {
                downloadDialog.dismiss();
            } catch (Exception e) {
                Log.e(TAG, "Error dismissProgressDialog", e);
            }
        }
    }

    /**
     * Deletes only the regular files directly inside the directory, then the directory itself.
     * Subdirectories are kept, and File.delete fails on a non-empty directory, so the toast
     * appears only when removal succeeds. listFiles returns null for a non-directory or an I/O
     * error; that case and an empty directory both show "No files to delete", and the empty
     * directory is kept.
     */
    public final void deleteDirectory(File directory) {
        if (directory != null && directory.exists()) {
            File[] files = directory.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isFile()) {
                        files[i].delete();
                    }
                }
                if (directory.delete()) {
                    Toast.makeText(this, "Downloaded files removed", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "No files to delete", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
