/*
 * Lists the entries of one category, fetched from the Parse class named by the "name" extra with
 * spaces turned into underscores. onCreate validates the intent, sets up the action bar, list view
 * and banner, then calls loadCategories. That query uses a cache-then-network policy and hands its
 * results to CategoryLoadCallback. setupAdapter builds an ItemListAdapter over visibleCategories
 * with a ResultFilter and a fade-in layout animation, returning early while that list is empty.
 * onDestroy sets the destroyed flag, which stops loadCategories from starting a query after
 * teardown, and also empties both lists.
 */
package com.velvonia.novelscollectionurdu.categories;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.ItemListAdapter;
import app.filter.ResultFilter;

import com.google.android.gms.ads.AdView;

import banner.AdPostRunnable;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.ActionBar;
import com.velvonia.novelscollectionurdu.R;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import common.CategoryLoadCallback;
import common.FontLoadHolder;

import net.ConnectivityChecker;

import decoration.ItemSpacingDecoration;

import java.util.ArrayList;
import java.util.Arrays;

public class Categ0 extends AppCompatActivity {
    public String categoryName;
    public String queryClassName;
    public FrameLayout adContainer;
    public RecyclerView recyclerView;
    public ArrayList categories;
    public boolean hasCachedResult = false;
    public FontLoadHolder loader;
    public AdView adController;
    /**
     * Handed as the same list object to adapter.items in setupAdapter, so clearing or changing it
     * also changes what the adapter holds.
     */
    public ArrayList visibleCategories;
    public ConnectivityChecker networkChecker;

    // Set once the activity is destroyed so no new load is started
    public boolean destroyed = false;

    public ItemListAdapter adapter;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception that escapes the inner steps lands in the outer catch, which shows a toast
        // and finishes the activity.
        try {
            // Set up UI components
            setContentView(R.layout.aa_recylv_prseacty1);

            // Initialize helper classes
            loader = FontLoadHolder.get();
            networkChecker = new ConnectivityChecker(this);

            // Initialize collections
            categories = new ArrayList<>();
            visibleCategories = new ArrayList<>();

            // Extract and validate intent data
            if (!extractIntentData()) {
                Toast.makeText(this, "Invalid category data", Toast.LENGTH_LONG).show();
                finish();
                return;
            }

            // Set up action bar with error handling
            try {
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.show();
                    actionBar.setTitle(categoryName != null ? categoryName : "Categories");
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            } catch (Exception e) {
                Log.e("Categ0Activity", "Error setting up action bar: ", e);
            }

            // Set up RecyclerView
            setupRecyclerView();

            // Initialize and load ad only if container exists
            try {
                adContainer = findViewById(R.id.newuploadad);
                if (adContainer != null) {
                    adContainer.post(new AdPostRunnable(this, DEFAULT_FLAG));
                }
            } catch (Exception e) {
                Log.e("Categ0Activity", "Error setting up advertisement: ", e);
            }

            // Start loading data
            loadCategories();

        } catch (Exception e) {
            Log.e("Categ0Activity", "Error in onCreate: ", e);
            Toast.makeText(this, "Failed to initialize activity", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Extract and validate data from intent
     * @return true if extraction successful, false otherwise
     */
    public final boolean extractIntentData() {
        try {
            Intent intent = getIntent();
            if (intent == null) {
                Log.e("Categ0Activity", "Intent is null");
                return false;
            }

            categoryName = intent.getStringExtra("name");
            // A name of only spaces, such as "   ", trims to empty and is rejected the same way as
            // a missing extra.
            if (categoryName == null || categoryName.trim().isEmpty()) {
                Log.e("Categ0Activity", "Category name is null or empty");
                return false;
            }

            // Prepare query class name
            queryClassName = categoryName.replace(" ", "_");
            return true;

        } catch (Exception e) {
            Log.e("Categ0Activity", "Error extracting intent data: ", e);
            return false;
        }
    }

    /**
     * Load category data from Parse
     */
    public final void loadCategories() {
        // Guards against a load being started after onDestroy has run.
        if (destroyed) return;

        try {
            // Show loading indicator
            loader.showProgress(this, "Loading", "Please wait...");

            // Set up query
            ParseQuery<ParseObject> query = new ParseQuery<>(queryClassName);
            // Only sort and name are fetched, at most 10000 rows, ordered alphabetically by name.
            query.setLimit(10000);
            query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
            query.selectKeys(Arrays.asList("sort", "name"));
            query.orderByAscending("name");

            // Check cache status
            hasCachedResult = query.hasCachedResult();

            // Check network connectivity
            if (!networkChecker.isConnected()) {
                if (!hasCachedResult) {
                    // No cache and no network
                    Toast.makeText(this, "Please connect to internet for latest content",
                            Toast.LENGTH_LONG).show();
                    loader.dismissProgress();
                    hasCachedResult = false;
                    return;
                } else {
                    // Use cache since network unavailable
                    Toast.makeText(this, "Displaying cached data", Toast.LENGTH_SHORT).show();
                }
            }

            // Execute query with callback
            CategoryLoadCallback callback = new CategoryLoadCallback(this, 3);

            // Under CACHE_THEN_NETWORK the callback may be invoked once for cached rows and again
            // for network rows.
            query.findInBackground(callback);

        } catch (Exception e) {
            Log.e("Categ0Activity", "Error loading category data: ", e);
            loader.dismissProgress();
            Toast.makeText(this, "Failed to load categories", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Set up adapter with loaded data
     */
    public final void setupAdapter() {
        try {
            // Nothing to show without a list view or data
            if (recyclerView == null || visibleCategories.isEmpty()) {
                return;
            }

            adapter = new ItemListAdapter(3);
            adapter.filter = new ResultFilter(adapter, 4);
            adapter.items = visibleCategories;
            // visibleItems gets its own copy, so changes to it leave visibleCategories and
            // adapter.items untouched.
            adapter.visibleItems = new ArrayList<>(visibleCategories);
            adapter.listener = this;
            recyclerView.setAdapter(adapter);

            // Add layout animation
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.fadein);
            // A delay of 0.5 starts each item's fade-in half an animation duration after the
            // previous item's.
            LayoutAnimationController controller = new LayoutAnimationController(animation, 0.5f);
            recyclerView.setLayoutAnimation(controller);

        } catch (Exception e) {
            Log.e("Categ0Activity", "Error setting up adapter: ", e);
        }
    }


    /**
     * Set up RecyclerView with layout manager and decorations
     */
    public final void setupRecyclerView() {
        try {
            recyclerView = findViewById(R.id.recycleract1);
            if (recyclerView == null) {
                Log.e("Categ0Activity", "RecyclerView not found in layout");
                return;
            }

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayout.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new ItemSpacingDecoration(getApplicationContext()));
            // Tells RecyclerView that adapter content changes do not alter its own size, so those
            // changes skip a full layout request.
            recyclerView.setHasFixedSize(true);

        } catch (Exception e) {
            Log.e("Categ0Activity", "Error setting up RecyclerView: ", e);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu, menu);

            MenuItem searchItem = menu.findItem(R.id.inputSearch);
            if (searchItem != null) {
                SearchView searchView = (SearchView) searchItem.getActionView();
                if (searchView != null) {
                    searchView.setQueryHint("Search categories...");
                    searchView.setOnQueryTextListener(new FontLoadHolder(this, 27));
                }
            }

            // Returning true makes the inflated menu visible; on an exception the superclass
            // result is returned instead.
            return true;
        } catch (Exception e) {
            Log.e("Categ0Activity", "Error creating options menu: ", e);
            return super.onCreateOptionsMenu(menu);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home id comes from the up arrow enabled in onCreate, and it behaves like the back
        // button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onDestroy() {
        // Set before anything is torn down, so any later loadCategories call returns immediately.
        destroyed = true;

        // Clean up ad
        if (adController != null) {
            adController.destroy();
            adController = null;
        }

        // Dismiss loader if showing
        if (loader != null) {
            loader.dismissProgress();
        }

        // Clear collections
        if (categories != null) categories.clear();
        // Because adapter.items is this same list object, clearing it also empties the adapter's
        // backing data.
        if (visibleCategories != null) visibleCategories.clear();

        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // adController is never assigned in this class, so each lifecycle hook null-checks it.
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
}
