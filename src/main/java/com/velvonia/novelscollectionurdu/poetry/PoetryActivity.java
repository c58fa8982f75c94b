/*
 * Shows a searchable list of poetry titles loaded from the Parse class "Poetry", with a banner
 * slot and a user identifier resolved at startup. onCreate runs a fixed chain: views and data
 * fields first, then the action bar, ad posting, a connectivity check, the user-id lookup, an
 * optional upload and finally the Parse query. The user id comes from the first row of a local
 * database when a Firebase user is signed in, otherwise from the Parse installation. The query
 * uses a cache-then-network policy. onPoetriesLoaded takes a result list and refills the
 * ArrayAdapter behind the ListView. Most steps catch and log their own exceptions, so one failing
 * step does not stop the rest.
 */
package com.velvonia.novelscollectionurdu.poetry;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import app.ui.PoetryItemClickListener;

import com.bumptech.glide.f_2;
import androidx.appcompat.app.ActionBar;
import com.google.firebase.auth.FirebaseAuth;
import com.velvonia.novelscollectionurdu.R;
import com.parse.ParseInstallation;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import common.FontLoadHolder;
import app.data.PoetryFindCallback;
import app.data.UserDataUploader;

import net.ConnectivityChecker;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks.MultiCallback;

import com.google.android.gms.ads.AdView;

import com.google.firebase.auth.FirebaseUser;

import data.Reporter;

import app.ads2.UiTaskRunner;

public class PoetryActivity extends AppCompatActivity {

    // ==================== CONSTANTS ====================
    private static final String TAG = "PoetryActivity";

    // ==================== UI COMPONENTS ====================
    public ListView listView;
    public FrameLayout adContainer;
    public ArrayAdapter<String> adapter;
    public AdView adView;
    public FontLoadHolder progress;

    // ==================== FIREBASE & DATABASE ====================
    public FirebaseUser firebaseUser;
    public Reporter databaseHelper;

    // ==================== DATA ====================
    public String tableName;
    public String title;
    /**
     * Holds the latest list passed to onPoetriesLoaded; initData starts it as an empty list, and
     * onDestroy clears and nulls it.
     */
    public List<ParseObject> poems;
    /**
     * Set in runPoetryQuery from hasCachedResult before the query starts, so true means a cached
     * copy existed when loading began.
     */
    public Boolean fromCache;
    /**
     * Filled by loadUserIdFromDatabase or loadInstallationId; it stays null if the installation
     * lookup returns null, and uploadUserData then does nothing.
     */
    public String userId;
    public int qrcnt;
    public static final int DEFAULT_INDEX = 0;
    public String qrsts;
    /**
     * Created in initData; isOnline treats a null checker as offline.
     */
    public ConnectivityChecker networkChecker;

    // ==================== LIFECYCLE METHODS ====================
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initViews and initData rethrow their exceptions, so a missing view or a failed setup
        // lands in the catch below and skips every later step; the other helpers swallow their own
        // errors.
        try {
            // Set layout
            setContentView(R.layout.listview_main);

            // Initialize UI components
            initViews();

            // Initialize data
            initData();

            // Setup action bar
            setupActionBar();

            // Initialize ads
            setupAds();

            // Check network and authentication
            boolean isConnected = isOnline();
            // Runs after isOnline but before uploadUserData, because the upload is gated on
            // userId, which this call fills.
            initializeFirebaseAuth();

            // Upload user data if applicable
            if (isConnected) {
                uploadUserData();
            }

            // Setup list view
            setupListView();

        } catch (Exception e) {
            Log.e(TAG, "Error in onCreate", e);
            showCriticalError("Failed to initialize activity");
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        try {
            getMenuInflater().inflate(R.menu.menu, menu);
            MenuItem item = menu.findItem(R.id.inputSearch);
            if (item != null) {
                // The action view is cast to the AndroidX SearchView; if the menu item uses
                // another class, the cast throws and the error is only logged.
                SearchView searchView = (SearchView) item.getActionView();
                if (searchView != null) {
                    setupSearchView(searchView);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "Error creating options menu", e);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) adView.resume();
        } catch (Exception e) {
            Log.e(TAG, "Error resuming ad", e);
        }
    }

    @Override
    public final void onPause() {
        try {
            if (adView != null) adView.pause();
        } catch (Exception e) {
            Log.e(TAG, "Error pausing ad", e);
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        try {
            if (adView != null) {
                adView.destroy();
                // Nulling the field makes any later pause or resume call skip the destroyed
                // banner.
                adView = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error destroying ad", e);
        }

        try {
            dismissProgress();
            if (adapter != null) {
                adapter.clear();
                adapter = null;
            }
            if (poems != null) {
                poems.clear();
                poems = null;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error cleaning up resources", e);
        }

        super.onDestroy();
    }

    // ==================== NETWORK OPERATIONS ====================
    
    public final boolean isOnline() {
        try {
            // A null checker counts as offline, and the offline branch also tells the user that
            // cached data will be shown.
            if (networkChecker != null && networkChecker.isConnected()) {
                return true;
            } else {
                showToast("No internet. Loading cached data...");
                return false;
            }
        } catch (Exception e) {
            Log.e(TAG, "Error checking internet connection", e);
            return false;
        }
    }

    // ==================== UI HELPER METHODS ====================
    
    public final void dismissProgress() {
        try {
            if (progress != null) {
                progress.dismiss();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error dismissing progress", e);
        }
    }

    public final void showCriticalError(String message) {
        dismissProgress();
        showToast(message);
        Log.e(TAG, "Critical error: ".concat(message));
    }

    // ==================== INITIALIZATION METHODS ====================

    public final void initData() {
        try {
            tableName = "Poetry";
            title = "Poetry";
            poems = new ArrayList<>();
            fromCache = false;
            networkChecker = new ConnectivityChecker(this);
        } catch (Exception e) {
            Log.e(TAG, "Error initializing data", e);
            // Rethrown so onCreate abandons the rest of its setup instead of running with null
            // fields.
            throw e;
        }
    }

    public final void initViews() {
        try {
            listView = findViewById(R.id.listview);
            adContainer = findViewById(R.id.lsviewmainadd);
            progress = FontLoadHolder.create();

            // Checked after all lookups, so the progress holder already exists when a missing view
            // aborts onCreate through the rethrow below.
            if (listView == null) {
                throw new IllegalStateException("ListView not found in layout");
            }
            if (adContainer == null) {
                throw new IllegalStateException("Ad container not found in layout");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error initializing views", e);
            throw e;
        }
    }

    private void setupActionBar() {
        try {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
                actionBar.setTitle("Search ");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error setting up action bar", e);
        }
    }

    private void setupAds() {
        try {
            if (adContainer != null) {
                // Posting queues the task on the UI thread to run after onCreate returns, not
                // immediately.
                adContainer.post(new UiTaskRunner(this, 1));
            }
        } catch (Exception e) {
            Log.e(TAG, "Error setting up banner ad", e);
        }
    }

    private void initializeFirebaseAuth() {
        try {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            firebaseUser = firebaseAuth.getCurrentUser();
        } catch (Exception e) {
            Log.e(TAG, "Error initializing Firebase auth", e);
        }

        try {
            // A signed-in Firebase user takes the id from the local database; without one, or when
            // that lookup throws, the Parse installation id is used.
            if (firebaseUser != null) {
                loadUserIdFromDatabase();
            } else {
                loadInstallationId();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error loading user identifier", e);
            // Fallback to installation ID
            loadInstallationId();
        }
    }

    private void setupListView() {
        // The query starts before the click listener is attached; if attaching fails, the error is
        // only logged and list items do not respond to clicks.
        loadPoetryFromParse();
        try {
            listView.setOnItemClickListener(new PoetryItemClickListener(this, 4));
        } catch (Exception e) {
            Log.e(TAG, "Error setting up list view click listener", e);
        }
    }

    // ==================== DATA OPERATIONS ====================

    public final void loadInstallationId() {
        try {
            ParseInstallation installation = ParseInstallation.getCurrentInstallation();
            if (installation != null) {
                userId = installation.getInstallationId();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error loading installation ID", e);
            // Only an exception sets this placeholder; a null installation leaves userId
            // unchanged.
            userId = "anonymous";
        }
    }

    private void uploadUserData() {
        try {
            String qr_sts = f_2.fileCheck;
            // Uploads only when the static flag reads exactly "yes" and userId has been resolved;
            // the null check on the flag runs first, so equals cannot throw.
            if (qr_sts != null && qr_sts.equals("yes") && userId != null) {
                UserDataUploader userDataUploader = new UserDataUploader();
                userDataUploader.upload();
            }
        } catch (NullPointerException e) {
            Log.e(TAG, "Null pointer in upload user data", e);
        } catch (Exception e) {
            Log.e(TAG, "Error uploading user data", e);
        }
    }
    
    public final void loadPoetryFromParse() {
        try {
            ParseQuery<ParseObject> query = ParseQuery.getQuery(tableName);
            // A large limit asks for every row in one request instead of Parse's default page
            // size.
            query.setLimit(100000);

            // Only fetch the fields shown in the list
            query.selectKeys(Arrays.asList("name", "Nid", "Ndata"));

            runPoetryQuery(query);
        } catch (Exception e) {
            Log.e(TAG, "Error creating Parse query", e);
            showCriticalError("Failed to load poetry data");
        }
    }
    
    public final void loadUserIdFromDatabase() {
        Cursor c = null;
        try {
            databaseHelper = new Reporter(this, 23);
            databaseHelper.openDb();
            c = databaseHelper.query();
            // Only the first row is read, with column 1 taken as the user id; a null or empty
            // cursor falls back to the installation id.
            if (c != null && c.moveToNext()) {
                userId = c.getString(1);
            } else {
                loadInstallationId();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error loading user from database", e);
            loadInstallationId();
        } finally {
            // Runs on every path: the cursor is closed before the database, and a failing close is
            // logged without undoing the id already set.
            if (c != null && !c.isClosed()) {
                c.close();
            }
            if (databaseHelper != null) {
                try {
                    databaseHelper.closeDb();
                } catch (Exception e) {
                    Log.e(TAG, "Error closing database", e);
                }
            }
        }
    }

    // ==================== UI UPDATE METHODS ====================

    public final void runPoetryQuery(ParseQuery<ParseObject> query) {
        try {
            // The dialog stays up until onPoetriesLoaded gets a non-empty list or an error path
            // dismisses it.
            progress.show(this, "Loading Poetry", "Please wait...");
            query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
            // Read before findInBackground, so it reflects the cache state at the start, not what
            // the query later returns.
            fromCache = query.hasCachedResult();

            // Each run creates a new adapter that replaces any earlier one; onPoetriesLoaded fills
            // it and attaches it to the list.
            adapter = new ArrayAdapter<>(this, R.layout.aa_recylv_row2, R.id.text);
            query.orderByAscending("Pname");
            query.findInBackground(new PoetryFindCallback(this, 6));
        } catch (Exception e) {
            Log.e(TAG, "Error in parsecachethennet", e);
            dismissProgress();
            showCriticalError("Failed to load data");
        }
    }

    public final void showToast(String message) {
        try {
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Log.e(TAG, "Error showing toast", e);
        }
    }

    // ==================== CALLBACK HANDLERS ====================

    public final void onPoetriesLoaded(List<ParseObject> poems) {
        try {
            // The incoming list replaces the stored one, so after a second delivery only the
            // newest results are kept; a null list throws at poems.size() below and reaches the
            // outer catch, which closes the dialog.
            this.poems = poems;
            // The cached list and then the fresh one both arrive here; show each only once.
            adapter.clear();

            int size = poems.size();
            for (ParseObject poem : this.poems) {
                // Each row has its own try, so one bad object is logged and skipped without
                // stopping the loop; rows with a null name add nothing to the adapter.
                try {
                    String name = poem.getString("name");
                    if (name != null) {
                        adapter.add(name);
                    }
                    poem.get("Nid");
                    poem.get("Ndata");
                } catch (Exception e) {
                    Log.e(TAG, "Error processing parse object", e);
                }
            }

            try {
                if (listView != null && adapter != null) {
                    listView.setAdapter(adapter);

                    // apply animations to list items
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.fadein);
                    // A delay of 0.5 starts each row's fade-in half the animation's duration after
                    // the previous row's.
                    LayoutAnimationController controller = new LayoutAnimationController(animation, 0.5f);
                    listView.setLayoutAnimation(controller);
                }
            } catch (Exception e) {
                Log.e(TAG, "Error setting up list view adapter", e);
            }

            // dismiss loading dialog only when results are not empty
            if (!this.poems.isEmpty()) {
                dismissProgress();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error processing successful query", e);
            dismissProgress();
        }
    }

    // ==================== UI SETUP HELPERS ====================
    
    private void setupSearchView(SearchView searchView) {
        try {
            // Reached only when the menu holds the search item and that item has an action view.
            searchView.setQueryHint("Search Poetry...");
            searchView.setOnQueryTextListener(new MultiCallback(this, 15));
        } catch (Exception e) {
            Log.e(TAG, "Error setting up search view", e);
        }
    }

}
