package com.velvonia.novelscollectionurdu.categories;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.d0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.ItemListAdapter;
import app.filter.ResultFilter;

import com.bumptech.glide.f_2;
import androidx.appcompat.app.ActionBar;
import com.google.firebase.auth.FirebaseAuth;
import com.velvonia.novelscollectionurdu.R;
import com.parse.ParseInstallation;
import com.parse.ParseQuery;

import common.FontLoadHolder;
import common.FindCallback;
import common.UploadTask;

import net.ConnectivityChecker;

import listeners.ProfileCallback;

import androidx.appcompat.app.AppCompatActivity;

import decoration.ItemSpacingDecoration;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.ads.AdView;

import data.Reporter;

/**
 * Lists the novels of one category, chosen by the "name" intent extra, from the Parse class
 * "All_Novels", and attaches a search view that filters the list.
 */
public class Categ1 extends AppCompatActivity {

    public ArrayList novelCache;
    public ConnectivityChecker connectivityChecker;
    public FontLoadHolder progressDialog;
    public ArrayList novelItems;
    public RecyclerView recyclerView;
    public Reporter databaseHelper;
    public String categoryName;
    public String userId;
    public ItemListAdapter novelAdapter;
    public FrameLayout adContainer;
    public AdView adManager;
    public boolean hasCache = false;
    public boolean destroyed = false;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            try {
                setContentView(R.layout.aa_recylv_prseacty1);
                adContainer = findViewById(R.id.newuploadad);

                progressDialog = FontLoadHolder.getInstance();
                connectivityChecker = new ConnectivityChecker(this);
                databaseHelper = new Reporter(this, 23);
                novelCache = new ArrayList();
                novelItems = new ArrayList();

                // The category must be read before the action bar title and before loadNovels,
                // which filters the query by categoryName. A failure ends the activity before any
                // other setup runs.
                if (!loadCategoryFromIntent()) {
                    Toast.makeText(this, "Invalid category data", Toast.LENGTH_LONG).show();
                    finish();
                    return;
                }

                setupActionBar();
                setupRecyclerView();
                setupAdvertisement();

                loadUserId();

                loadNovels();

            } catch (Exception e) {
                Log.e("Categ1Activity", "Error in onCreate: ", e);
                Toast.makeText(this, "Failed to initialize activity", Toast.LENGTH_LONG).show();
                finish();
            }
        }

        /**
         * Returns false when there is no intent, the "name" extra is null or empty, or reading it
         * throws. The caller then finishes the activity.
         */
        public final boolean loadCategoryFromIntent() {
            try {
                Intent intent = getIntent();
                if (intent == null) {
                    Log.e("Categ1Activity", "Intent is null");
                    return false;
                }

                categoryName = intent.getStringExtra("name");
                if (TextUtils.isEmpty(categoryName)) {
                    Log.e("Categ1Activity", "Category name is null or empty");
                    return false;
                }

                categoryName = categoryName.replace(" ", "_");

                return true;

            } catch (Exception e) {
                Log.e("Categ1Activity", "Error extracting intent data: ", e);
                return false;
            }
        }

        private void setupActionBar() {
            try {
                ActionBar actionBar = getSupportActionBar();
                if (actionBar != null) {
                    actionBar.show();
                    actionBar.setTitle(categoryName != null ? categoryName : "Novels");
                    actionBar.setDisplayHomeAsUpEnabled(true);
                }
            } catch (Exception e) {
                Log.e("Categ1Activity", "Error setting up action bar: ", e);
            }
        }

        public final void setupRecyclerView() {
            try {
                recyclerView = findViewById(R.id.recycleract1);

                // Leaves recyclerView null, and setupAdapter checks for that.
                if (recyclerView == null) {
                    Log.e("Categ1Activity", "RecyclerView not found in layout");
                    return;
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(layoutManager);

                ItemSpacingDecoration decoration = new ItemSpacingDecoration(getApplicationContext());
                recyclerView.addItemDecoration(decoration);

                recyclerView.setHasFixedSize(true);

            } catch (Exception e) {
                Log.e("Categ1Activity", "Error setting up RecyclerView: ", e);
            }
        }

        private void setupAdvertisement() {
            try {
                if (adContainer != null) {
                    // The runnable goes on the UI thread's queue and runs after the container is
                    // attached.
                    adContainer.post(new d0_2(this, 23));
                }

            } catch (Exception e) {
                Log.e("Categ1Activity", "Error setting up advertisement: ", e);
            }
        }

        /**
         * Picks userId from the first non-empty value in the local table when firebaseAuth.f is
         * set, otherwise from the Parse installation ID. If anything here throws, it retries the
         * installation ID, then uses "unknown". queryFirstNovelValue can return null, so userId
         * may be null.
         */
        public final void loadUserId() {
            try {
                FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

                if (firebaseAuth.getCurrentUser() != null) {
                    userId = queryFirstNovelValue();
                } else {
                    userId = ParseInstallation.getCurrentInstallation().getInstallationId();
                }
                try {

                    String fileParam = f_2.fileCheck;
                    // The upload runs only when f_2.fileCheck is exactly "yes" and userId is
                    // non-empty.
                    if (!TextUtils.isEmpty(fileParam) && "yes".equals(fileParam)) {
                        if (!TextUtils.isEmpty(userId)) {
                            UploadTask uploadTask = new UploadTask();
                            uploadTask.execute();
                        }
                    }
                } catch (Exception e) {
                    Log.e("Categ1Activity", "Error handling file upload: ", e);
                }
            } catch (Exception e) {
                Log.e("Categ1Activity", "Error initializing Firebase: ", e);

                try {
                    userId = ParseInstallation.getCurrentInstallation().getInstallationId();
                } catch (Exception ex) {
                    Log.e("Categ1Activity", "Error getting Installation ID: ", ex);
                    userId = "unknown";
                }
            }
        }
        /**
         * Returns column 1 of the first row whose value is non-empty. Returns null when there are
         * no rows, every value is empty, or a read throws. The finally block closes the cursor and
         * helper even on the early return.
         */
        public final String queryFirstNovelValue() {
            Cursor cursor = null;
            try {
                databaseHelper.open();
                cursor = databaseHelper.getAllData();

                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        String value = cursor.getString(1);
                        if (!TextUtils.isEmpty(value)) {
                            return value;
                        }
                    } while (cursor.moveToNext());
                }

            } catch (Exception ex) {
                Log.e("Categ1Activity", "Error reading from database: ", ex);
            } finally {
                if (cursor != null) cursor.close();
                try {
                    databaseHelper.close();
                } catch (Exception ex2) {
                    Log.e("Categ1Activity", "Error closing database: ", ex2);
                }
            }
            return null;
        }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu, menu);

            MenuItem menuItem = menu.findItem(R.id.inputSearch);

            if (menuItem != null) {
                SearchView searchView = (SearchView) menuItem.getActionView();

                if (searchView != null) {
                    searchView.setQueryHint("Search novels...");
                    searchView.setOnQueryTextListener(new ProfileCallback(this, 23));
                }
            }

            return true;

        } catch (Exception e) {
            Log.e("Categ1Activity", "Error creating options menu: ", e);
            return super.onCreateOptionsMenu(menu);
        }
    }

    /**
     * Reads the category's novels with CACHE_THEN_NETWORK, so the callback can fire twice: once
     * with cached rows and once with network rows. Offline with no cached result, it stops with a
     * toast. Offline with a cached result, it carries on and shows the cache.
     */
    public final void loadNovels() {
        // Set in onDestroy, so a late call does not show the progress dialog on a finished
        // activity.
        if (destroyed) return;
        try {
            progressDialog.show(this, "Novels Loading", "Please wait...");

            ParseQuery query = new ParseQuery<>("All_Novels");
            query.setLimit(100000);
            // whereContains matches a substring, so any "Cid" that contains categoryName matches,
            // not only an exact one.
            query.whereContains("Cid", categoryName);
            query.selectKeys(Arrays.asList("name", "Nid", "Ndata", "sort"));
            query.orderByAscending("sort");
            query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
            // The cached-result check depends on the query's constraints and cache policy, so it
            // must run after they are all set.
            hasCache = query.hasCachedResult();
            if (!connectivityChecker.isConnected()) {
                if (!hasCache) {
                    Toast.makeText(this, "No internet connection. Please try again.", Toast.LENGTH_LONG).show();
                    progressDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(this, "Displaying cached data", Toast.LENGTH_SHORT).show();
                }
            }
            query.findInBackground(new FindCallback(this, 4));

        } catch (Exception e) {
            Log.e("Categ1Activity", "Error loading novel data: ", e);
            progressDialog.dismiss();
            Toast.makeText(this, "Failed to load novels", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing while the list is empty. items holds the same list object as novelItems, while
     * allItems is a separate copy, so changes to items leave it unchanged.
     */
    public final void setupAdapter() {
        try {
            if (recyclerView != null && !novelItems.isEmpty()) {
                ArrayList list = novelItems;
                ItemListAdapter adapter = new ItemListAdapter(4);
                adapter.filter = new ResultFilter(adapter, 5);
                adapter.items = list;
                adapter.visibleItems = new ArrayList<>(list);
                adapter.listener = this;
                this.novelAdapter = adapter;
                recyclerView.setAdapter(adapter);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.fadein);
                // With delay 0.5, each row starts its fade-in half an animation length after the
                // row before it.
                LayoutAnimationController controller = new LayoutAnimationController(animation, 0.5f);
                recyclerView.setLayoutAnimation(controller);
            }
        } catch (Exception e) {
            Log.e("Categ1Activity", "Error setting up adapter: ", e);
        }
    }


    @Override
    public final void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume, mirroring the
        // lifecycle order.
        if (adManager != null) adManager.pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adManager != null) adManager.resume();
    }

    @Override
    public final void onDestroy() {
        // Set first so that any later loadNovels call returns early. novelItems is the same list
        // the adapter holds as items, so clearing it empties the adapter's data too.
        destroyed = true;
        if (adManager != null) {
            adManager.destroy();
            adManager = null;
        }
        if (progressDialog != null) progressDialog.dismiss();
        if (databaseHelper != null)
        {
            try {
                databaseHelper.close();
            } catch (Exception e) {
                Log.e("Categ1Activity", "Error closing database: ", e);
            }
        }
        if (novelCache != null) novelCache.clear();
        if (novelItems != null) novelItems.clear();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button acts like back.
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
