/*
 * Shows the entries of one novel collection chosen by name, and opens a profile screen for a
 * tapped entry. onCreate reads the "name" extra and turns spaces into underscores to get a Parse
 * class name. It then starts a background cache-then-network query on that class and hands the
 * results to NovelListCallback together with a MultiTypeHandler. onChapterClick reads the shared
 * novels and novelList fields to build the NovelProfile intent; onCreate never assigns them, so a
 * click while novels is still null is rejected. The lifecycle methods pause, resume and destroy
 * the banner and close the Reporter.
 */
package com.velvonia.novelscollectionurdu.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.ItemListAdapter;
import app.novel.BannerLoader;
import app.novel.NovelListCallback;
import z6.i_2;
import app.reader2.MultiTypeHandler;
import app.ui.pages.ChapterListener;

import com.google.android.gms.ads.AdView;

import com.google.firebase.auth.FirebaseUser;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.f_2;
import androidx.appcompat.app.ActionBar;
import com.google.common.util.concurrent.ActionRunnable;
import com.google.firebase.auth.FirebaseAuth;
import com.velvonia.novelscollectionurdu.R;
import com.parse.ParseException;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import common.FileUploader;
import common.FontLoadHolder;
import model.NovelEntry;

import net.ConnectivityChecker;

import decoration.ItemSpacingDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import data.Reporter;

public class ParseActivity1 extends AppCompatActivity implements ChapterListener{
    /**
     * Entries shown by position; onChapterClick casts each element to NovelEntry and uses its name
     * and objectId.
     */
    public ArrayList novels;
    public FontLoadHolder loader;
    public RecyclerView recyclerView;
    public ConnectivityChecker networkChecker;
    public FirebaseUser firebaseUser;
    public static final Logger logger = Logger.getLogger(ParseActivity1.class.getName());
    public Reporter database;

    public FrameLayout adContainer;
    public AdView adView;
    public String novelName;
    /**
     * Taken before findInBackground starts, so it reflects only whether a cached result existed
     * when the query was issued.
     */
    public boolean hasCachedResult;
    public ItemListAdapter adapter;
    public String novelTitle;
    /**
     * Raw ParseObject rows that onChapterClick scans, matching on the name column, to fetch Ndata
     * and Nid for a tapped entry.
     */
    public List novelList;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa_recylv_prseacty1);

        recyclerView = findViewById(R.id.recycleract1);
        adContainer = findViewById(R.id.newuploadad);
        loader = FontLoadHolder.get();

        // Initialize Firebase components
        try {
            // If the Reporter constructor throws, firebaseUser is never assigned and stays null,
            // so the identifier lookup below is skipped rather than calling open on a null
            // database.
            database = new Reporter(this, 23);
            firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
        } catch (Exception e) {
            Log.e("ParseActivity1", "Error initializing Firebase", e);
            logger.log(Level.SEVERE, "Firebase initialization error", e);
        }

        // Initialize network checker
        networkChecker = new ConnectivityChecker(this);

        // Set up status bar
        Window window = getWindow();
        // The system-bar-backgrounds flag must be set and translucent status cleared, otherwise
        // setStatusBarColor has no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.brown));

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
            actionBar.setTitle("Search Novel...");
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(getApplicationContext()));

        // Initialize ad
        adContainer.post(new BannerLoader(this, 0));

        // Get novel name from intent
        Intent intent = getIntent();
        if (intent != null) {
            novelTitle = intent.getStringExtra("name");
            if (novelTitle != null) {
                novelName = novelTitle.replace(" ", "_");
            } else {
                Log.e("ParseActivity1", "Novel name not found in intent");
                // finish() does not leave onCreate; novelName stays null, so execution reaches the
                // else branch at the end, which reports error code 102.
                finish();
            }
        }

        // Look up the stored user identifier
        String id = null;
        // Only a signed-in user gets a database lookup; when the cursor has a row, the first row's
        // column at index 1 becomes id.
        if (firebaseUser != null) {
            try {
                database.open();
                Cursor cursor = database.getCursor();
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        id = cursor.getString(1);
                    }
                    cursor.close();
                }
                database.close();
            } catch (Exception e) {
                Log.e("ParseActivity1", "Error getting user identifier from database", e);
            }
        }

        if (id == null) {
            ParseInstallation parseInstallation = ParseInstallation.getCurrentInstallation();
            parseInstallation.getInstallationId();
        }

        // Handle file uploads if needed
        try {
            if (f_2.fileCheck != null && "yes".equals(f_2.fileCheck)) {
                FileUploader fileUploader = new FileUploader();
                fileUploader.upload();
            }
        } catch (NullPointerException e) {
            Log.e("ParseActivity1", "Error in file upload", e);
        }

        // Initialize handler
        MultiTypeHandler handler = new MultiTypeHandler(this, 22);

        // Start loading novel list
        if (novelName != null && !novelName.isEmpty()) {
            // The underscores are turned back into spaces for display, so "Urdu_Novel" shows the
            // progress text "Loading Urdu Novel".
            String st1 = novelName.replace("_", " ");
            String st2 = "Loading " + st1;
            loader.showProgress(this, st2, "Loading...");

            ParseQuery<ParseObject> query = new ParseQuery<>(novelName);
            // Only the five selected keys are fetched, at most 100000 rows, ordered by the sort
            // column ascending.
            query.setLimit(100000);
            query.selectKeys(Arrays.asList("name", "Nid", "Ndata", "Cid", "objectId"));
            query.orderByAscending("sort");
            // With CACHE_THEN_NETWORK, Parse can call the callback twice, first with cached rows
            // and then with network rows, so NovelListCallback may receive two result sets.
            query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
            hasCachedResult = query.hasCachedResult();
            query.findInBackground(new NovelListCallback(this,handler));
        } else {
            ParseException parseException = new ParseException(102, "Novel name is empty");
           runOnUiThread(new ActionRunnable(23, this, parseException));
        }
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        
        MenuItem searchItem = menu.findItem(R.id.inputSearch);
        SearchView searchView = (SearchView) searchItem.getActionView();

        if (searchView != null) {
            searchView.setQueryHint("Search Novel...");
            searchView.setOnQueryTextListener(new i_2(this, 24));
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onDestroy() {
        // adView is never assigned in this class, so each lifecycle method null-checks it before
        // use.
        if (adView != null) {
            adView.destroy();
        }
        if (database != null) {
            database.close();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public final void onChapterClick(int position) {
      // With five entries, position 5 fails the size check, and the method logs and returns
      // without navigating.
      if (novels == null || position >= novels.size()) {
            android.util.Log.e("ParseActivity1", "Invalid list");
            return;
        }

        NovelEntry nz = (NovelEntry) novels.get(position);
        String Ndata = null;
        int Nid = 0;

        if (novelList != null) {
            // The scan stops at the first row whose name equals the entry's name; if no row
            // matches, Ndata stays null and Nid stays 0, and both are still put in the intent.
            for (ParseObject obj : (List<ParseObject>) novelList) {
                if (nz.name.equals(obj.getString("name"))) {
                    Ndata = obj.getString("Ndata");
                    Nid = obj.getInt("Nid");
                    break;
                }
            }
        }

        Intent intent = new Intent(this, NovelProfile.class);
        intent.putExtra("name", nz.name);
        intent.putExtra("Ndata", Ndata);
        intent.putExtra("Nid", Nid);
        // The list position travels as id, and the unmodified title with its spaces travels as
        // wwname.
        intent.putExtra("id", position);
        intent.putExtra("wwname", novelTitle);
        intent.putExtra("objectId", nz.objectId);
        startActivity(intent);

    }
}
