/*
 * Lists the newest entries of a Parse class named by the "name" extra, with spaces turned into
 * underscores, and opens NovelProfile for a tapped row. onCreate builds the list, shows a loading
 * indicator through the shared FontLoadHolder instance and starts a background query whose results
 * go to QueryCallback. The action bar search box gets its own FontLoadHolder listener.
 * onChapterClick reads novelItems and, when present, parseObjects to choose the extras for the
 * next screen.
 */
package com.velvonia.novelscollectionurdu.activities;

import app.filter.ItemListAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.MobileAds;
import com.velvonia.novelscollectionurdu.R;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import model.NovelEntry;
import common.FontLoadHolder;
import model.QueryCallback;

import net.ConnectivityChecker;

import androidx.appcompat.app.AppCompatActivity;

import decoration.ItemSpacingDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.ui.pages.ChapterListener;

import app.novel.AdEventListener;

import com.google.android.gms.ads.AdView;

public class NewUpvels extends AppCompatActivity implements ChapterListener {

    public static final int FIRST_CATEGORY_INDEX = 0;

    public RecyclerView novelList;
    public ItemListAdapter novelAdapter;
    /**
     * Rows shown in the list, read by position in onChapterClick; each element is cast to
     * NovelEntry there.
     */
    public ArrayList novelItems;
    public ExecutorService executor;

    public String categoryName;
    public String parseClassName;
    /**
     * Records whether the query already had a cached result when it started; it is set just before
     * findInBackground.
     */
    public boolean fromCache;

    public FrameLayout adContainer;
    public AdView adView;

    public ConnectivityChecker connectionHelper;
    public FontLoadHolder loadingHelper;
    /**
     * Full query results, used to look up the latest Ndata and Nid for a tapped name.
     */
    public List parseObjects;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.aa_recylv_prseacty1);

        executor = Executors.newSingleThreadExecutor();
        loadingHelper = FontLoadHolder.getInstance();

        novelList = findViewById(R.id.recycleract1);
        adContainer = findViewById(R.id.newuploadad);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        novelList.setLayoutManager(layoutManager);
        novelList.addItemDecoration(new ItemSpacingDecoration(this));

        novelItems = new ArrayList<>();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
            actionBar.setTitle("Search Novels");
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();

        // The Parse class name comes from the "name" extra, so "a b" queries class "a_b". A
        // missing extra ends the activity with a toast.
        if (intent != null) {
            categoryName = intent.getStringExtra("name");

            if (categoryName != null) {
                parseClassName = categoryName.replace(" ", "_");
            } else {
                Toast.makeText(this, "Error: Missing category data", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }
        }

        connectionHelper = new ConnectivityChecker(this);

        MobileAds.initialize(this, new AdEventListener(this));

        loadingHelper.showLoading(this, "Loading Novels", "Please wait...");

        // Fetches at most 16 rows, newest updatedAt first, with only name, Nid and Ndata. With
        // CACHE_THEN_NETWORK, Parse may invoke the callback up to twice: once from the cache and
        // once from the network.
        ParseQuery<ParseObject> query = new ParseQuery<>(parseClassName);
        query.setLimit(16);
        query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
        query.selectKeys(Arrays.asList("name", "Nid", "Ndata"));
        query.orderByDescending("updatedAt");

        fromCache = query.hasCachedResult();
        query.findInBackground(new QueryCallback(this, 1));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);

        SearchView searchView = (SearchView) menu.findItem(R.id.inputSearch).getActionView();

        if (searchView != null) {
            searchView.setQueryHint("Search Novel...");
            searchView.setOnQueryTextListener(new FontLoadHolder(this, 23));
        }

        return super.onCreateOptionsMenu(menu);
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
    public final void onDestroy() {
        // Releases the loading helper, destroys the banner and shuts down the executor without
        // waiting for queued work.
        if (loadingHelper != null) {
            loadingHelper.release();
        }

        if (adView != null) {
            adView.destroy();
            adView = null;
        }

        if (executor != null && !executor.isShutdown()) {
            executor.shutdown();
        }

        super.onDestroy();
    }

    @Override
    public final void onChapterClick(int position) {
        // Positions outside novelItems are rejected with a toast instead of throwing.
        if (position < 0 || position >= novelItems.size()) {
            Toast.makeText(this, "Invalid selection", Toast.LENGTH_SHORT).show();
            return;
        }

        NovelEntry item = (NovelEntry) novelItems.get(position);
        String novelName = item.name;
        String novelData = item.tag;
        int novelId = item.nid;

        // The row's own values are the defaults. The first Parse object whose "name" equals the
        // row's name overrides Ndata and Nid, so any later duplicates are ignored.
        if (parseObjects != null) {
            for (Iterator it = parseObjects.iterator(); it.hasNext(); ) {
                ParseObject obj = (ParseObject) it.next();
                if (novelName.equals(obj.getString("name"))) {
                    novelData = obj.getString("Ndata");
                    novelId = obj.getInt("Nid");
                    break;
                }
            }
        }

        Intent intent = new Intent(this, NovelProfile.class);
        intent.putExtra("name", novelName);
        intent.putExtra("Ndata", novelData);
        intent.putExtra("Nid", novelId);
        intent.putExtra("id", position);
        // The category name is passed on as "wwname" alongside the novel's own extras.
        intent.putExtra("wwname", categoryName);
        startActivity(intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
