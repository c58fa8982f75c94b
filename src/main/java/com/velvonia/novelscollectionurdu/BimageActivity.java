/*
 * Shows one page image at a time from a list of web addresses or local file paths passed in the
 * launching intent, with a page label, an arc menu of share, bookmark and night buttons, a bottom
 * navigation bar, and banner and interstitial ads. onCreate binds the views, cleans the intent's
 * list, opens the databases and loads the start page. loadPage sends local paths to a background
 * task on the two-thread executor and everything else to ImageLoader. Helper objects built with
 * this activity share its public fields such as position, imageUrls and nightMode, and isDestroyed
 * stops late callbacks after teardown. Position, night mode and the list survive recreation
 * through the saved instance state.
 */
package com.velvonia.novelscollectionurdu;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.dispatch.ListenerDispatcher;

import com.bumptech.glide.Glide;
import com.bumptech.glide.e_2;
import androidx.appcompat.app.ActionBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ortiz.touchview.TouchImageView;
import com.sa90.materialarcmenu.ArcMenu;

import app.ui.host.DelegateHolder;

import androidx.appcompat.app.AppCompatActivity;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.reader.BimageActivityTask;
import app.reader.BimageClickListener;
import app.reader.ImageLoadCallback;
import app.reader.ImageLoadTask;
import app.reader.InterstitialLoadCallback;

import app.image.DatabaseHelper;
import app.image.ImageFilters;

import com.nostra13.universalimageloader.core.ImageLoader;
import app.db.BookmarkDb;

import abtest.AbTestHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import common.FontLoadHolder;

public class BimageActivity extends AppCompatActivity {
    /**
     * Start page used when the intent has no "startPos" extra; the static block sets it to 0.
     */
    public static final int DEFAULT_POSITION;

    /**
     * Set to this activity in onCreate and cleared in onDestroy; showToast shows its toasts
     * through it.
     */
    public BimageActivity context;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;

    public ArcMenu arcMenu;
    public TouchImageView imageView;
    public ImageLoader imageLoader;
    public DatabaseHelper dbHelper;
    public BookmarkDb cacheDb;
    /**
     * Cleaned list built by readIntentExtras; the index into it is the page number that position
     * and the page label use.
     */
    public ArrayList<String> imageUrls;
    public TextView pageLabel;
    /**
     * Index of the page currently shown, kept in the saved instance state as "position".
     */
    public int position;
    public int urlPosition;
    public String dbRowName;
    public ProgressBar progressBar;
    public BottomNavigationView bottomNavigation;
    /**
     * Counts saveProgress calls, so it goes up once per onResume, and is stored along with the
     * reading time.
     */
    public int openCount = 0;
    /**
     * Set once in onCreate, so saveProgress measures time since creation, not since the last
     * resume.
     */
    public long startTime;

    public AdView bannerAd;
    /**
     * Either "ON" or "OFF"; applyNightMode treats any value other than "ON" as off.
     */
    public String nightMode = "OFF";

    /**
     * Set first thing in onDestroy and checked by showToast, loadPage, the ad methods and the
     * memory callbacks, so work that arrives late does nothing.
     */
    public boolean isDestroyed = false;
    public boolean navigationLocked;
    /**
     * Set before an interstitial request is started, so a second call to loadInterstitial while it
     * is pending returns at once.
     */
    public boolean isAdLoading = false;
    /**
     * Main-thread handler used by refreshLayout; onDestroy removes everything posted to it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created at the start of onCreate and runs the database task and local image decodes; shut
     * down in onDestroy.
     */
    public ExecutorService executor;

    /**
     * The three arc-menu listeners share one class and are told apart by the int code;
     * setupArcMenu attaches them.
     */
    public final BimageClickListener shareListener = new BimageClickListener(this, 0);
    public final BimageClickListener bookmarkListener = new BimageClickListener(this, 1);
    public final BimageClickListener nightListener = new BimageClickListener(this, 2);

    static {
        DEFAULT_POSITION = 0;
    }

    /**
     * Decodes in two passes. The first reads only the bounds; the second decodes with a
     * power-of-two inSampleSize and RGB_565, which takes 2 bytes per pixel instead of the 4 of
     * ARGB_8888. If the file cannot be read, the bounds stay non-positive, the sample size stays
     * 1, and the second decode returns null.
     */
    public static Bitmap decodeScaledBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;

        // The size doubles only while both halved sides stay at or above 820×550. For example,
        // height 3280 and width 2200 give halves of 1640 and 1100: the size goes 1→2→4 and stops,
        // which decodes to 820×550. An image of 2000×400 stays at 1 because its half width, 200,
        // is already below 550.
        if (height > 820 || width > 550) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= 820 && (halfWidth / inSampleSize) >= 550) {
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Skipped after onDestroy, because context is null by then.
     */
    public final void showToast(String message) {
        if (!isDestroyed) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Created before anything else because initDatabases and loadPage both submit work to
            // it.
            executor = Executors.newFixedThreadPool(2);

            try {
                // A failure here is logged and does not abort onCreate.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            } catch (Exception e) {
                Log.e("BimageActivity", "Error hiding status bar: ", e);
            }

            setContentView(R.layout.bimageactivity);
            context = this;

            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }

            startTime = System.currentTimeMillis();

            // bindViews rethrows when a required view is missing; the outer catch then shows a
            // toast and finishes.
            bindViews();
            // readIntentExtras may call finish but still returns normally, so the check below also
            // guards against a missing or emptied list before indexing.
            readIntentExtras();

            if (imageUrls != null && !imageUrls.isEmpty() &&
                    position >= 0 && position < imageUrls.size() && imageUrls.get(position) != null) {

                initDatabases();
                // The start page is loaded before the navigation listener is attached.
                loadPage(position);

                if (bottomNavigation != null) {
                    bottomNavigation.setOnItemSelectedListener(new ListenerDispatcher(this, 14));
                }

                if (adContainer != null) {
                    // The banner task (code 13) is posted after 300 ms so the container can be
                    // laid out first. getAdSize reads the container's width and falls back to the
                    // screen width when it is still 0.
                    adContainer.postDelayed(new BimageActivityTask(this, 13), 300);
                }

            } else {
                Toast.makeText(this, "Invalid data. Please try again.", Toast.LENGTH_SHORT).show();
                finish();
            }

        } catch (Exception e) {
            Log.e("BimageActivity", "Error in onCreate: ", e);
            Toast.makeText(this, "An error occurred. Please restart.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Set before any teardown so callbacks arriving during destruction already see it.
        isDestroyed = true;

        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }

        interstitialAd = null;

        try {
            if (dbHelper != null) {
                dbHelper.close();
            }
            if (cacheDb != null) {
                cacheDb.close();
            }
        } catch (Exception e) {
            Log.e("BimageActivity", "Error closing databases: ", e);
        }

        if (executor != null && !executor.isShutdown()) {
            // shutdownNow also interrupts a decode or database task that is still running.
            executor.shutdownNow();
        }

        // A null token removes every pending runnable and message on this handler, such as
        // refreshLayout's task.
        handler.removeCallbacksAndMessages(null);
        context = null;
        imageLoader = null;
        if (dbHelper != null) dbHelper.close();
        super.onDestroy();
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        if (!isDestroyed) {
            Glide.get(this).clearMemory();
        }
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Remembers the page onCreate already loaded from the intent.
        int shownPosition = position;
        // The defaults keep the current values when a key is absent from the bundle.
        position = savedInstanceState.getInt("position", position);
        nightMode = savedInstanceState.getString("state", nightMode);
        ArrayList<String> savedUrls = savedInstanceState.getStringArrayList("imageUrls");
        if (savedUrls != null) {
            imageUrls = savedUrls;
        }
        // onCreate already showed the intent's start page; show the restored page instead.
        if (imageUrls != null && position != shownPosition) {
            loadPage(position);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (bannerAd != null) {
            bannerAd.resume();
        }

        saveProgress();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("position", position);
        outState.putString("state", nightMode);
        outState.putStringArrayList("imageUrls", imageUrls);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (interstitialAd != null) {
            interstitialAd = null;
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Reacts to TRIM_MEMORY_MODERATE and the higher trim levels.
        if (level >= TRIM_MEMORY_MODERATE && !isDestroyed) {
            Glide.get(this).clearMemory();
        }
    }

    public final void applyNightMode() {
        if (isDestroyed || imageView == null) return;

        try {
            if ("ON".equals(nightMode)) {
                // The filter is set on the view, not on a bitmap, so it stays in place when
                // loadPage swaps the page image.
                imageView.setColorFilter(new ColorMatrixColorFilter(ImageFilters.NIGHT_MATRIX));

                // The night button is tinted white while night mode is on and blue while it is
                // off.
                if (findViewById(R.id.fabnight) != null) {
                    findViewById(R.id.fabnight)
                            .setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.white)));
                }
            } else {
                imageView.setColorFilter(null);

                if (findViewById(R.id.fabnight) != null) {
                    findViewById(R.id.fabnight)
                            .setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_blue_500)));
                }
            }
        } catch (Exception e) {
            Log.e("BimageActivity", "Error applying night mode: ", e);
        }
    }

    public final AdSize getAdSize() {
        if (adContainer == null) {
            return AdSize.BANNER;
        }

        try {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // The width is in pixels; dividing by density gives dp. For example, 1080 px at
            // density 2.75 gives an adaptive banner 392 dp wide.
            float widthPixels = (float) adContainer.getWidth();
            float density = outMetrics.density;

            // If width is not available, use full screen width
            if (widthPixels == 0) {
                widthPixels = outMetrics.widthPixels;
            }

            int adWidth = (int) (widthPixels / density);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        } catch (Exception e) {
            Log.e("BimageActivity", "Error getting ad size: ", e);
            return AdSize.BANNER;
        }
    }

    /**
     * Each entry is cleaned in order: outer brackets, then outer quotes, then edge separators,
     * control characters and the spaces of web addresses. For example, ["http://h/a b.jpg"] becomes
     * http://h/a%20b.jpg, while a downloaded page's path keeps its spaces.
     */
    public final void readIntentExtras() {
        Intent intent = getIntent();
        ArrayList<String> passedUrls = intent.getStringArrayListExtra("imageUrls");
        // startPos is first checked against the cleaned list further down, not against the passed
        // one.
        position = intent.getIntExtra("startPos", DEFAULT_POSITION);
        urlPosition = intent.getIntExtra("urlPosition", 0);
        dbRowName = intent.getStringExtra("dbRowName");

        if (passedUrls != null && !passedUrls.isEmpty()) {
            imageUrls = new ArrayList<>(passedUrls.size());

            for (String url : passedUrls) {
                String cleaned = null;
                if (url != null) {
                    // Remove brackets & quotes if present
                    cleaned = url.trim();
                    if (cleaned.startsWith("[") && cleaned.endsWith("]") && cleaned.length() > 1) {
                        cleaned = cleaned.substring(1, cleaned.length() - 1).trim();
                    }
                    if ((cleaned.startsWith("\"") && cleaned.endsWith("\"")) ||
                        (cleaned.startsWith("'") && cleaned.endsWith("'"))) {
                        cleaned = cleaned.substring(1, cleaned.length() - 1).trim();
                    }

                    // Remove leading/trailing separators
                    while (cleaned.startsWith(",") || cleaned.startsWith(";") || cleaned.startsWith("|")) {
                        cleaned = cleaned.substring(1).trim();
                    }
                    while (cleaned.endsWith(",") || cleaned.endsWith(";") || cleaned.endsWith("|")) {
                        cleaned = cleaned.substring(0, cleaned.length() - 1).trim();
                    }

                    // Remove control characters
                    cleaned = cleaned.replaceAll("[\\p{Cntrl}]", "").trim();

                    // Convert spaces to %20 in web addresses only
                    if (cleaned.contains(" ") && cleaned.startsWith("http")) {
                        cleaned = cleaned.replace(" ", "%20");
                    }
                }

                // Entries that clean down to nothing, such as "[]" or ",;", are dropped, so
                // indices can shift relative to the passed list.
                if (cleaned != null && !cleaned.isEmpty()) {
                    imageUrls.add(cleaned);
                }
            }

            // finish only schedules the close; onCreate's own check then skips the page load.
            if (imageUrls.isEmpty()) {
                Toast.makeText(this, "No valid images found.", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            // Fix start position safely
            if (position < 0 || position >= imageUrls.size()) {
                position = 0;
            }

            // Debug logs for verification
            Log.d("BimageActivity", "Intent urls count=" + imageUrls.size() + ", startPos=" + position);

            Log.d("BimageActivity", "First URLs: " + (imageUrls.size() > 0 ? imageUrls.get(0) : "none"));
            if (imageUrls.size() > 1) {
                Log.d("BimageActivity", "Second URL: " + imageUrls.get(1));
            }
        } else {
            Toast.makeText(this, "No images found.", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    public final void refreshLayout() {
        if (isDestroyed || progressBar == null) return;

        // Task code 15 runs on the main thread through the handler; nothing is posted once the
        // activity is destroyed or has no progress bar.
        Runnable refreshTask = new BimageActivityTask(this, 15);
        handler.post(refreshTask);
    }

    public final void initDatabases() {
        try {
            // Both are closed in onDestroy. Task code 0 runs on the executor, and if setup throws,
            // night mode is forced off.
            dbHelper = new DatabaseHelper(this, 0);
            cacheDb = new BookmarkDb(this);

            executor.execute(new BimageActivityTask(this, 0));
        } catch (Exception e) {
            Log.e("BimageActivity", "Error initializing databases: ", e);
            nightMode = "OFF";
        }
    }

    public final void bindViews() {
        try {
            adContainer = findViewById(R.id.bookmarkimageadd);
            arcMenu = findViewById(R.id.arcbtnbimage);
            imageView = findViewById(R.id.image);
            progressBar = findViewById(R.id.kanchaprogress);
            bottomNavigation = findViewById(R.id.bottom_navigation);

            // Only these three views are required; adContainer and bottomNavigation are optional
            // and null-checked where used.
            if (arcMenu == null || imageView == null || progressBar == null) {
                throw new IllegalStateException("Required views not found in layout");
            }

            setupArcMenu();
            imageLoader = ImageLoader.getInstance();

        } catch (Exception e) {
            Log.e("BimageActivity", "Error initializing views: ", e);
            // Rethrown so onCreate's catch shows the error toast and finishes the activity.
            throw e;
        }
    }


    public final void loadPage(int targetPosition) {
        if (isDestroyed) return;
        // Targets outside the list are ignored silently, so stepping past the first or last page
        // does nothing; imageUrls must already be set.
        if (targetPosition < 0 || targetPosition >= imageUrls.size()) return;

        try {
            pageLabel = findViewById(R.id.positions);
            if (pageLabel != null) {
                // Shows the zero-based index over the last index, so the first of 5 pages reads
                // "Page: 0/4".
                pageLabel.setText(String.format("Page: %d/%d", targetPosition, imageUrls.size() - 1));
            }

            String url = imageUrls.get(targetPosition);
            if (url == null || url.isEmpty()) {
                showToast("Invalid image URL");
                return;
            }

            // Clean URL
            url = url.replace("[", "")
                    .replace("]", "")
                    .replace("\"", "")
                    .trim();
            // Only web addresses are encoded; a downloaded novel's folder name keeps its spaces.
            if (url.startsWith("http")) url = url.replace(" ", "%20");

            if (url.isEmpty()) {
                showToast("Invalid image URL");
                return;
            }

            // These prefixes mark local files, which go to ImageLoadTask on the executor; any
            // other string is handed to ImageLoader with a callback that carries the URL.
            if (url.startsWith("/data/") || url.startsWith("/storage/") || url.startsWith("/sdcard/")) {
                if (!isDestroyed) {
                    executor.execute(new ImageLoadTask(this, url, 1));
                }
            } else if (!isDestroyed && imageLoader != null) {
                imageLoader.displayImage(url, imageView, null, new ImageLoadCallback(this, url, 1), new FontLoadHolder(this, 17));
            }

        } catch (Exception e) {
            Log.e("BimageActivity", "Error loading image at position: " + targetPosition, e);
            showToast("Failed to load image");
        }
    }

    

    public final void loadInterstitial() {
        if (isDestroyed || isAdLoading) return;

        isAdLoading = true;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        AdRequest adRequest = requestBuilder.build();

        // The ad unit id comes from resources; InterstitialLoadCallback (code 1) receives the
        // result.
        InterstitialAd.load(this,
                getString(R.string.intertial_add),
                adRequest,
                new InterstitialLoadCallback(this, 1));
    }

    public final void showInterstitial() {
        if (isDestroyed) return;

        // Starts a load in advance so an ad may be ready on a later call.
        if (interstitialAd == null && !isAdLoading) {
            loadInterstitial();
        }

        // Only when AbTestHelper.pick(5) returns 1, and an interstitial is loaded and a banner
        // exists, is the banner destroyed and the interstitial shown. Every other case reschedules
        // the banner task, code 13, after 300 ms.
        if (AbTestHelper.pick(5) == 1) {
            if (interstitialAd != null && bannerAd != null) {
                bannerAd.destroy();
                bannerAd = null;
                interstitialAd.show(this);
            } else if (adContainer != null) {
                adContainer.postDelayed(new BimageActivityTask(this, 13), 300);
            }
        } else {
            if (adContainer != null) {
                adContainer.postDelayed(new BimageActivityTask(this, 13), 300);
            }
        }
    }


    public final void saveProgress() {
        try {
            openCount++;
            long currentTime = System.currentTimeMillis();
            // Whole seconds, so a session shorter than one second records no reading time.
            long durationSeconds = (currentTime - startTime) / 1000;

            if (durationSeconds > 0) {
                e_2.saveReadingTime(this, durationSeconds, openCount);
            }
            if (pageLabel != null && imageUrls != null) {
                String label = String.format(Locale.getDefault(), "Page: %d/%d", position, imageUrls.size() - 1);
                pageLabel.setText(label);

                // Stores the current page together with the whole list under dbRowName, passing
                // dbRowName with underscores turned into spaces as the second name.
                e_2.saveLastPage(this, dbRowName, position, imageUrls, dbRowName.replace("_", " "));

                // Records this activity's name as the last reader used.
                e_2.saveLastReader(this, "BimageActivity");
            }
        } catch (Exception e) {
            android.util.Log.e("ReaderActivity", "Error saving progress: " + e.getMessage());
        }
    }

    public final void setupArcMenu() {
        try {
            // The arc radius comes from the space_80 dimension; DelegateHolder code 21 receives
            // the open and close events.
            arcMenu.setRadius(getResources().getDimension(R.dimen.space_80));
            arcMenu.setStateChangeListener(new DelegateHolder(this, 21));

            View shareFab = findViewById(R.id.fabshare);
            View bookmarkFab = findViewById(R.id.fabbookmrk);
            View nightFab = findViewById(R.id.fabnight);

            // Each button is wired only if the layout contains it.
            if (shareFab != null) shareFab.setOnClickListener(shareListener);
            if (bookmarkFab != null) bookmarkFab.setOnClickListener(bookmarkListener);
            if (nightFab != null) nightFab.setOnClickListener(nightListener);

        } catch (Exception e) {
            Log.e("BimageActivity", "Error setting up arc menu: ", e);
        }
    }
}
