/*
 * Launch activity that asks Parse for every row of the Totals class in the background and gives
 * the result to a ResultHandler built with this activity and kind 1. The home screen opens only
 * through proceed(), which passes totalNovels and totalWriters on as the extras tnovel and
 * twriter. proceed() does nothing until dataLoaded is true, so whatever fills the fields must set
 * that flag before calling it.
 */
package com.velvonia.novelscollectionurdu.splashscreen;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;

import app.collections.ResultHandler;

/**
 * Launcher screen. It reads the totals row (totaln, totalw, filecheck) from Parse; ResultHandler
 * kind 1 stores it here and in the globals and calls proceed(), which opens the home screen.
 */
public class FeatureSplashGeneralSplashScreen1LayoutActivity extends AppCompatActivity {
    public int totalNovels;
    public int totalWriters;
    public String fileCheck = "";
    public boolean dataLoaded;
    private boolean homeOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feature_splash_general_splash_screen1_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        ResultHandler totalsHandler = new ResultHandler(this, 1);
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Totals");
        // A failed query hands on null, which the handler treats as an empty result.
        query.findInBackground((objects, e) -> totalsHandler.invoke(e == null ? objects : null));
    }

    /** Opens the home screen once the totals are in, then closes the splash. */
    public void proceed() {
        if (!dataLoaded || homeOpened || isFinishing()) {
            return;
        }
        // The flag is set before startActivity, so a second proceed() call, for example from a
        // repeated callback, cannot open the home screen twice or finish the splash again.
        homeOpened = true;
        Intent intent = new Intent(this, MainHomePage.class);
        intent.putExtra("tnovel", totalNovels);
        intent.putExtra("twriter", totalWriters);
        startActivity(intent);
        finish();
    }
}
