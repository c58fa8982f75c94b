/*
 * Lists the categories from the local books database and lets the user narrow them through a
 * search field in the action bar. onCreate counts Author rows. With more than ten rows and a path
 * containing "books", it runs loadCategories, which reads each Category row's id and name into a
 * CategoryEntry and calls showCategories to build an ItemListAdapter. Otherwise, if online, it
 * shows a non-cancelable DownloadDialog and starts BookDownloader with it. The search view's query
 * listener is given this activity, and onDestroy releases the ad view, dialog, Author cursor,
 * helper, lists and adapter.
 */
package com.velvonia.novelscollectionurdu.engnovcollection;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.DispatchAdapter;

import androidx.appcompat.app.ActionBar;
import com.velvonia.novelscollectionurdu.R;

import core.DialogAction;
import core.DialogCancelAction;

import app.image.DatabaseHelper;

import dialog.DownloadDialog;

import app.filter.ItemListAdapter;
import app.filter.ResultFilter;

import app.home.ToggleableState;

import java.io.File;
import java.util.ArrayList;

import model.CategoryEntry;

import net.ConnectivityChecker;

import tasks.DeferredTask;

import util.BookDownloader;
import decoration.ItemSpacingDecoration;

public class EngCategories extends AppCompatActivity {

    public AdView adView;
    public FrameLayout addContainer;
    public RecyclerView categoryRecycler;
    public DatabaseHelper databaseHelper;
    /**
     * Author cursor from onCreate; unlike in the novels screen it is not closed there, and it
     * stays open until onDestroy.
     */
    public Cursor cursor;
    public DownloadDialog progressDialog;
    /**
     * Author row count from onCreate, set to zero when the query fails.
     */
    public int rowCount;
    public static final int NO_FLAG = 0;
    public File directory;
    public String booksPath;
    /**
     * categories holds every loaded entry and is shared with the adapter; spareCategories is reset
     * with it on each load and cleared in onDestroy.
     */
    public ArrayList categories, spareCategories;
    /**
     * Set only when at least one category was loaded, and dropped in onDestroy.
     */
    public ItemListAdapter categoryAdapter;
    public ConnectivityChecker networkChecker;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.writer_lvrecyl);
        // Initialize UI components
        categoryRecycler = findViewById(R.id.writerecyle);
        addContainer = findViewById(R.id.writersecondadd);
        // Initialize network checker
        networkChecker = new ConnectivityChecker(this);
        // Initialize database helper
        databaseHelper = new DatabaseHelper(this, 5);
        // Set up database directory
        booksPath = DatabaseHelper.databasePath.replace("books", "");
        // replace strips every "books" from the path, so a path ending in "/databases/books"
        // yields "/databases/".
        directory = new File(booksPath);
        if (!directory.exists()) directory.mkdirs();
        // Setup action bar
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            // The action bar is shown explicitly because the search field from onCreateOptionsMenu
            // is placed in it.
            ab.show();
            ab.setTitle("Search ");
            ab.setDisplayHomeAsUpEnabled(false);
        }
        // Initialize RecyclerView with LinearLayoutManager
        try {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            categoryRecycler.setLayoutManager(layoutManager);
            // The spacing decoration is added once here; adding it a second time would stack the
            // spacing.
            categoryRecycler.addItemDecoration(new ItemSpacingDecoration(getApplicationContext()));
        } catch (Exception e) {
            Log.e("EngCategories", "Error setting up display", e);
            Toast.makeText(this, "Error setting up display", Toast.LENGTH_SHORT).show();
        }
        // Check database and load books
        databaseHelper = new DatabaseHelper(this, 5);
        // A freshly created helper is opened for the count and closed in finally even when the
        // query throws.
        try {
            databaseHelper.open();
            // Query authors
            cursor = databaseHelper.database.rawQuery("SELECT DISTINCT * FROM Author ORDER BY Name ASC", null);
            rowCount = cursor != null ? cursor.getCount() : 0;
        } catch (Exception e) {
            Log.e("EngCategories", "Database error", e);
            // Any failure counts as zero rows, which routes the flow to the download branch.
            rowCount = 0;
            Toast.makeText(this, "Database error", Toast.LENGTH_SHORT).show();
        } finally {
            if (databaseHelper != null) {
                databaseHelper.close();
            }
        }
        // Decide whether to load from DB or download
        if (DatabaseHelper.databasePath.contains("books") && rowCount > 10 && cursor != null) {
            loadCategories();
        }else {
            if (!networkChecker.isConnected()) {
                Toast.makeText(getApplicationContext(), "Please Connect Internet For New Novels", Toast.LENGTH_LONG).show();
            }
            else {
                // show progress dialog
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
                        // Not cancelable, so the user cannot close the dialog while BookDownloader
                        // holds it.
                        progressDialog.dialog.setCancelable(false);
                    }
                    // Set success callback
                    progressDialog.cancelListener = new DialogAction(this, 6);
                    // Set cancel callback
                    progressDialog.resumeListener = new DialogCancelAction(2);
                    // Show the dialog
                    progressDialog.show();
                } catch (Exception e) {
                    Log.e("EngCategories", "Error showing progress dialog", e);
                    Toast.makeText(this, "Error showing progress dialog", Toast.LENGTH_SHORT).show();
                }
                String url = getString(R.string.books_db_url);
                // The download starts only with a showing dialog, because the downloader is handed
                // that dialog.
                if (progressDialog != null && progressDialog.isShowing()) {
                    try {
                        BookDownloader.download(this, url, booksPath, "books", progressDialog).start();
                    } catch (Exception e) {
                        Log.e("EngCategories", "Error starting download", e);
                        Toast.makeText(this, "Error starting download", Toast.LENGTH_SHORT).show();
                        // The dialog is dismissed because it cannot be cancelled and no download
                        // is running behind it.
                        dismissProgressDialog();
                    }
                } else {
                    Toast.makeText(this, "Progress dialog not initialized", Toast.LENGTH_SHORT).show();
                }
            }
        }
        // Run deferred work once the ad container is ready
        if (addContainer != null) {
            // Queued on the main thread, so the task runs after onCreate has finished.
            addContainer.post(new DeferredTask(this, 3));
        }
        // Tied to this activity's lifecycle, so the dispatcher removes the callback on destroy.
        getOnBackPressedDispatcher().addCallback(this, new ToggleableState(this, 6));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            MenuInflater inflater = getMenuInflater();
            // Inflation and lookup sit inside the try; returning false when anything throws means
            // Android does not show the options menu.
            inflater.inflate(R.menu.menu, menu);
            MenuItem searchItem = menu.findItem(R.id.inputSearch);
            if(searchItem != null) {
                // The cast fails if the menu item declares another view class, and the catch then
                // turns that into no menu.
                SearchView searchView = (SearchView) searchItem.getActionView();
                if (searchView != null) {
                    String hint = "Search Writer...";
                    searchView.setQueryHint(hint);
                    // The query listener is attached only when both the item and its view exist;
                    // otherwise the menu shows with no search handling.
                    searchView.setOnQueryTextListener(new DispatchAdapter(this,NO_FLAG));
                }
            }
        } catch (Exception e) {
            Log.e("EngCategories", "error Menu", e);
            return false;
        }
        return true;
    }

    /**
     * Load categories from database
     */
    public void loadCategories() {
        // Initialize arrays
        categories = new ArrayList();
        spareCategories = new ArrayList();
        // Fetch from database
        databaseHelper = new DatabaseHelper(this, 5);
        Cursor cursor = null;
        try {
            databaseHelper.open();
            // id and name are read at positions 0 and 1, so those must be the first two columns of
            // Category.
            cursor = databaseHelper.database.rawQuery("SELECT DISTINCT * FROM Category ORDER BY Name ASC", null);
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    try {
                        CategoryEntry categoryEntry = new CategoryEntry();
                        categoryEntry.id = cursor.getInt(0);
                        categoryEntry.name = cursor.getString(1);
                        categories.add(categoryEntry);
                    }catch (Exception e){
                        // A failed row is logged and skipped, and the rest are still loaded.
                        Log.e("EngCategories", "Error Continue with next record", e);
                    }
                }
                // Called even if every row failed; showCategories then sets no adapter.
                showCategories();
            } else {
                Toast.makeText(this, "No categories found", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.e("EngCategories", "Error loading categories", e);
            Toast.makeText(this, "Error loading categories", Toast.LENGTH_SHORT).show();
        } finally {
            // Finally closes the local cursor and helper on every path, including the exception
            // path.
            closeCursorSafely(cursor);
            if (databaseHelper != null) {
                databaseHelper.close();
            }
        }
    }

    /**
     * Builds the adapter only for a non-empty list, so an empty result leaves the recycler as it
     * was.
     */
    public void showCategories() {
        // Update UI if we have data
        if (categories != null && !categories.isEmpty()) {
            // items is the categories list itself, not a copy, so a change through either
            // reference is seen by both. visibleItems is the shown copy that searches narrow.
            ArrayList categoriesToShow = categories;
            ItemListAdapter adapter = new ItemListAdapter(5);
            adapter.filter = new ResultFilter(adapter, 6);
            adapter.items = categoriesToShow;
            // Unfiltered copy for searching
            adapter.visibleItems = new ArrayList<>(categoriesToShow);
            adapter.listener = this;
            // Stored before setAdapter so onDestroy can drop the reference.
            categoryAdapter = adapter;
            categoryRecycler.setAdapter(adapter);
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
        // A dialog left showing after destroy would leak its window.
        dismissProgressDialog();
        // Close cursor
        closeCursorSafely(cursor);
        // Close database connection
        if (databaseHelper != null) {
            databaseHelper.close();
        }
        // Clear lists
        if (categories != null) {
            // Clearing categories also empties the adapter's items, since both refer to the same
            // list.
            categories.clear();
            categories = null;
        }
        if (spareCategories != null) {
            spareCategories.clear();
            spareCategories = null;
        }
        // Clear adapter
        categoryAdapter = null;
    }

    /**
     * Dismiss progress dialog safely
     */
    public void dismissProgressDialog() {
        // The isShowing guard lets both the download-error path and onDestroy call this; dismiss
        // failures are only logged.
        if (progressDialog != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                Log.e("EngCategories", "Error Dimiss Progress", e);
            }
        }
    }

    /**
     * Safely close cursor
     *
     * @param cursor Cursor to close
     */
    public static void closeCursorSafely(Cursor cursor) {
        // Accepts null or already-closed cursors without error.
        if (cursor != null && !cursor.isClosed()) {
            try {
                cursor.close();
            } catch (Exception e) {
                Log.e("EngCategories", "Error closeCursorSafely", e);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume and pause to the ad view only when one has been set.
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
