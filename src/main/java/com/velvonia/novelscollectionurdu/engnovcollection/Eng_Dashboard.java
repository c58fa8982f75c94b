/*
 * Serves as the English collection's home screen. Its three public handlers each start an
 * activity: the writers list, all novels or the categories. onCreate adds 22dp padding on every
 * side of the top LinearLayout on API 35 and later, then posts a task to the ad container. Any
 * exception during this setup is logged instead of ending the activity.
 */
package com.velvonia.novelscollectionurdu.engnovcollection;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.d0_2;

import com.velvonia.novelscollectionurdu.R;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

public class Eng_Dashboard extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public FrameLayout adContainer;
    public AdView adController;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.eng_dashboardd);

        try {

            // VANILLA_ICE_CREAM is API 35, so older devices keep the layout's own padding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                LinearLayout rootG2View = findViewById(com.velvonia.novelscollectionurdu.R.id.lenertop);
                if (rootG2View != null) {
                    // applyDimension converts 22dp to pixels for the screen density. At density
                    // 2.0 that gives 44.0, and the cast drops any fraction.
                    int horizontalPadding = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics()
                    );
                    rootG2View.setPadding(
                            horizontalPadding,
                            horizontalPadding,
                            horizontalPadding,
                            horizontalPadding
                    );
                }
            }


            adContainer = findViewById(com.velvonia.novelscollectionurdu.R.id.ad_view_container);
            // A missing container is logged and the post is skipped, so layouts without it still
            // open.
            if (adContainer != null) {
                adContainer.post(new d0_2(this, 24));
            } else {
                android.util.Log.e("Eng_Dashboard", "Ad container (ad_view_container) is null. Check your XML layout.");
            }
        } catch (Exception e) {
            android.util.Log.e("Eng_Dashboard", "Error initializing Eng_Dashboard: ", e);
        }
    }

    /**
     * Each handler creates a new explicit Intent on every tap.
     */
    public void wclick(View view) {
        startActivity(new Intent(this, WritersLV.class));
    }

    public void nclick(View view) {
        startActivity(new Intent(this, EngAllNovels.class));

    }

    public void catclick(View view) {

        startActivity(new Intent(this, EngCategories.class));
    }

    @Override
    public final void onResume() {
        super.onResume();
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

    @Override
    public final void onDestroy() {
        if (adController != null) {
            adController.destroy();
        }
        super.onDestroy();
    }
}
