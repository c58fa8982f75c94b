/*
 * Shows the pages of one novel as a grid with a go-to-page spinner, driven by the "name", "Ndata",
 * "Nid" and "id" intent extras. onCreate reads the extras, binds the views and sets up the
 * database, listeners, rating prompt and ads, then opens a loading dialog that hands work to a
 * two-thread executor. Query results arrive in handleParseResults, which builds the parallel URL
 * and sort arrays and the PageItem list, then refreshes the grid and spinner. A shared destroyed
 * flag, read through canUpdateUi, stops late callbacks from touching the UI. onDestroy sets that
 * flag before releaseResources tears everything down.
 */
package com.velvonia.novelscollectionurdu.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.host.DelegateHolder;

import androidx.core.view.WindowCompat;
import com.velvonia.novelscollectionurdu.R;
import com.parse.ParseException;
import com.parse.ParseObject;

import app.home.ToggleableState;

import net.ConnectivityChecker;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.pages.PageGridAdapter;

import app.novel.MainActivityTask;
import app.novel.MainClickListener;
import app.novel.SelectionListener;
import app.novel.AdCallback;

import app.db.BookmarkDb;

import com.google.android.gms.ads.rewarded.RewardedAd;

import settings.AdSettings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import model.PageItem;

import app.db.BookDbHelper;

import crash.RateAppDialog;

public class MainActivity extends AppCompatActivity {
    public static final int FIRST_PAGE_INDEX = 0;

    /**
     * Posts work back to the UI thread; releaseResources removes all of its pending callbacks so
     * none run after teardown.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set while a rewarded ad request is outstanding, so loadRewardedAd never starts a second one
     * at the same time.
     */
    public final AtomicBoolean rewardLoading = new AtomicBoolean(false);
    public final AtomicBoolean downloading = new AtomicBoolean(false);
    /**
     * Set in onDestroy before cleanup and cleared again in onResume; canUpdateUi and
     * loadRewardedAd read it so that callbacks arriving late do nothing.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    public RecyclerView pageList;
    public ImageButton bookmarkButton;
    public ImageButton downloadButton;
    public ImageButton shareButton;
    public ImageView centerCircle;
    public Spinner pageSpinner;
    public FrameLayout adContainer;

    public ProgressDialog loadingDialog;
    public ProgressDialog downloadDialog;

    public PageGridAdapter pageAdapter;
    public ArrayAdapter spinnerAdapter;
    public ArrayList<PageItem> pageItems;

    /**
     * Raw result list from the last successful query; its indexes line up with pageUrls and
     * pageSorts.
     */
    public List parsedObjects;

    public BookmarkDb database;
    public ExecutorService executor;
    public ConnectivityChecker networkChecker;

    public RewardedAd rewardedAd;
    public AdView adView;

    public String novelName;
    public String novelTitle;
    public String novelData;
    public int position;
    public int novelNid;

    public File cacheDir;
    public String cachePath;

    /**
     * Parallel arrays sized to the query result: slot i holds object i's normalized URL and "sort"
     * value. A null result object leaves both slots null and adds no PageItem, so pageItems can be
     * shorter than these arrays.
     */
    public String[] pageUrls;
    public Integer[] pageSorts;

    /**
     * Strips one outer pair of square brackets, then one outer pair of double or single quotes,
     * trimming after each step, and encodes spaces as %20; null gives an empty string. Example:
     * ['a b.jpg'] becomes 'a b.jpg', then a b.jpg, then a%20b.jpg.
     */
    public static String normalizeUrl(String input) {
        if (input == null) {
            return "";
        }

        String value = input.trim();

        // Brackets are checked before quotes, so ["x"] loses both layers. A value like "[x]", with
        // the quotes outside, keeps its brackets and ends up as [x].
        if (value.startsWith("[") && value.endsWith("]")) {
            value = value.substring(1, value.length() - 1).trim();
        }

        if ((value.startsWith("\"") && value.endsWith("\"")) ||
                (value.startsWith("'") && value.endsWith("'"))) {
            value = value.substring(1, value.length() - 1).trim();
        }

        return value.replace(" ", "%20");
    }

    /**
     * Looks up every view the screen needs and throws IllegalStateException if any is absent.
     * onCreate's outer catch turns that into a toast and finish().
     */
    public final void bindViews() {
        pageList = findViewById(R.id.recycleract1);
        bookmarkButton = findViewById(R.id.btn_bookmark);
        downloadButton = findViewById(R.id.btn_download);
        shareButton = findViewById(R.id.btn_share);
        centerCircle = findViewById(R.id.center_circle);
        pageSpinner = findViewById(R.id.spinner_goto_page);
        adContainer = findViewById(R.id.actimainadd);

        if (pageList == null
                || bookmarkButton == null
                || downloadButton == null
                || shareButton == null
                || centerCircle == null
                || pageSpinner == null
                || adContainer == null) {
            throw new IllegalStateException("Required views not found in layout");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Lets the content draw behind the system bars.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            getWindow().requestFeature(1);

            setContentView(R.layout.activity_main);

            // Two worker threads, used by loadPages and showLoadingDialog; releaseResources shuts
            // them down.
            executor = Executors.newFixedThreadPool(2);
            networkChecker = new ConnectivityChecker(getApplicationContext());

            // Extras are read before any view or database work, so an invalid launch finishes
            // early without binding views.
            if (!readIntentExtras()) {
                finish();
                return;
            }

            bindViews();

            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }

            try {
                // A database failure is tolerated: database stays null and releaseResources skips
                // closing it.
                database = new BookmarkDb(this, 2);
            } catch (Exception e) {
                Log.e("MainActivity", "DB init failed", e);
                database = null;
            }

            setupRecyclerView();

            if (pageSpinner != null) {
                pageSpinner.setOnItemSelectedListener(new SelectionListener(this, 0));
            }

            bindClickListeners();

            try {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

                if (inflater != null) {
                    inflater.inflate(R.layout.custom_dialog, null);

                    // Configures the rating prompt with no listener, no forced display and
                    // thresholds of 12 launches and 3 days, then lets showIfNeeded decide whether
                    // to show it.
                    RateAppDialog rateDialog = new RateAppDialog(this);
                    rateDialog.listener = null;
                    rateDialog.forceShow = false;
                    rateDialog.minLaunches = 12L;
                    rateDialog.minDays = 3L;
                    rateDialog.showIfNeeded();
                }
            } catch (Exception e) {
                Log.e("MainActivity", "setupRateAppDialog error", e);
            }

            try {
                // Registers the test device and builds the ad configuration
                AdSettings settings = new AdSettings();
                HashSet testDevices = (HashSet) settings.testDevices;
                testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
                Collections.unmodifiableSet((HashSet) settings.keywords);
                Collections.unmodifiableMap((HashMap) settings.extras);
                Collections.unmodifiableSet(testDevices);
                Collections.unmodifiableSet((HashSet) settings.categories);

                loadRewardedAd();

                if (adContainer != null) {
                    // Posted to the container rather than run directly, so the task runs on the UI
                    // thread later instead of inside onCreate.
                    adContainer.post(new MainActivityTask(this, 7));
                }
            } catch (Exception e) {
                Log.e("MainActivity", "initializeAds error", e);
            }

            // Runs last, after the views, listeners and executor exist, because it shows a dialog
            // and submits work to the executor.
            showLoadingDialog();
        } catch (Exception e) {
            // Any failure above, including missing views, ends the activity with a short toast.
            Log.e("MainActivity", "Error in onCreate", e);
            Toast.makeText(this, "Failed to initialize", Toast.LENGTH_SHORT).show();
            finish();
        }

        // Registered outside the try block, so back handling is added even when initialization
        // failed and finish() was called.
        getOnBackPressedDispatcher().addCallback(this, new ToggleableState(this, 2));
    }

    /**
     * Returns false when the intent is null or "name" or "Ndata" is empty, logging the cause and,
     * for missing extras, showing a toast; onCreate then finishes. On success it derives the
     * title, data key and cache directory. For example, name "a_b" gives title "a b", and Ndata "x
     * y" becomes "x_y".
     */
    public final boolean readIntentExtras() {
        try {
            Intent intent = getIntent();

            if (intent == null) {
                Log.e("MainActivity", "Intent null");
                return false;
            }

            novelName = intent.getStringExtra("name");

            if (TextUtils.isEmpty(novelName)) {
                Log.e("MainActivity", "Missing name extra");
                Toast.makeText(this, "Invalid novel data", Toast.LENGTH_SHORT).show();
                return false;
            }

            novelTitle = novelName.replace("_", " ").trim();
            position = intent.getIntExtra("id", 0);
            novelData = intent.getStringExtra("Ndata");

            if (TextUtils.isEmpty(novelData)) {
                Log.e("MainActivity", "Missing Ndata extra");
                Toast.makeText(this, "Invalid novel configuration", Toast.LENGTH_SHORT).show();
                return false;
            }

            novelData = novelData.replace(" ", "_").trim();
            novelNid = intent.getIntExtra("Nid", 0);

            // Builds files-dir/IgData/<title>, with characters not allowed in file names (\ / : *
            // ? " < > |) replaced by underscores, so a title a:b gives a_b. Only a File object is
            // created; no directory is made on disk here.
            cachePath = getFilesDir().getAbsolutePath()
                    + "/IgData/"
                    + (novelTitle != null ? novelTitle.replaceAll("[\\\\/:*?\"<>|]", "_") : "novel");

            cacheDir = new File(cachePath);
            return true;
        } catch (Exception e) {
            Log.e("MainActivity", "Error initializing intent data", e);
            return false;
        }
    }

    public final void setupRecyclerView() {
        try {
            pageList.setHasFixedSize(true);
            // Keeps up to 20 off-screen item views, so scrolling back does not rebind them.
            pageList.setItemViewCacheSize(20);

            // The span count is clamped to at least 1, because GridLayoutManager rejects a span
            // count below 1.
            int spanCount = Math.max(1, com.bumptech.glide.d_2.gridColumns(this));
            pageList.setLayoutManager(new GridLayoutManager(this, spanCount));

            // Starts empty; handleParseResults replaces it with a filled list.
            pageItems = new ArrayList<>();
        } catch (Exception e) {
            Log.e("MainActivity", "setupRecyclerView error", e);
        }
    }

    /**
     * Each button gets its own MainClickListener on this activity, and each is given a different
     * integer from 0 to 3.
     */
    public final void bindClickListeners() {
        if (bookmarkButton != null) {
            bookmarkButton.setOnClickListener(new MainClickListener(this, 0));
        }

        if (downloadButton != null) {
            downloadButton.setOnClickListener(new MainClickListener(this, 1));
        }

        if (shareButton != null) {
            shareButton.setOnClickListener(new MainClickListener(this, 2));
        }

        if (centerCircle != null) {
            centerCircle.setOnClickListener(new MainClickListener(this, 3));
        }
    }

    public final void loadRewardedAd() {
        // getAndSet checks and claims the flag in one atomic step, so only the caller that flips
        // it from false to true goes on. The flag is cleared here on the destroyed and exception
        // paths; on the normal path this method leaves it set while the load is outstanding.
        if (rewardLoading.getAndSet(true)) {
            return;
        }

        if (destroyed.get()) {
            rewardLoading.set(false);
            return;
        }

        try {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest request = builder.build();

            RewardedAd.load(
                    this,
                    getString(R.string.ad_unit_id_reward),
                    request,
                    new AdCallback(this, 0)
            );
        } catch (Exception e) {
            Log.e("MainActivity", "loadRewardedAd error", e);
            rewardLoading.set(false);
        }
    }

    /**
     * Does nothing once the activity is finishing or destroyed; otherwise it queues a task on the
     * executor.
     */
    public final void loadPages() {
        if (!canUpdateUi()) {
            return;
        }

        executor.execute(new MainActivityTask(this, 3));
    }

    /**
     * The destroyed flag is set in onDestroy before super.onDestroy, so it turns this false
     * earlier than isDestroyed() alone would.
     */
    public final boolean canUpdateUi() {
        return !destroyed.get()
                && !isFinishing()
                && !isDestroyed();
    }

    /**
     * The first call creates the grid adapter over pageItems and attaches it; later calls only
     * notify the existing adapter. The spinner adapter is built once, from pageSorts, the first
     * time that array exists, and is never rebuilt here.
     */
    public final void updateUi() {
        try {
            if (pageAdapter == null) {
                pageAdapter = new PageGridAdapter(
                        this,
                        pageItems,
                        new DelegateHolder(this, 26)
                );

                pageList.setAdapter(pageAdapter);
            } else {
                pageAdapter.notifyDataSetChanged();
            }

            if (spinnerAdapter == null && pageSorts != null) {
                spinnerAdapter = new ArrayAdapter(
                        this,
                        R.layout.spinner_item,
                        R.id.spinnertext,
                        pageSorts
                );

                pageSpinner.setAdapter(spinnerAdapter);
            }
        } catch (Exception e) {
            Log.e("MainActivity", "updateUIWithLoadedData error", e);
        }
    }

    /**
     * Receives the query result. An error, null or empty result produces a toast; otherwise it
     * fills the page arrays and list and refreshes the UI. The loading dialog is dismissed on
     * every path, even when the activity is already gone.
     */
    public final void handleParseResults(List objects, ParseException e) {
        if (!canUpdateUi()) {
            dismissLoadingDialog();
            return;
        }

        if (e != null || objects == null || objects.isEmpty()) {
            if (e != null) {
                Log.e("MainActivity", "Parse error: " + e.getMessage());
            }

            // Connectivity picks the message: with no network the user is asked to connect,
            // otherwise a generic load failure is shown.
            if (!networkChecker.isConnected()) {
                if (canUpdateUi()) {
                    Toast.makeText(this, "Please Connect Internet", Toast.LENGTH_LONG).show();
                }
            } else {
                if (canUpdateUi()) {
                    Toast.makeText(this, "Failed to load novel pages", Toast.LENGTH_LONG).show();
                }
            }

            dismissLoadingDialog();
            return;
        }

        try {
            parsedObjects = objects;

            int size = objects.size();

            pageUrls = new String[size];
            pageSorts = new Integer[size];

            // A fresh list on each result, replacing the one made in setupRecyclerView.
            pageItems = new ArrayList<>(size);

            for (int i = 0; i < size; i++) {
                ParseObject object = (ParseObject) parsedObjects.get(i);

                if (object == null) {
                    continue;
                }

                String url = normalizeUrl(object.getString("Nurl"));
                // ParseObject.getInt returns 0 when "sort" is absent or not a number.
                Integer sort = object.getInt("sort");

                pageUrls[i] = url;
                pageSorts[i] = sort;

                PageItem item = new PageItem();
                item.url = url;
                item.sort = sort;

                pageItems.add(item);
            }

            updateUi();
        } catch (Exception ex) {
            Log.e("MainActivity", "handleParseResults processing error", ex);

            if (canUpdateUi()) {
                Toast.makeText(this, "Failed to process novel data", Toast.LENGTH_LONG).show();
            }
        }

        dismissLoadingDialog();
    }

    /**
     * Replaces any existing loading dialog with a new indeterminate one that cannot be cancelled,
     * then queues a task on the executor. The task is submitted even if showing the dialog threw.
     */
    public final void showLoadingDialog() {
        if (!canUpdateUi()) {
            return;
        }

        try {
            dismissLoadingDialog();

            loadingDialog = new ProgressDialog(this);
            loadingDialog.setTitle("Loading Pages");
            loadingDialog.setMessage("Loading...");
            loadingDialog.setIndeterminate(true);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
        } catch (Exception e) {
            Log.e("MainActivity", "showLoadingDialog error", e);
        }

        executor.execute(new MainActivityTask(this, 0));
    }

    /**
     * Can be called repeatedly or with no dialog. The finally block clears the reference even when
     * dismiss throws.
     */
    public final void dismissLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("MainActivity", "dismissLoadingDialog error", e);
        } finally {
            loadingDialog = null;
        }
    }

    /**
     * Same pattern as dismissLoadingDialog, for the download progress dialog.
     */
    public final void dismissDownloadDialog() {
        try {
            if (downloadDialog != null && downloadDialog.isShowing()) {
                downloadDialog.dismiss();
            }
        } catch (Exception e) {
            Log.e("MainActivity", "dismissDownloadProgressDialog error", e);
        } finally {
            downloadDialog = null;
        }
    }

    /**
     * Works out an adaptive banner width in dp from the container width, falling back to the
     * screen width while the container is still unmeasured, with a floor of 320 dp; any failure
     * returns the standard banner. Example: width 0 and a 1080 px screen at density 2.75 give 392
     * dp; a 600 px container at density 2.0 gives 300, which is raised to 320.
     */
    public final AdSize buildAdSize() {
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int widthPx = adContainer.getWidth();

            if (widthPx == 0) {
                widthPx = displayMetrics.widthPixels;
            }

            float density = displayMetrics.density;
            int adWidth = (int) (widthPx / density);

            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, Math.max(320, adWidth));
        } catch (Exception e) {
            Log.e("MainActivity", "getAdSize error", e);
            return AdSize.BANNER;
        }
    }

    @Override
    public final void onPause() {
        // The banner is paused before the superclass pause.
        try {
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
            Log.e("MainActivity", "ad pause", e);
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Clearing the flag on every resume lets callbacks pass canUpdateUi again after a resume.
        destroyed.set(false);

        try {
            if (adView != null) {
                adView.resume();
            }
        } catch (Exception e) {
            Log.e("MainActivity", "ad resume", e);
        }
    }

    /**
     * Tears down the dialogs, ads, database helper, executor and pending handler callbacks, then
     * drops the data references. Steps that can throw are caught individually, so one failure does
     * not skip the later steps.
     */
    public final void releaseResources() {
        try {
            dismissLoadingDialog();
            dismissDownloadDialog();

            if (adView != null) {
                try {
                    adView.destroy();
                } catch (Exception e) {
                }

                adView = null;
            }

            rewardedAd = null;

            if (database != null) {
                try {
                    database.helper.close();
                } catch (Exception e) {
                    Log.e("MainActivity", "db close error", e);
                }

                database = null;
            }

            if (executor != null && !executor.isShutdown()) {
                try {
                    // Gives running tasks up to 2 seconds to finish, then interrupts them with
                    // shutdownNow. If this thread is interrupted while waiting, it forces shutdown
                    // and restores the interrupt flag.
                    executor.shutdown();

                    if (!executor.awaitTermination(2, TimeUnit.SECONDS)) {
                        executor.shutdownNow();
                    }
                } catch (InterruptedException interruptedException) {
                    executor.shutdownNow();
                    Thread.currentThread().interrupt();
                } catch (Exception e) {
                    Log.e("MainActivity", "executor shutdown error", e);
                }

                executor = null;
            }

            // A null token removes every pending callback and message on mainHandler.
            mainHandler.removeCallbacksAndMessages(null);

            pageAdapter = null;
            spinnerAdapter = null;
            pageItems = null;
            parsedObjects = null;
            pageUrls = null;
            pageSorts = null;
            networkChecker = null;
        } catch (Exception e) {
            Log.e("MainActivity", "cleanup error", e);
        }
    }

    @Override
    public final void onDestroy() {
        // The flag is set first, so tasks or ad callbacks still running during cleanup see the
        // activity as gone.
        destroyed.set(true);
        releaseResources();
        super.onDestroy();
    }
}
