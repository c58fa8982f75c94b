/*
 * Builds a grid of novel entries from BookListAdapter.pageUrls, posts a banner-ad task, and may
 * show a rate-the-app prompt. Each name loses its first and last character and all its spaces, and
 * keeps its array index, before going into the ItemData list. That list, an inflater and the
 * shared ImageLoader are handed to the grid adapter. The banner is paused, resumed and destroyed
 * along with the activity.
 */
package com.velvonia.novelscollectionurdu;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.reader.ImageGridAdapter;
import app.reader.BookListAdapter;
import app.reader.BookMainAdRunnable;
import app.reader.ItemData;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.google.android.gms.ads.AdView;

import crash.RateAppDialog;

public class BookMainActivity extends AppCompatActivity {
    /**
     * Static, so it is replaced by the "nowname" extra of each new launch and outlives this
     * instance.
     */
    public static String selectedName;
    public GridView gridView;
    public ArrayList<ItemData> items = null;
    public FrameLayout adContainer;
    public AdView bannerAd;
    /**
     * Holds the same array object as BookListAdapter.pageUrls, not a copy.
     */
    public static String[] novelNames;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridview_main);

        novelNames = BookListAdapter.pageUrls;

        adContainer = findViewById(R.id.mgvmainadd);
        // Posting runs banner task code 0 after the container is attached.
        adContainer.post(new BookMainAdRunnable(this, 0));

        Intent intent = getIntent();
        selectedName = intent.getStringExtra("nowname");

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
        }

        items = new ArrayList<>();

        int index = 0;
        for (String name : novelNames) {
            ItemData ob = new ItemData();
            // Drops the outer wrapping characters and every space, for example "[My Book]" becomes
            // "MyBook".
            String fixedName = name.substring(1, name.length() - 1).replace(" ", "");
            ob.title = fixedName;
            // The index is the entry's position in novelNames.
            ob.index = index;
            items.add(ob);
            index++;
        }

        gridView = findViewById(R.id.gridview);
        ImageGridAdapter adapter = new ImageGridAdapter();
        adapter.activity = this;
        adapter.items = items;
        adapter.values = LayoutInflater.from(this);
        new ArrayList<>().addAll(items);
        adapter.loader = ImageLoader.getInstance();
        gridView.setAdapter(adapter);

        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mDialogView = mInflater.inflate(R.layout.custom_dialog, null);
        TextView dialogTitle = (TextView) mDialogView.findViewById(R.id.partName);
        dialogTitle.setText("Novels Collection");

        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setCustomTitle(mDialogView)
                .setIcon(R.mipmap.ic_launcher)
                .setMessage("If you enjoy reading Urdu Novels, Please take a moment and Rate US with 5 STARS. Thank you for your support!")
                .setPositiveButton("Rate it!", null)
                .setNegativeButton("No Thanks", null)
                .setNeutralButton("Remind me later", null);

        // The custom title, icon and buttons come from the builder; forceShow, minLaunches and
        // minDays are set before showIfNeeded decides whether to show the prompt.
        RateAppDialog mPrompt = new RateAppDialog(this);
        mPrompt.dialogBuilder = builder;
        mPrompt.forceShow = false;
        mPrompt.minLaunches = 1L;
        mPrompt.minDays = 3L;

        mPrompt.showIfNeeded();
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

    @Override
    public final void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }
}
