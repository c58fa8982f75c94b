/*
 * Fetches top-rated novels from the Parse cloud function getTopRatedNovels for a vertical
 * RecyclerView with spacing between items. onCreate binds views and helpers in initViews, posts a
 * UiTask onto the ad container, resolves a user id in initFirebase, then starts the load. Offline,
 * loadTopRatedNovels runs a UiTask instead of the cloud call. Otherwise it shows a progress dialog
 * and hands the result to a NovelsCallback, and parseNovels turns raw maps into NovelItem objects.
 * onDestroy sets isDestroyed, which stops a later load before it shows progress.
 */
package com.velvonia.novelscollectionurdu.ratingnovel;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.TopRatedListener;
import app.filter.ItemListAdapter;
import filter.NovelsCallback;
import filter.UiTask;
import app.ui.host.DelegateHolder;

import com.bumptech.glide.f_2;
import androidx.appcompat.app.ActionBar;
import com.google.firebase.auth.FirebaseAuth;
import com.velvonia.novelscollectionurdu.R;
import com.parse.ParseCloud;
import com.parse.ParseInstallation;

import common.FontLoadHolder;
import common.FontLoader;
import model.NovelItem;

import net.ConnectivityChecker;

import androidx.appcompat.app.AppCompatActivity;

import decoration.ItemSpacingDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import messages.MessageHelper;

import com.google.android.gms.ads.AdView;

import com.google.firebase.auth.FirebaseUser;

import data.Reporter;

public class TopRatingNovelList extends AppCompatActivity implements TopRatedListener {

    /**
     * Static, so the static parseNovels and getInstallationId can log as well as the instance
     * methods.
     */
    public static final Logger LOGGER = Logger.getLogger(TopRatingNovelList.class.getName());

    public RecyclerView recyclerView;
    public FontLoadHolder progressHelper;
    public AdView adHelper;
    public ItemListAdapter adapter;
    public ArrayList novels = new ArrayList();
    public ConnectivityChecker networkChecker;
    public FirebaseUser currentUser;
    /**
     * Holds either the email read from the local table, the Parse installation id, or the
     * timestamped fallback from getInstallationId.
     */
    public String userId;
    public boolean isDestroyed = false;
    public Reporter databaseHelper;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any exception during setup, including the IllegalStateException from initViews when the
        // list view is missing, reaches the catch below, which shows a toast and finishes the
        // activity.
        try {
            setContentView(R.layout.aa_recylv_prseacty1);
            // Must run before the layout manager is set, since it assigns recyclerView.
            initViews();

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
                actionBar.setTitle("Top Rated Novels");
            }

            // Set up RecyclerView
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.addItemDecoration(new ItemSpacingDecoration(this.getApplicationContext()));

            // Post the ad task to the container
            if (adContainer != null) {
                // post queues the task until the container is attached and runs it on the UI
                // thread.
                adContainer.post(new UiTask(this, 1));
            }

            // Initialize Firebase and load data
            initFirebase();
            loadTopRatedNovels();

        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, "Error in onCreate", e);
            Toast.makeText(this, "Failed to initialize activity", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    public final void initViews() {
        progressHelper = FontLoadHolder.getInstance();
        networkChecker = new ConnectivityChecker(this);
        databaseHelper = new Reporter(this, 23);

        recyclerView = (RecyclerView) findViewById(R.id.recycleract1);
        adContainer = (FrameLayout) findViewById(R.id.newuploadad);

        if (recyclerView == null) {
            throw new IllegalStateException("RecyclerView not found in layout");
        }
    }

    public final void initFirebase() {
        try {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            // currentUser must be assigned before readStoredUserId, which falls back to the
            // installation id when it is null.
            currentUser = firebaseAuth.getCurrentUser();
            userId = readStoredUserId();

            // The inner try keeps a loader failure out of the outer catch, so userId keeps the
            // value just read instead of being replaced.
            try {
                String val = f_2.fileCheck;
                // The loader runs only when f_2.fileCheck equals "yes" and userId is non-null; a
                // null fileCheck skips it without an exception.
                if (val != null && val.equals("yes")) {
                    if (userId != null) new FontLoader().load();
                }
            } catch (Exception e) {
                LOGGER.log(Level.WARNING, "Fload failed", e);
            }
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Firebase initialization issue", e);
            // Reached if getInstance or readStoredUserId throws, leaving userId as the
            // installation id or its timestamped fallback.
            userId = getInstallationId();
        }
    }

    public final void loadTopRatedNovels() {
        // A null checker counts as connected, so the cloud call still goes ahead.
        if (networkChecker != null && !networkChecker.isConnected()) {
            // Returns before the progress dialog is shown, so there is nothing to dismiss on this
            // path.
            runOnUiThread(new UiTask(this, 0));
            return;
        }

        MessageHelper ezMsg = new MessageHelper(3);

        if (isDestroyed) return;

        progressHelper.show(this, "Loading Top Rated Novels...", "Please wait...");

        HashMap params = new HashMap();
        // The call returns at once; the callback gets the result later together with the
        // MessageHelper built above.
        ParseCloud.callFunctionInBackground("getTopRatedNovels", params, new NovelsCallback(this, ezMsg));
    }

    /**
     * Builds one NovelItem per map, filling absent text fields with an empty string and absent or
     * non-numeric fields with zero. Example: {novelName: "A", novelNid: 7, totalUsers: "12",
     * averageRating: 4.5} gives name "A", data "", novelId 7, ratingCount 0 because the string is
     * not a Number, and rating 4.5f.
     */
    public static ArrayList parseNovels(List rawNovelList) {
        ArrayList novelsList = new ArrayList();

        for (Map novelData : (List<Map>) rawNovelList) {
            try {
                NovelItem item = new NovelItem();
                item.name = novelData.get("novelName") != null ? novelData.get("novelName").toString() : "";
                item.data = novelData.get("novelData") != null ? novelData.get("novelData").toString() : "";

                // Accepting any Number covers Integer, Long and Double values; a Double id of 7.9
                // is truncated to 7 by intValue.
                item.novelId = novelData.get("novelNid") instanceof Number ? ((Number) novelData.get("novelNid")).intValue() : 0;
                item.ratingCount = novelData.get("totalUsers") instanceof Number ? ((Number) novelData.get("totalUsers")).intValue() : 0;
                item.rating = novelData.get("averageRating") instanceof Number ? ((Number) novelData.get("averageRating")).floatValue() : 0.0f;

                novelsList.add(item);
            } catch (Exception e) {
                LOGGER.log(Level.WARNING, "Error parsing individual novel", e);
            }
        }
        return novelsList;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adHelper != null) {
            adHelper.resume();
        }
    }

    @Override
    public final void onPause() {
        if (adHelper != null) {
            adHelper.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Set before teardown so a later loadTopRatedNovels call returns before showing progress.
        isDestroyed = true;
        if (adHelper != null) {
            adHelper.destroy();
            adHelper = null;
        }
        if (progressHelper != null) {
            // progressHelper comes from FontLoadHolder.getInstance, so its dialog is dismissed
            // here rather than left open after this activity ends.
            progressHelper.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // A menu failure is only logged and the super result is still returned, so the activity
        // keeps running without the search view.
        try {
            getMenuInflater().inflate(R.menu.menu, menu);
            MenuItem findItem = menu.findItem(R.id.inputSearch);
            if (findItem != null) {
                SearchView searchView = (SearchView) findItem.getActionView();
                if (searchView != null) {
                    searchView.setQueryHint("Search Novel...");
                    searchView.setOnQueryTextListener(new DelegateHolder(this, 3));
                }
            }
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Error creating options menu", e);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * When a user is signed in, returns column 1 of the first row of the Reporter query. With no
     * user, no row, a null value or a read error it returns getInstallationId instead.
     */
    public final String readStoredUserId() {
        if (currentUser == null) return getInstallationId();
        String email = null;
        Cursor cursor = null;
        try {
            databaseHelper.open();
            cursor = databaseHelper.query();
            if (cursor != null && cursor.moveToFirst()) {
                email = cursor.getString(1);
            }
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Error reading from database", e);
        } finally {
            // Cursor and database are closed in finally so they are released whether the read
            // succeeded or failed; a close error is only logged.
            if (cursor != null) cursor.close();
            try { databaseHelper.close(); } catch (Exception e) { LOGGER.log(Level.WARNING, "Error closing database", e); }
        }
        return (email != null) ? email : getInstallationId();
    }

    /**
     * If Parse throws, the id becomes "unknown_user_" plus the current millisecond count, so it
     * differs on each call and does not identify a user across runs.
     */
    public static String getInstallationId() {
        try {
            return ParseInstallation.getCurrentInstallation().getInstallationId();
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, "Failed to get installation ID", e);
            return "unknown_user_" + System.currentTimeMillis();
        }
    }



}
