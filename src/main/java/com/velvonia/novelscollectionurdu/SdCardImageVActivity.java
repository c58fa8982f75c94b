/*
 * Shows one page image from an SD-card folder full screen, starting at the page index and folder
 * name passed in the intent. onCreate takes the page list from the static
 * SdCardMainActivity.imagePaths array or, failing that, from an "imageUrls" intent extra. It reads
 * the stored night-mode flag, applies the matching colour filter and hands the page path to
 * loadImage. saveReadingProgress runs at creation and on every resume, recording seconds read and
 * the current page through the e_2 helpers. Ad work goes through SdCardAdSetupTask, either posted
 * on the ad container or run on new threads, and the lifecycle methods touch adManager only once
 * it is non-null.
 */
package com.velvonia.novelscollectionurdu;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.ClickHandler;

import app.reader.SdCardAdSetupTask;
import app.reader.ShareNightModeClickListener;

import app.image.DatabaseHelper;
import app.image.ImageFilters;

import app.reader2.MultiTypeHandler;

import z6.i_2;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ortiz.touchview.TouchImageView;
import com.sa90.materialarcmenu.ArcMenu;

import h5.EventDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import abtest.AbTestHelper;

import com.google.android.gms.ads.AdView;

import app.db.BookDbHelper;

import listeners.ProfileCallback;

public class SdCardImageVActivity extends AppCompatActivity {
    public static int REQUEST_CODE;
    public static final int DEFAULT_MODE = 0;

    public TouchImageView pageImageView;
    public ArcMenu arcMenu;
    public ProgressBar progressBar;
    /**
     * Holds "ON" or "OFF", taken from column 1 of the last row returned by the settings query; any
     * other value leaves the image filter as it was.
     */
    public String nightModeState;

    public FrameLayout adContainer;
    public AdView adManager;

    public TextView positionText;

    public String currentImageUrl;
    public int pageIndex;
    /**
     * Used only when SdCardMainActivity.imagePaths is null, so at most one of the two lists drives
     * paging at a time.
     */
    public ArrayList imageUrls;
    public DatabaseHelper dbHelper;
    /**
     * A second helper, built on the application context with 20, that is used only to display the
     * page image.
     */
    public DatabaseHelper imageLoader;
    public InterstitialAd interstitialAd;
    public String folderName;
    public SdCardImageVActivity activity;
    /**
     * Stays 0 until set right after the first saveReadingProgress call, which is why that call
     * records no reading time.
     */
    public long startTime;

    @SuppressLint({"ClickableViewAccessibility", "NonConstantResourceId", "SourceLockedOrientationActivity"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        setContentView(R.layout.main);

        adContainer = findViewById(R.id.poetryimageadd);
        // post defers the ad setup to the UI thread's queue, so it runs after onCreate has
        // finished building the view tree.
        adContainer.post(new SdCardAdSetupTask(this, 0));

        // startTime is still 0 here, so the time branch is skipped; the call only raises viewCount
        // to 1 and saves a page if the static list is already filled.
        saveReadingProgress();
        startTime = System.currentTimeMillis();
        arcMenu = findViewById(R.id.poetryimagearcMenuu);
        //set the radius according to your need.
        final float radius = getResources().getDimension(R.dimen.space_80);
        arcMenu.setRadius(radius);
        arcMenu.setStateChangeListener(new ProfileCallback(this, 15));
        View fabshare = findViewById(R.id.fabshare);
        fabshare.setOnClickListener(shareListener);
        View fabbookmarks = findViewById(R.id.fabbookmrk);
        fabbookmarks.setOnClickListener(bookmarkListener);
        View fabnight = findViewById(R.id.fabnight);
        fabnight.setOnClickListener(nightListener);
        RelativeLayout rlt = findViewById(R.id.rlt);
        imageLoader = new DatabaseHelper(getApplicationContext(), 20);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        Intent intent = getIntent();
        // Defaults to 0. The index is used unchecked below, so a value past the end of the chosen
        // list throws an index exception.
        pageIndex = intent.getIntExtra("id", 0);
        folderName = intent.getStringExtra("foldername");
        pageImageView = findViewById(R.id.image);
        dbHelper = new DatabaseHelper(this, 0);
        progressBar = findViewById(R.id.kanchaprogress);
        new BookDbHelper(this, "m_DB", null, 49, 1);
        positionText = findViewById(R.id.positions);
        // A page list passed in (continue reading) wins over the grid's list left from an earlier visit.
        if (intent.hasExtra("imageUrls")) SdCardMainActivity.imagePaths = null;
        if (SdCardMainActivity.imagePaths != null) {
            currentImageUrl = SdCardMainActivity.imagePaths[pageIndex];
            // Pages count from 0: index 3 in a list of 10 paths shows "Page: 3/9".
            positionText.setText("Page: " + Integer.toString(pageIndex) + "/" + Integer.toString(SdCardMainActivity.imagePaths.length - 1));
        } else {
            imageUrls = intent.getStringArrayListExtra("imageUrls");
            // Neither list (the grid's is lost with its process): back to the grid.
            if (imageUrls == null) {
                finish();
                return;
            }
            currentImageUrl = (String) imageUrls.get(pageIndex);
            positionText.setText("Page: " + Integer.toString(pageIndex) + "/" + Integer.toString(imageUrls.size() - 1));
        }
        DatabaseHelper db = new DatabaseHelper(this, 0);
        db.open();
        Cursor c = db.query();
        // Each row overwrites nightModeState, so the last row wins; an empty table gets a default
        // row and the screen starts with night mode off.
        if (c.moveToFirst()) {
            do {
                nightModeState = c.getString(1);
            } while (c.moveToNext());
        } else {
            db.insertDefault();
            nightModeState = "OFF";
        }
        db.close();
        // The filter is set before loadImage so the first displayed page already has the right
        // colours.
        if (nightModeState.equals("OFF")) {
            pageImageView.setColorFilter(null);
        } else if (nightModeState.equals("ON")) {
            pageImageView.setColorFilter(new ColorMatrixColorFilter(ImageFilters.NIGHT_MATRIX));
        }
        loadImage(currentImageUrl);
        BottomNavigationView Navigation = findViewById(R.id.bottom_navigation);
        Navigation.setOnItemSelectedListener(new MultiTypeHandler(this, 17));
    }


    @Override
    public final void onDestroy() {
        // Destroys the banner before super.onDestroy so it is released while the activity is still
        // valid.
        if (adManager != null) {
            adManager.destroy();
        }

        super.onDestroy();
    }


    @Override
    public final void onPause() {
        if (adManager != null) {
            adManager.pause();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adManager != null) {
            adManager.resume();
        }
        // Time is measured from onCreate's startTime, not from this resume. Example: a resume 90 s
        // after creation saves 90 seconds with the next viewCount. The resume that follows
        // creation usually lands under a second later and saves no time.
        saveReadingProgress();
    }

    public int viewCount = 0;
    public final void saveReadingProgress() {
        try {

            viewCount += 1; // Increment the view count
            long endTime = System.currentTimeMillis();
            // Integer division truncates, so anything under 1000 ms gives 0 and fails the check
            // below.
            long timeSpent = (endTime - startTime) / 1000; // Convert to seconds

            // Save the time spent reading, only once the start time is known
            if (startTime > 0 && timeSpent > 0) {
                com.bumptech.glide.e_2.saveReadingTime(this, timeSpent, viewCount);
            }

            // The static array wins here too, matching the order used in onCreate; it is copied
            // into a list because saveLastPage takes a list.
            if (positionText != null && SdCardMainActivity.imagePaths != null) {
                String pageInfo = String.format(Locale.getDefault(), "Page: %d/%d",
                        pageIndex, SdCardMainActivity.imagePaths.length - 1);
                positionText.setText(pageInfo);
                // The title comes from bookTitle and has its underscores turned into spaces before
                // it is saved with the page.
                String bookmarkCount = ImageFilters.bookTitle("");
                ArrayList<String> resultList = new ArrayList<>();
                if (SdCardMainActivity.imagePaths != null) {
                    Collections.addAll(resultList, SdCardMainActivity.imagePaths);
                }

                // Prepare the title
                String title = bookmarkCount.replace("_", " ");

                // Save the reading position with the title
                com.bumptech.glide.e_2.saveLastPage(this, folderName, pageIndex, resultList, title);
                com.bumptech.glide.e_2.saveLastReader(this, "SdCardImageVActivity");

            } else if (positionText != null && imageUrls != null) {
                String pageInfo = String.format(Locale.getDefault(), "Page: %d/%d",
                        pageIndex, imageUrls.size() - 1);
                positionText.setText(pageInfo);

                String bookmarkCount = ImageFilters.bookTitle(" ");
                ArrayList<String> resultList = new ArrayList<>();
                if (imageUrls != null) {
                    Collections.addAll(resultList, new String[0]);
                }

                // Prepare the title
                String title = bookmarkCount.replace("_", " ");

                // Save the reading position with the title
                com.bumptech.glide.e_2.saveLastPage(this, folderName, pageIndex, imageUrls, title);
                com.bumptech.glide.e_2.saveLastReader(this, "SdCardImageVActivity");
            }

        } catch (Exception e) {
            // Any failure is only logged, so this call's progress is lost but the reader keeps
            // running.
            Log.e("ReaderActivity", "Error saving progress: " + e.getMessage());
        }
    }

    /**
     * Created during field initialisation, before onCreate, and attached to the share button
     * there; the night button uses the same class with 1.
     */
    public final ShareNightModeClickListener shareListener = new ShareNightModeClickListener(this, 0);

    public final ClickHandler bookmarkListener = new ClickHandler(this, 4);

    public final ShareNightModeClickListener nightListener = new ShareNightModeClickListener(this, 1);

    /**
     * Re-reads the flag the same way onCreate does. It also tints the night button blue when the
     * mode is off and white when it is on, so the button shows the current state.
     */
    public final void applyNightMode() {
        // Read the stored night mode state and apply it to the current image
        DatabaseHelper db = new DatabaseHelper(this, 0);
        db.open();
        Cursor c = db.query();
        if (c.moveToFirst()) {
            do {
                nightModeState = c.getString(1);
            } while (c.moveToNext());
        } else {
            db.insertDefault();
            nightModeState = "OFF";
        }
        db.close();
        if (nightModeState.equals("OFF")) {
            View fab = findViewById(R.id.fabnight);
            ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.md_blue_500));
            fab.setBackgroundTintList(colorStateList);
            pageImageView.setColorFilter(null);
        } else if (nightModeState.equals("ON")) {
            View fab = findViewById(R.id.fabnight);
            ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.white));
            fab.setBackgroundTintList(colorStateList);
            pageImageView.setColorFilter(new ColorMatrixColorFilter(ImageFilters.NIGHT_MATRIX));
        }
    }
    public final void loadImage(String imageUrl) {
        // A null or empty path, or a missing view, is only logged and leaves the previous image on
        // screen.
        if (imageUrl != null && !imageUrl.isEmpty() && pageImageView != null) {
            try {

                // The EventDispatcher gets the same path and the i_2 instance is the fourth
                // argument; errors thrown while starting the display are caught and logged.
                imageLoader.displayImage(
                        imageUrl,
                        pageImageView,
                        new EventDispatcher(this, imageUrl, 15),
                        new i_2(this, 20));
            } catch (Exception e) {
                Log.e("SdCardImageVActivity", "Error displaying image: " + e.getMessage(), e);
            }
        } else {
            Log.e("SdCardImageVActivity", "Invalid image URL or image view is null");
        }
    }

    /**
     * Each call starts a new, unnamed thread and keeps no reference to it, so it cannot be joined
     * or stopped from here.
     */
    public static void startBackgroundTask(SdCardImageVActivity activity) {
        // Start a new thread to manage the background process
        new Thread(new SdCardAdSetupTask(activity, 1)).start();
    }


    public static void startBackgroundLoad(SdCardImageVActivity activity) {
        new Thread(new SdCardAdSetupTask(activity, 2)).start();
    }

    public static void showInterstitialAd(SdCardImageVActivity activity) {
        // Only a pick result of 1 tries the interstitial; every other result reposts the banner
        // setup.
        int rNum = AbTestHelper.pick(5);
        if(rNum == 1){
            if (activity.interstitialAd != null) {
                // The banner is destroyed before the interstitial is shown over the activity.
                activity.adManager.destroy();
                activity.interstitialAd.show(activity);
            } else {
                // With no interstitial loaded, the banner setup is queued again instead.
                activity.adContainer.post(new SdCardAdSetupTask(activity, 0));
            }
        }
        else {
            activity.adContainer.post(new SdCardAdSetupTask(activity, 0));
        }
    }

}
