/*
 * Lists the writers of one category in a vertical RecyclerView with a search box in the action
 * bar. onCreate turns the "Ndata" extra into a Parse class name, sets up the list and an empty
 * writers list, and posts a runnable to the ad container. It then queries that class for sort and
 * name in sort order, handing the results to WritersLoadCallback while a progress dialog is up.
 * Search text goes to ProfileCallback with this activity, and the banner and progress dialog are
 * released in onDestroy.
 */
package com.velvonia.novelscollectionurdu.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import com.velvonia.novelscollectionurdu.R;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import app.filter.ItemListAdapter;

import app.ui.pages.ParseOwner;
import model.ParseItem;

import common.FontLoadHolder;
import fc.WritersLoadCallback;

import net.ConnectivityChecker;

import listeners.ProfileCallback;

import androidx.appcompat.app.AppCompatActivity;

import decoration.ItemSpacingDecoration;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdView;

public class ParseActivity0 extends AppCompatActivity implements ParseOwner {
    public ItemListAdapter adapter;
    public RecyclerView recyclerView;
    public String category;

    public FrameLayout newUploadAd;
    public static final int DEFAULT_INDEX = 0;

    public AdView bannerAd;
    public FontLoadHolder loader;

    public ArrayList<ParseItem> writers;

    public ConnectivityChecker networkHelper;
    /**
     * Whether the query had a cached result when it was sent; recorded before findInBackground.
     */
    public boolean hasCache;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aa_recylv_prseacty1);


        // 1) Init
        loader = FontLoadHolder.getInstance();
        networkHelper = new ConnectivityChecker(this);
        // 2) Validate category
        Intent intent = getIntent();
        // Spaces become underscores, e.g. "Social Writers" gives "Social_Writers". A missing extra
        // calls finish, but onCreate still runs to the end with category null, so the query is
        // skipped and a second "Invalid category" toast appears. A present but null extra gives an
        // empty category with the same toast, and the activity is not finished.
        if (intent != null && intent.hasExtra("Ndata")) {
            String data = intent.getStringExtra("Ndata");
            category = (data != null) ? data.replace(" ", "_") : "";
        } else {
            Toast.makeText(this, "Invalid category data", Toast.LENGTH_SHORT).show();
            finish();
        }

        // 3) Setup ActionBar
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.show();
            ab.setTitle("Search");
            ab.setDisplayHomeAsUpEnabled(true);
        }

        // 4) Setup RecyclerView
        recyclerView = findViewById(R.id.recycleract1);
        // writers is only created when the list view exists.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            ItemSpacingDecoration dec = new ItemSpacingDecoration(getApplicationContext());
            recyclerView.addItemDecoration(dec);
            writers = new ArrayList<>();
        }

        // 5) Load AdView
        newUploadAd = findViewById(R.id.newuploadad);
        if (newUploadAd != null) {
            // Posting defers the runnable until the ad container has been through layout.
            newUploadAd.post(new d0_2(this, 21));
        }

        // 6) Load writers from network
        if (category != null && !category.isEmpty()) {
            // The dialog shown here is hidden in onDestroy at the latest.
            loader.showProgress(ParseActivity0.this, "Loading Writers...", "Please wait...");
            ParseQuery<ParseObject> q = new ParseQuery<>(category);
            // The query returns up to 10,000 rows with only the sort and name fields, ascending by
            // sort; CACHE_THEN_NETWORK can deliver cached rows first and network rows after.
            q.setLimit(10_000);
            q.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
             q.selectKeys(Arrays.asList("sort", "name"));
            q.orderByAscending("sort");
            hasCache = q.hasCachedResult();
            q.findInBackground(new WritersLoadCallback(this,2));
        } else {
            Toast.makeText(this, "Invalid category", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem searchItem = menu.findItem(R.id.inputSearch);
        if (searchItem != null) {
            SearchView searchView = (SearchView) searchItem.getActionView();
            if (searchView != null) {
                searchView.setQueryHint("Search Writer...");
                searchView.setOnQueryTextListener(new ProfileCallback(this,20));
            }
        }
        return true;
    }


    @Override
    public final void onDestroy() {
        // The banner is released and the progress dialog hidden before super.onDestroy, so neither
        // outlives the activity; the field is set to null so later checks skip it.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
        if (loader != null) {
            loader.hideProgress();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

}
