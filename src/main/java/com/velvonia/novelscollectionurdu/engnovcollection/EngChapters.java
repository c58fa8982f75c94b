/*
 * Shows the chapters of one book from the local books database in a searchable list. onCreate
 * reads the novel name and book id from the intent and counts the rows of the Chapter table. When
 * the database path contains "books" and more than ten rows exist, it calls loadChapters right
 * away. Otherwise it needs a validated internet connection, shows a progress dialog that can't be
 * dismissed by back or outside taps, and starts a PRDownloader request for the books database.
 * loadChapters builds Chapter objects in Position order and gives them to an ItemListAdapter whose
 * listener is this activity.
 */
package com.velvonia.novelscollectionurdu.engnovcollection;

import app.callbacks.ChaptersTask;
import app.callbacks.ChapterClickListener;
import app.callbacks.ChaptersDownloadListener;
import app.callbacks.DialogClickHandler;
import app.filter.ItemListAdapter;
import app.filter.ResultFilter;
import app.image.DatabaseHelper;
import app.reader2.MultiTypeHandler;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.downloader.PRDownloader;
import androidx.appcompat.app.ActionBar;
import com.velvonia.novelscollectionurdu.R;

import decoration.ItemSpacingDecoration;

import androidx.appcompat.app.AlertDialog;

import com.downloader.DownloadRequest;

import listeners.ProfileCallback;

import models.Chapter;

import androidx.appcompat.app.AppCompatActivity;
import android.content.DialogInterface;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import com.google.android.gms.ads.AdView;

public class EngChapters extends AppCompatActivity {
    /**
     * Used as the fallback for a missing "bookid" extra, so an absent id makes loadChapters query
     * BookId 0.
     */
    public static final int DEFAULT_VALUE = 0;
    public RecyclerView chapterList;
    /**
     * Holds Chapter objects and is rebuilt from scratch on each loadChapters call.
     */
    public ArrayList chapters;
    public ItemListAdapter adapter;
    public String novelName;
    public int bookId;
    /**
     * Counts every row of the Chapter table, for all books and not only bookId.
     */
    public int chapterLimit;
    public FrameLayout adContainer;
    public AdView adController;
    /**
     * This is DatabaseHelper.databasePath with every "books" substring removed, so a path like
     * /data/db/books becomes /data/db/.
     */
    public String dbDirPath;
    public File dbDir;
    public int downloadId;
    /**
     * Set only on the download path. onDestroy dismisses it if it is still showing.
     */
    public AlertDialog downloadDialog;
    /**
     * Taken from the dialog's custom layout, so it stays null when the chapters load without a
     * download.
     */
    public ProgressBar progressBar;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eng_chapters);



        chapterList = findViewById(R.id.chapterecycle);
        adContainer = findViewById(R.id.chapterlisteadd);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        chapterList.setLayoutManager(linearLayoutManager);
        chapterList.addItemDecoration(new ItemSpacingDecoration(getApplicationContext()));
        Intent intent=getIntent();
        novelName= intent.getStringExtra("novelname");
        bookId=intent.getIntExtra("bookid",DEFAULT_VALUE);
        // View.post queues the task to run later on the UI thread, after onCreate has returned.
        adContainer.post(new ChaptersTask(this, 0));
        ActionBar actionbar = getSupportActionBar();
        if (actionbar!=null){
            actionbar.show();
            actionbar.setTitle("Search ");
        }
        // chapterLimit is the number of Chapter rows, so an empty or missing table leads to the download.
        DatabaseHelper countHelper = new DatabaseHelper(this, 5).open();
        // queryNumEntries runs a COUNT over the table, and the long result is narrowed to int.
        chapterLimit = (int) DatabaseUtils.queryNumEntries(countHelper.database, "Chapter");
        // The helper is closed before branching because loadChapters opens its own.
        countHelper.close();
        dbDirPath= DatabaseHelper.databasePath.replace("books","");
        dbDir=new File(dbDirPath);

        //check the database exists or not
        if(DatabaseHelper.databasePath.contains("books") && chapterLimit >10){
            //Database exists
            loadChapters();
        }else{
            // connected means an active network that has validated internet access
            Context appContext = getApplicationContext();
            ConnectivityManager connectivityManager;
            try {
                // If getSystemService throws, the error is logged and handled like a missing
                // service, so connected stays false.
                connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            } catch (Exception e) {
                Log.e("ConnectionDetector", "Error getting ConnectivityManager", e);
                connectivityManager = null;
            }
            boolean connected = false;
            if (connectivityManager == null) {
                Log.e("ConnectionDetector", "ConnectivityManager is null");
            } else {
                Network activeNetwork = connectivityManager.getActiveNetwork();
                if (activeNetwork != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                    // Both capabilities are required, so a network that has not passed validation
                    // counts as offline.
                    connected = capabilities != null
                            && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                }
            }
            // Without a connection the method returns after the toast, so neither the list nor a
            // download is started.
            if (!connected){
                Toast.makeText(getApplicationContext(),"Please Connect Internet For New Novels",Toast.LENGTH_LONG).show();
                return;
            }



            AlertDialog.Builder builder=new AlertDialog.Builder(EngChapters.this);
            builder.setTitle("In progress...");
            builder.setMessage("Downloading Novels Please Wait");
            LayoutInflater inflater = getLayoutInflater();
            View dialogView = inflater.inflate(R.layout.dialog_custom_progress, null);
            progressBar = dialogView.findViewById(R.id.progress_bar);
            builder.setView(dialogView);
            // With a non-cancelable dialog, back presses and outside taps are ignored, so only its
            // buttons act.
            builder.setCancelable(false);

            builder.setNegativeButton("Cancel", new DialogClickHandler(this, 0));
            // The null listener here is replaced after show() below.
            builder.setNeutralButton("Resume", null);
            downloadDialog =builder.create();
            downloadDialog.show();

            //handle the cancel button of the dialog
            downloadDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setOnClickListener(new ChapterClickListener());


            // The file is saved under the name "books" inside dbDirPath. With the example path,
            // that is /data/db/books again.
            DownloadRequest downloader= PRDownloader.download(getString(R.string.books_db_url),dbDirPath,"books").build();
            // Each of the four listener slots gets its own ChaptersDownloadListener instance bound
            // to this activity.
            downloader.startListener=new ChaptersDownloadListener(this);
            downloader.pauseListener=new ChaptersDownloadListener(this);
            downloader.cancelListener=new ChaptersDownloadListener(this);
            downloader.progressListener=new ChaptersDownloadListener(this);
            // start() returns the request id, which is kept in downloadId.
            downloadId=    downloader.start(new MultiTypeHandler(this,28));


        }



    }

    /**
     * Inflates the menu and sends search text events to a ProfileCallback bound to this activity.
     * Returning true makes the menu show.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        android.view.MenuItem searchItem=menu.findItem(R.id.inputSearch);
        SearchView searchView=(SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search Writer...");
        searchView.setOnQueryTextListener(new ProfileCallback(this, 26));


        return true;
    }
    /**
     * Reads the chapters of bookId and installs a new adapter, replacing any earlier list. It sets
     * the RecyclerView adapter, so it must run on the UI thread.
     */
    public final void loadChapters() {
        chapters=new ArrayList();

        DatabaseHelper dbHelper = new DatabaseHelper(this,5);
        dbHelper.open();

        // The bound parameter passes bookId as a string argument, and ORDER BY Position sets the
        // order the list shows.
        Cursor cursor = dbHelper.database.rawQuery("SELECT BookId,Name,Content FROM Chapter WHERE BookId=? ORDER BY Position",new String[]{String.valueOf(bookId)});

        while (cursor.moveToNext()) {
            Chapter ch = new Chapter();
            // Indexes are looked up by column name, so they don't depend on the column order in
            // the SELECT.
            int itemPosition = cursor.getColumnIndex("Name");
            int itemPosition2 = cursor.getColumnIndex("Content");
            String res = cursor.getString(itemPosition);

            // The Name column holds a JSON object with the chapter title
            try {
                // If Name is not valid JSON or has no "title", the error is logged and the chapter
                // keeps its Name as its title.
                JSONObject jsonObject = new JSONObject(res);
                // For example, Name {"title":"Chapter 1"} gives the title "Chapter 1". A plain
                // Name of Chapter 1 throws, so the catch below uses the raw text.
                String title = jsonObject.getString("title");
                ch.title = title;

            } catch (JSONException e) {
                Log.e("EngChapters", "Error parsing JSON", e);
                ch.title = res;
            }

            ch.content = cursor.getString(itemPosition2);

            chapters.add(ch);


        }


        dbHelper.close();

        adapter=new ItemListAdapter(6);
        adapter.filter=new ResultFilter(adapter,7);
        // items is the chapters list itself, while visibleItems below gets a separate copy.
        adapter.items=chapters;
        // visibleItems is its own copy of the list, so later changes to chapters do not alter it.
        adapter.visibleItems = new ArrayList<>(chapters);
        // The adapter receives this activity as its listener.
        adapter.listener = this;
        chapterList.setAdapter(adapter);




    }



    @Override
    public final void onResume() {
        super.onResume();
        // adController is null-checked in each lifecycle method, so these calls run only once it
        // has been set.
        if (adController != null) {
            adController.resume();
        }
    }

    @Override
    public final void onPause() {
        if (adController != null) {
            adController.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (adController != null) {
            adController.destroy();
        }
        // Dismissing a dialog that is still showing before destruction prevents it from outliving
        // its window.
        if (downloadDialog != null && downloadDialog.isShowing()) {
            downloadDialog.dismiss();
        }
        super.onDestroy();
    }
   }
