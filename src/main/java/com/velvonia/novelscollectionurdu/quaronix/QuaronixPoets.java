/*
 * Lists the distinct poets in g_TB's writer column, in alphabetical order, in a searchable
 * RecyclerView. onCreate applies one readiness rule: if the path contains "uGhazls" and there are
 * more than 10 distinct writers, it calls loadPoets. Otherwise, when connected, it builds a
 * DownloadDialog, sets its cancel and resume listeners, shows it, and starts BookDownloader only
 * if the dialog is actually showing. Failures while showing the dialog or starting the download
 * are logged and reported in a toast, and a failed start also dismisses the dialog.
 * deleteDownloadedFiles removes the plain files in a directory and then the directory itself.
 */
package com.velvonia.novelscollectionurdu.quaronix;

import core.DialogAction;
import core.DialogCancelAction;
import app.image.DatabaseHelper;
import app.db.BookDbHelper;
import dialog.DownloadDialog;
import app.filter.ItemListAdapter;
import app.filter.ResultFilter;
import decoration.ItemSpacingDecoration;
import util.BookDownloader;
import androidx.appcompat.app.AppCompatActivity;
import listeners.ActivityListener;
import model.NameItem;
import com.google.android.gms.ads.AdView;
import tasks.DeferredTask;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import com.velvonia.novelscollectionurdu.R;

import java.io.File;
import java.util.ArrayList;

public class QuaronixPoets extends AppCompatActivity {
    public static final int INITIAL_VALUE;
    public RecyclerView recyclerView;
    public ArrayList poetItems;
    public ItemListAdapter listAdapter;
    public FrameLayout adLayout;
    public AdView adHelper;
    public Cursor poetCursor;
    public int poetCount;
    public String dbPath;
    public File dbFile;
    /**
     * Passed to BookDownloader along with the download, which reports its progress into this
     * dialog.
     */
    public DownloadDialog progressHelper;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.aa_recylv_prseacty1);

        recyclerView = (RecyclerView) findViewById(R.id.recycleract1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(getApplicationContext()));

        adLayout = findViewById(R.id.newuploadad);
        // The ad setup runs on a later turn of the main thread.
        adLayout.post(new DeferredTask(this, 23));

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
            supportActionBar.setTitle("Search Poet");
        }

        final DatabaseHelper databaseHelper = new DatabaseHelper(this);
        databaseHelper.open();
        SQLiteDatabase db = databaseHelper.database;
        String query = "SELECT DISTINCT writer FROM g_TB ORDER BY writer ASC";
        poetCursor = db.rawQuery(query, null);
        // The count is taken before the close below, while the cursor can still read its rows.
        poetCount = poetCursor.getCount();
        databaseHelper.openHelper.close();

        // Every "uGhazls" is removed from the path. For example, ".../databases/uGhazls" becomes
        // ".../databases/", the download target.
        dbPath = DatabaseHelper.databasePath.replace("uGhazls", "");
        dbFile = new File(dbPath);

        // Exactly 10 writers fails this check and leads to a download; 11 or more loads the local
        // list.
        if (DatabaseHelper.databasePath.contains("uGhazls") && poetCount > 10 && poetCursor != null) {
            loadPoets();
            return;
        } else {
            boolean isConnected = false;
            android.net.ConnectivityManager connectivityManager = null;
            Context context = getApplicationContext();
            try {
                connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            } catch (Exception e) {
                Log.e("ConnectionDetector", "Error getting ConnectivityManager", e);
            }

            if (connectivityManager == null) {
                Log.e("ConnectionDetector", "ConnectivityManager is null");
            } else {
                android.net.Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    android.net.NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    isConnected = networkCapabilities != null &&
                            networkCapabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                            networkCapabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            }

            // Offline, the list stays empty and no dialog is shown.
            if (!isConnected) {
                Toast.makeText(getApplicationContext(), "Please Connect Internet For New Quaronix", Toast.LENGTH_LONG).show();
                return;
            }

            // Each part is set only if it is non-null, so a missing view skips that one setting
            // instead of throwing.
            try {
                progressHelper = new DownloadDialog(this);
                if (progressHelper.titleView != null) {
                    progressHelper.titleView.setText("Download");
                }
                if (progressHelper.messageView != null) {
                    progressHelper.messageView.setText("Downloading Novels Please Wait...");
                }
                if (progressHelper.progressBar != null) {
                    progressHelper.progressBar.setMax(100);
                }
                if (progressHelper.dialog != null) {
                    progressHelper.dialog.setCancelable(false);
                }
                // Cancel runs DialogAction(this, 10), tied to this activity. DialogCancelAction(5)
                // for resume gets no activity reference.
                progressHelper.cancelListener = new DialogAction(this, 10);
                progressHelper.resumeListener = new DialogCancelAction(5);
                progressHelper.show();
            } catch (Exception e) {
                Log.e("QuaronixPoets", "Error showing progress dialog", e);
                Toast.makeText(this, "Error showing progress dialog", Toast.LENGTH_SHORT).show();
            }

            String downloadUrl = getString(R.string.ghazal_db_url);
            String dbName = "uGhazls";
            String path = dbPath;

            // If the constructor threw, progressHelper is null; if show() threw, the dialog is not
            // showing. In both cases the download is not started and a toast appears.
            if (progressHelper != null && progressHelper.isShowing()) {
                try {
                    BookDownloader.download(this, downloadUrl, path, dbName, progressHelper).start();
                } catch (Exception e) {
                    Log.e("QuaronixPoets", "Error starting download", e);
                    Toast.makeText(this, "Error starting download", Toast.LENGTH_SHORT).show();
                    // The dismiss sits in its own try, so a second failure is only logged and does
                    // not escape onCreate.
                    if (progressHelper != null && progressHelper.isShowing()) {
                        try {
                            progressHelper.dismiss();
                        } catch (Exception dismissException) {
                            Log.e("QuaronixPoets", "Error dismissProgressDialog", dismissException);
                        }
                    }
                }
            } else {
                Toast.makeText(this, "Progress dialog not initialized", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adHelper != null) {
            adHelper.resume();
        }
    }

    @Override
    public final void onDestroy() {
        if (adHelper != null) {
            adHelper.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adHelper != null) {
            adHelper.pause();
        }
        super.onPause();
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.searchitem, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.inputSearch).getActionView();
        searchView.setQueryHint("Search Writer...");
        // ActivityListener(this) receives the search text for filtering.
        searchView.setOnQueryTextListener(new ActivityListener(this));
        return true;
    }

    /**
     * Nothing happens when file is null or missing. A plain file or an empty directory gives a
     * null or empty listing, which shows "No files to delete" and leaves it in place.
     */
    public final void deleteDownloadedFiles(File file) {
        if (file != null && file.exists()) {
            File[] filesToDelete = file.listFiles();
            if (filesToDelete != null && filesToDelete.length > 0) {
                for (int i = 0; i < filesToDelete.length; i++) {
                    // Only direct child files are deleted; subdirectories and their contents stay.
                    if (filesToDelete[i].isFile()) {
                        filesToDelete[i].delete();
                    }
                }
                // delete succeeds only on an empty directory, so any remaining subdirectory means
                // no success toast.
                if (file.delete()) {
                    Toast.makeText(this, "Downloaded files removed", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "No files to delete", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fills writer rather than title on each item. visibleItems is a copy, so the search filter can
     * narrow the shown copy while items keeps the full poet list.
     */
    public final void loadPoets() {
        poetItems = new ArrayList();
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        databaseHelper.open();
        SQLiteDatabase db = databaseHelper.database;
        // DISTINCT keeps at most one NULL writer. SQLite sorts NULL first in ascending order, so
        // that item comes first with a null writer.
        String query = "SELECT DISTINCT writer FROM g_TB ORDER BY writer ASC";
        Cursor cursor = db.rawQuery(query, null);

        while (cursor.moveToNext()) {
            NameItem nameItem = new NameItem();
            // Only writer is filled, so title stays at whatever NameItem starts with.
            nameItem.writer = cursor.getString(0);
            poetItems.add(nameItem);
        }
        databaseHelper.openHelper.close();
        listAdapter = new ItemListAdapter(9);
        listAdapter.filter = new ResultFilter(listAdapter, 10);
        listAdapter.items = poetItems;
        listAdapter.visibleItems = new ArrayList(poetItems);
        listAdapter.listener = this;
        // The adapter is set only after its items and filter are in place, so the first layout
        // sees the full list.
        recyclerView.setAdapter(listAdapter);
    }
}
