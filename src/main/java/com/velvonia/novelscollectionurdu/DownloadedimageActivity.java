/*
 * Full-screen reader that shows one page image at a time from a list of image URLs passed in the
 * intent, with a night-mode colour filter, share, bookmark and night buttons in an arc menu, and
 * ads. onCreate reads the page index ("id"), URL list ("bkimglist") and title ("nowname"), loads
 * the stored night setting, and hands the current URL to the shared ImageLoader with PageCallback
 * and i_2 as listeners. Ad loading and background work go through DownloadedImageRunnable with a
 * mode number: 0 is posted on the ad container, 1 and 2 run on new threads. Each onResume calls
 * saveReadingProgress, which records elapsed reading time, the current page and this reader, and
 * refreshes the page label.
 */
package com.velvonia.novelscollectionurdu;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.e_2;
import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ortiz.touchview.TouchImageView;
import com.sa90.materialarcmenu.ArcMenu;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

import app.reader.ReaderMenuClick;
import app.reader.DownloadedImageRunnable;
import app.reader.ProgressHolder;
import app.reader.PageCallback;

import app.image.DatabaseHelper;
import app.image.ImageFilters;

import com.nostra13.universalimageloader.core.ImageLoader;
import app.db.BookmarkDb;

import abtest.AbTestHelper;

import com.google.android.gms.ads.AdView;

import z6.i_2;

public class DownloadedimageActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Wall-clock milliseconds taken in onCreate; saveReadingProgress measures whole seconds from
     * it.
     */
    public long startTime;  // Variable to store the start time
    /**
     * Incremented on every saveReadingProgress call, which means on every onResume, including the
     * first one right after onCreate.
     */
    public int readCount = 0;  // Count of how many times the page was resumed
    public DownloadedimageActivity instance;  // Reference to this activity instance
    /**
     * Holds "ON" or "OFF" from the settings store; any other value leaves the image filter
     * unchanged.
     */
    public String nightMode;  // Store night mode setting
    public ProgressBar progressBar;  // ProgressBar to show loading state
    public FrameLayout adContainer;  // Container for the ad layout
    public TouchImageView imageView;  // ImageView to display the image
    /**
     * Replaced in onCreate by the intent's list, and null if that extra is missing.
     */
    public ArrayList<String> pageUrls;  // List of URLs for the images
    /**
     * Zero-based; the label shows it against size() - 1, so the last of ten pages reads "Page:
     * 9/9".
     */
    public int pageIndex;  // Current page index
    public ImageLoader imageLoader;  // Image loader used by this screen
    public BookmarkDb bookmarkDb;  // Bookmarks store
    public InterstitialAd interstitial;  // Interstitial ad object
    public String bookTitle;  // Title of the book being read
    public DatabaseHelper dbHelper;  // Helper object for database access
    public AdView adView;  // Ad view
    public ArcMenu arcMenu;  // Arc menu holding the FAB buttons
    public TextView pageLabel;  // TextView to display current page information

    /**
     * Each call starts a fresh thread for the mode-1 task; nothing here keeps or joins the thread.
     */
    public static void startBackgroundLoad(DownloadedimageActivity activity) {
        new Thread(new DownloadedImageRunnable(activity, 1)).start();  // Run the task on a background thread
    }

    public static void showInterstitial(DownloadedimageActivity activity) {
        // The interstitial is shown only when pick(6) returns 1 and an interstitial is loaded, and
        // then the banner is destroyed first; every other case reposts the mode-0 ad runnable on
        // the container.
        if (AbTestHelper.pick(6) == 1) {  
            if (activity.interstitial != null) {
                activity.adView.destroy();  // Destroy the ad view
                
                activity.interstitial.show(activity);  // Show the interstitial ad
               
            } else {
                activity.adContainer.post(new DownloadedImageRunnable(activity, 0));
            }
        } else {
            activity.adContainer.post(new DownloadedImageRunnable(activity, 0));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set the activity layout to full screen
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        setContentView(R.layout.bimageactivity);  // Set the layout

        // Track the start time for reading
        startTime = System.currentTimeMillis();

        // Initialize and setup ArcMenu
        arcMenu = findViewById(R.id.arcbtnbimage);
        arcMenu.setRadius(getResources().getDimension(R.dimen.space_80));  // Set the radius of the arc menu
        // The same ProgressHolder class also serves as the bottom navigation listener below.
        arcMenu.setStateChangeListener(new ProgressHolder(this));  // Listener to handle state changes

        // Set click listeners for FABs
        findViewById(R.id.fabshare).setOnClickListener(shareListener);
        findViewById(R.id.fabbookmrk).setOnClickListener(bookmarkListener);
        findViewById(R.id.fabnight).setOnClickListener(nightListener);

        // Setup the ad container layout
        adContainer = findViewById(R.id.bookmarkimageadd);
        adContainer.post(new DownloadedImageRunnable(this, 0));

        // Load page images
        loadPageImages();

        // Save the reference to this activity instance
        instance = this;

        // Configure the action bar
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Initialize URL list and retrieve intent extras
        pageUrls = new ArrayList<>();
        Intent intent = getIntent();  // Get the intent that started this activity
        // Falls back to page 0 when the extra is absent.
        pageIndex = intent.getIntExtra("id", 0);  // Get the page index (default is 0)
        // Replaces the empty list created above; it must hold at least pageIndex + 1 entries,
        // because get(pageIndex) below needs that many.
        pageUrls = intent.getStringArrayListExtra("bkimglist");  // Get the list of image URLs
        bookTitle = intent.getStringExtra("nowname");  // Get the book name

        // Initialize TouchImageView to display the book images
        imageView = findViewById(R.id.image);
        dbHelper = new DatabaseHelper(this, 0);
        imageLoader = ImageLoader.getInstance();
        progressBar = findViewById(R.id.kanchaprogress);
        bookmarkDb = new BookmarkDb(this);

        // Set the page label to display the current page number
        pageLabel = findViewById(R.id.positions);
        // Example: twelve URLs with index 3 gives "Page: 3/11".
        pageLabel.setText("Page: " + Integer.toString(pageIndex) + "/" + Integer.toString(pageUrls.size() - 1));  // Set the page label text

        // Get the image URL to load
        // The page list passed in already holds the cleaned URLs (BookMainActivity, continue reading).
        String imageUriStr = pageUrls.get(pageIndex);

        // Check the night mode setting and adjust the UI accordingly
        DatabaseHelper dbHelper = new DatabaseHelper(this, 0);
        dbHelper.open();
        Cursor cursor = dbHelper.query();
        // If the store has several rows, the last row's column 1 wins; if it has none, a default
        // row is inserted and "OFF" is assumed.
        if (cursor.moveToFirst()) {
            do {
                nightMode = cursor.getString(1);  // Get the night mode setting from the database
            } while (cursor.moveToNext());
        } else {
            dbHelper.insertDefault();
            nightMode = "OFF";  // Default night mode setting
        }
        dbHelper.close();

        // Set the image view color filter based on night mode
        if (nightMode.equals("OFF")) {
            imageView.setColorFilter(null);  // Normal mode
        } else if (nightMode.equals("ON")) {
            imageView.setColorFilter(new ColorMatrixColorFilter(ImageFilters.NIGHT_MATRIX));  // Night mode
        }

        // Use the image loader to asynchronously load the image
        imageLoader.displayImage(imageUriStr, imageView, null, new PageCallback(this, 0), new i_2(this, 18));

        // Setup bottom navigation view and handle item selection
        BottomNavigationView bottomNavigationView = findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnItemSelectedListener(
                new ProgressHolder(this));
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();  // Pause the ad view if it exists
        }
        super.onPause();  // Call the superclass method
    }

    @Override
    public final void onResume() {
        super.onResume();  // Call the superclass method

        if (adView != null) {
            adView.resume();  // Resume the ad view
        }
        // Because this runs on every resume, progress is saved as soon as the page first opens,
        // and again after each return.
        saveReadingProgress();  // Save the reading progress when returning to activity
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();  // Destroy the ad view if it exists
        }
        super.onDestroy();  // Call the superclass method
    }

    public final void loadPageImages() {
        new Thread(new DownloadedImageRunnable(this, 2)).start();
    }

    /**
     * Reads the stored setting fresh on each call and brings both the night button tint and the
     * image filter in line with it; the store is written only when it is empty.
     */
    public final void applyNightMode() {
        // Get the current night mode setting from the database
        DatabaseHelper dbHelper = new DatabaseHelper(this, 0);
        dbHelper.open();
        Cursor cursor = dbHelper.query();
        if (cursor.moveToFirst()) {
            do {
                nightMode = cursor.getString(1);  // Get the current night mode
            } while (cursor.moveToNext());
        } else {
            dbHelper.insertDefault();
            nightMode = "OFF";  // Default to normal mode
        }
        dbHelper.close();

        // Update night mode UI based on the current setting
        if (nightMode.equals("OFF")) {
            findViewById(R.id.fabnight).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_blue_500)));  // Set night mode button color
            imageView.setColorFilter(null);  // Remove color filter for normal mode
        } else if (nightMode.equals("ON")) {
            findViewById(R.id.fabnight).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));  // Set night mode button color
            imageView.setColorFilter(new ColorMatrixColorFilter(ImageFilters.NIGHT_MATRIX));  // Apply night mode color filter
        }
    }

    // Saves reading progress and updates the page label
    public final void saveReadingProgress() {
        try {
            readCount++;  // Increment the read count
            // Integer division truncates, so 1.9 s gives 1 and 0.5 s gives 0, which skips the
            // reading-time save.
            long elapsedTime = (System.currentTimeMillis() - startTime) / 1000;  // Seconds since the activity was created
            if (elapsedTime > 0) {
                e_2.saveReadingTime(this, elapsedTime, readCount);
            }

            // Save page progress
            if (pageLabel != null && pageUrls != null) {
                String progressText = String.format(Locale.getDefault(),
                        "Page: %d/%d", pageIndex, pageUrls.size() - 1);
                pageLabel.setText(progressText);  // Update the page label
                // The display name swaps underscores for spaces, so "my_book" becomes "my book"; a
                // null title throws here and is handled by the catch below.
                e_2.saveLastPage(this, bookTitle, pageIndex, pageUrls, bookTitle.replace("_"," "));  // Save the page progress
                e_2.saveLastReader(this, "DownloadedimageActivity");
            } else if (pageLabel != null && BookMainActivity.novelNames != null) {
                String progressText = String.format(Locale.getDefault(),
                        "Page: %d/%d", pageIndex, BookMainActivity.novelNames.length - 1);
                pageLabel.setText(progressText);  // Update the page label
                e_2.saveLastPage(this, bookTitle, pageIndex, pageUrls, bookTitle.replace("_"," "));  // Save the page progress
                e_2.saveLastReader(this, "DownloadedimageActivity");
            }

        } catch (Exception e) {
            Log.e("ReaderActivity", "Error saving progress: " + e.getMessage());  // Log any error
        }
    }

    /**
     * Created as field initializers, so all three listeners exist before onCreate attaches them to
     * the buttons.
     */
    public final ReaderMenuClick bookmarkListener = new ReaderMenuClick(this, 1);  // Bookmark button listener

    public final ReaderMenuClick shareListener = new ReaderMenuClick(this, 0);  // Share button listener

    public final ReaderMenuClick nightListener = new ReaderMenuClick(this, 2);  // Night mode button listener
}
