/*
 * Shows one poetry page as a zoomable image. The intent's "id" index picks the image URL from the
 * static page list in PoetryMainActivity. onCreate hides the action bar and status bar, posts
 * banner setup to the ad container, and wires the arc-menu buttons and bottom navigation. It then
 * reads the stored night-mode value to decide whether the image gets a colour filter. The image
 * loads through the shared ImageLoader with two callbacks built around this activity.
 * applyNightMode repeats the night-mode read and also retints the night button, and showAd chooses
 * between the interstitial and a banner reload.
 */
package com.velvonia.novelscollectionurdu.poetry;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.image.DatabaseHelper;
import app.image.ImageFilters;
import app.reader.PageCallback;

import androidx.appcompat.app.ActionBar;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvonia.novelscollectionurdu.R;
import com.ortiz.touchview.TouchImageView;
import com.sa90.materialarcmenu.ArcMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.nostra13.universalimageloader.core.ImageLoader;
import app.db.BookmarkDb;

import app.callbacks.DispatchAdapter;

import abtest.AbTestHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.ads2.UiTaskRunner;

import app.viewer.ActionClickListener;
import app.viewer.BookHolder;
import tasks.ImageLoadTask;

public class PoetryImageActivity extends AppCompatActivity {

    // UI Components

    public TouchImageView imageView;
    public ProgressBar progressBar;
    public ArcMenu fabMenu;
    public FrameLayout adContainer;
    
    // Ad Components
    public AdView ad;
    public InterstitialAd interstitialAd;
    /**
     * Built once in onCreate and reused by showAd for every banner reload.
     */
    public AdRequest adRequest;
    
    // Data Components
    public ImageLoader imageLoader;
    public DatabaseHelper dbHelper;
    public BookmarkDb bookmarkStore;
    /**
     * Holds the text read from column 1 of the settings table; only "ON" and "OFF" are acted on.
     */
    public String nightMode;
    public int pageIndex;
    
    // Constants
    public static final int DEFAULT_INDEX = 0;

    // Activity reference
    public PoetryImageActivity self;
    
    // ==================== LIFECYCLE METHODS ====================
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);


        setContentView(R.layout.main);

        AdRequest.Builder b = new AdRequest.Builder();
        // Built before the banner runner is posted, because showAd reads this request.
        adRequest = b.build();

        adContainer=findViewById(R.id.poetryimageadd);
        adContainer.post(new UiTaskRunner(this, 2));

        ActionBar actionbar = getSupportActionBar();

        if (actionbar != null) {
            actionbar.hide();
        }

        fabMenu = findViewById(R.id.poetryimagearcMenuu);
        fabMenu.setRadius(getResources().getDimension(R.dimen.space_80));
        fabMenu.setStateChangeListener(new BookHolder(this));


        findViewById(R.id.fabshare).setOnClickListener(shareListener);
        findViewById(R.id.fabbookmrk).setOnClickListener(bookmarkListener);
        findViewById(R.id.fabnight).setOnClickListener(nightListener);


        // Get intent data
        Intent intent = getIntent();
        // The index selects both the image URL and the page label, so PoetryMainActivity.pageNames
        // must already be filled and must contain this index.
        pageIndex = intent.getIntExtra("id", DEFAULT_INDEX);

        // Initialize ImageView and other components
        imageView = (TouchImageView) findViewById(R.id.image);
        dbHelper = new DatabaseHelper(this, 0);
        imageLoader = ImageLoader.getInstance();
        progressBar = findViewById(R.id.kanchaprogress);
        bookmarkStore = new BookmarkDb(this);


        TextView textViewPosition = (TextView) findViewById(R.id.positions);
        // Shows the index over the last valid index: with 11 names and index 3 the label reads
        // "Page: 3/10".
        textViewPosition.setText("Page: "+Integer.toString(pageIndex)+"/"+Integer.toString(PoetryMainActivity.pageNames.length - 1));
        String url = PoetryMainActivity.pageNames[pageIndex];


        DatabaseHelper db3 = new DatabaseHelper(this, 0);
        db3.open();
        Cursor c3 = db3.query();
        // The loop leaves nightMode set from the last row; an empty table gets a default row and
        // is treated as "OFF".
        if (c3.moveToFirst()) {
            do {
                nightMode = c3.getString(1);
            } while (c3.moveToNext());
        }
        else
        {
            db3.insertDefault();
            nightMode="OFF";
        }
        db3.close();

        // Any value other than the two known ones leaves the image without a filter.
        if (nightMode.equals("OFF"))
        {
            imageView.setColorFilter(null);
        }else if (nightMode.equals("ON"))
        {

            imageView.setColorFilter(new ColorMatrixColorFilter(ImageFilters.NIGHT_MATRIX));
        }


        // Passing null options uses the loader's defaults; in Universal Image Loader the fourth
        // argument is the loading listener and the fifth the progress listener.
        imageLoader.displayImage(url, imageView, null, new PageCallback(this,1),new DispatchAdapter(this, 13));

        BottomNavigationView bottomnavigation = findViewById(R.id.bottom_navigation);
        bottomnavigation.setOnItemSelectedListener(new BookHolder(this));


    }


    @Override
    public final void onDestroy() {
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Resume ad
        if (ad != null) {
            ad.resume();
        }
    }

    public static void loadPageInBackground(PoetryImageActivity ref) {
        // Each call starts a new thread, and no handle to it is kept, so nothing here can join or
        // stop it.
        Thread thread = new Thread(new ImageLoadTask(ref,1));
        thread.start();    // Start the thread
    }
    
    @Override
    public final void onPause() {
        // Pause ad
        if (ad != null) {
            ad.pause();
        }
        super.onPause();
    }

    /**
     * ref.ad is dereferenced on every path, so the banner must exist before this is called.
     */
    public static void showAd(PoetryImageActivity ref) {

        // When pick(6) returns 1 and interstitialAd is set, the banner is destroyed before it is
        // shown; every other case reloads the banner.
        if (AbTestHelper.pick(6)==1) {

            if (ref.interstitialAd != null) {
                ref.ad.destroy();
                ref.interstitialAd.show(ref);
            }else
            {
                ref.ad.loadAd(ref.adRequest);
            }

        }else
        {
            ref.ad.loadAd(ref.adRequest);
        }

    }

    /**
     * Created during construction with this activity, before onCreate attaches them to the three
     * arc-menu buttons; only the second argument differs between them.
     */
    public final ActionClickListener shareListener = new ActionClickListener(this, 0);
    public final ActionClickListener bookmarkListener = new ActionClickListener(this, 1);
    public final ActionClickListener nightListener = new ActionClickListener(this, 2);

    public final void applyNightMode() {
        // Reads the stored value instead of flipping the field, so the screen follows whatever the
        // table holds when this is called.
        DatabaseHelper db3 = new DatabaseHelper(this, 0);
        db3.open();
        Cursor c3 = db3.query();
        if (c3.moveToFirst()) {
            do {
                nightMode = c3.getString(1);
            } while (c3.moveToNext());
        }
        else
        {
            db3.insertDefault();
            nightMode="OFF";
        }
        db3.close();

        if (nightMode.equals("OFF"))
        {
            // The night button is tinted blue while night mode is off and white while it is on.
            findViewById(R.id.fabnight).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.md_blue_500)));
            imageView.setColorFilter(null);
                

                
        }else if (nightMode.equals("ON"))
        {
            findViewById(R.id.fabnight).setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            imageView.setColorFilter(new ColorMatrixColorFilter(ImageFilters.NIGHT_MATRIX));
                


        }


    }
}
