/*
 * Lists the ghazal names of one writer, passed in the "name" extra, in a searchable RecyclerView.
 * onCreate counts the distinct writers in g_TB. If DatabaseHelper's path contains "uGhazls" and
 * there are more than 10 writers, the local database is used and loadWriters fills the list.
 * Otherwise, with a validated connection, it shows dialog 0 from onCreateDialog and starts a
 * PRDownloader job that fetches the database as "uGhazls" into dbPath, with listeners for start,
 * pause, cancel and progress. Without a connection it shows only a toast. adHelper, once set, is
 * paused, resumed and destroyed along with the activity.
 */
package com.velvonia.novelscollectionurdu.quaronix;

import core.DialogAction;
import app.callbacks.MultiCallback;
import app.callbacks.TapHandler;
import app.image.DatabaseHelper;
import app.db.BookDbHelper;
import dispatch.Router;
import app.filter.ItemListAdapter;
import app.filter.ResultFilter;
import quaronix.handlers.SearchQueryListener;
import decoration.ItemSpacingDecoration;
import androidx.appcompat.app.AppCompatActivity;
import listeners.ActivityListener;
import model.NameItem;
import app.insets.DelegatingCallback;
import com.google.android.gms.ads.AdView;
import tasks.DeferredTask;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

import com.downloader.PRDownloader;
import androidx.appcompat.app.ActionBar;
import com.velvonia.novelscollectionurdu.R;

import java.io.File;
import java.util.ArrayList;

import com.downloader.DownloadRequest;

public class QuaronixList extends AppCompatActivity {
    public static final int INITIAL_VALUE;
    public RecyclerView recyclerView;
    public ArrayList nameList;
    public ItemListAdapter listAdapter;
    public int selectedIndex = 0;
    public String writerName;
    /**
     * Kept after the helper is closed; it serves the writer count and the readiness check below.
     */
    public Cursor writerCursor;
    public int writerCount;
    public FrameLayout adLayout;
    public AdView adHelper;
    public ProgressDialog progressDialog;
    /**
     * The id that start returns for this download job.
     */
    public int downloadId;
    public String dbPath;
    public File dbFile;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.aa_recylv_prseacty1);

        recyclerView = (RecyclerView) findViewById(R.id.recycleract1);
        // A vertical list that is not reversed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(getApplicationContext()));

        adLayout = findViewById(R.id.newuploadad);
        // The ad setup runs later on the main thread, once onCreate has returned.
        adLayout.post(new DeferredTask(this, 22));

        Intent intent = getIntent();
        intent.getStringExtra("wid");
        writerName = intent.getStringExtra("name");

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
            supportActionBar.setTitle("Search ");
        }

        final DatabaseHelper databaseHelper = new DatabaseHelper(this);
        databaseHelper.open();
        SQLiteDatabase db = databaseHelper.database;
        String query = "SELECT DISTINCT writer FROM g_TB ORDER BY writer ASC";
        // getCount is taken while the database is still open. The cursor fills its rows only when
        // first read, so counting after the close below would fail.
        writerCursor = db.rawQuery(query, null);
        writerCount = writerCursor.getCount();
        databaseHelper.openHelper.close();

        // String.replace removes every occurrence. For example, ".../databases/uGhazls" becomes
        // ".../databases/", which is the directory the download writes into.
        dbPath = DatabaseHelper.databasePath.replace("uGhazls", "");
        dbFile = new File(dbPath);

        // The local copy counts as ready only with "uGhazls" in the path and at least 11 distinct
        // writers. With exactly 10 writers the code takes the download branch.
        if (DatabaseHelper.databasePath.contains("uGhazls") && writerCount > 10 && writerCursor != null) {
            loadWriters();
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

            // Offline, the list stays empty and no download is attempted.
            if (!isConnected) {
                Toast.makeText(getApplicationContext(), "Please Connect Internet For New Novels", Toast.LENGTH_LONG).show();
                return;
            }

            // On the first call, showDialog(0) builds the dialog through onCreateDialog case 0;
            // later calls reuse the dialog the activity manages.
            showDialog(0);
            String downloadUrl = getString(R.string.ghazal_db_url);
            String dbName = "uGhazls";

            // The file name is the same "uGhazls" that the path check above looks for.
            DownloadRequest downloadBuilder = PRDownloader.download(downloadUrl, dbPath, dbName).build();

            // All four listeners are attached to the request before start, so no event is missed.
            downloadBuilder.startListener = new SearchQueryListener(this);
            downloadBuilder.pauseListener = new Router(this, 12);
            downloadBuilder.cancelListener = new MultiCallback(this, 7);
            downloadBuilder.progressListener = new DelegatingCallback(this, 5);

            // ActivityListener(this) receives the completion or error of the job whose id is
            // stored.
            downloadId = downloadBuilder.start(new ActivityListener(this));
        }
    }

    @Override
    public final Dialog onCreateDialog(int i) {
        switch (i) {
            case 0:
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Downloading Novels Please Wait");
                progressDialog.setTitle("In progress...");
                progressDialog.setIndeterminate(false);
                progressDialog.setMax(100);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                // Cancel is handled by DialogAction(this, 9), which dismisses the dialog as a
                // normal button click does.
                progressDialog.setButton(ProgressDialog.BUTTON_NEGATIVE, "Cancel", new DialogAction(this, 9));
                progressDialog.setButton(ProgressDialog.BUTTON_NEUTRAL, "Resume", (DialogInterface.OnClickListener) null);
                progressDialog.show();
                // getButton returns null until the dialog has been shown, so show() comes first.
                // Setting the listener on the button view itself keeps a tap on Resume from
                // dismissing the dialog.
                progressDialog.getButton(ProgressDialog.BUTTON_NEUTRAL).setOnClickListener(new TapHandler(1));
                return progressDialog;
            default:
                return null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // adHelper stays null until the deferred ad task sets it, so every lifecycle hook checks
        // it first.
        if (adHelper != null) {
            adHelper.resume();
        }
    }

    @Override
    public final void onDestroy() {
        // The ad view is destroyed before super.onDestroy tears the activity down.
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
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.searchitem, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.inputSearch).getActionView();
        searchView.setQueryHint("Search Writer...");
        // The same listener class that reports the download start also handles search text here.
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        return true;
    }

    /**
     * Loads this writer's ghazal names in name order. visibleItems is a separate copy, so filtering
     * narrows the shown copy and items keeps the full list.
     */
    public final void loadWriters() {
        nameList = new ArrayList();
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        databaseHelper.open();
        SQLiteDatabase db = databaseHelper.database;
        String query = "SELECT name FROM g_TB WHERE writer=? ORDER BY name";
        // String.valueOf turns a missing "name" extra into the text "null", which is then matched
        // literally.
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(writerName)});

        while (cursor.moveToNext()) {
            NameItem nameItem = new NameItem();
            nameItem.title = cursor.getString(0);
            nameList.add(nameItem);
        }
        // The database is closed only after every row has been read.
        databaseHelper.openHelper.close();
        listAdapter = new ItemListAdapter(8);
        listAdapter.filter = new ResultFilter(listAdapter, 9);
        listAdapter.items = nameList;
        listAdapter.visibleItems = new ArrayList(nameList);
        listAdapter.listener = this;
        recyclerView.setAdapter(listAdapter);
    }
}
