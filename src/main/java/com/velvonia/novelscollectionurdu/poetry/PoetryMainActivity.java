/*
 * Shows the pages of one book in a grid and keeps the book's name and page arrays in static
 * fields; PoetryImageActivity reads pageNames from here. onCreate reads the book name, table and
 * Nid from the intent, posts banner setup and shows a loading dialog. It then starts a Parse query
 * for that book's rows, handled by a PoetryFindCallback. It also builds a rate-the-app dialog and
 * passes it to RateAppDialog. The menu hides its download item and keeps a bookmark action that
 * saves the page list to BookmarkDb.
 */
package com.velvonia.novelscollectionurdu.poetry;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import app.core.DownloadCancelListener;

import androidx.appcompat.app.ActionBar;
import com.velvonia.novelscollectionurdu.R;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import app.db.BookDbHelper;

import app.data.PoetryFindCallback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.db.BookmarkDb;

import com.google.android.gms.ads.AdView;

import crash.RateAppDialog;

import app.ads2.UiTaskRunner;

public class PoetryMainActivity extends AppCompatActivity {
    
    // UI Components
    public GridView gridView;
    public FrameLayout adContainer;
    public AdView ad;
    
    // Data Components
    public int bookId;
    /**
     * Static, so it keeps the last opened book's name across instances; handleBookmark and the
     * download dialog read it.
     */
    public static String bookName;
    public int bookNid;
    public String dataTable;
    public BookmarkDb bookmarkHelper;
    public ProgressDialog loadingDialog;
    public ProgressDialog downloadDialog;
    public String downloadMessage;
    public ArrayList pageList = null;
    public List unusedPages;
    /**
     * Static page names shared with PoetryImageActivity, which indexes them by page number;
     * handleBookmark and download dialog 0 need them set.
     */
    public static String[] pageNames;
    public static Integer[] pageIds;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gridview_mainbook);

        // Initialize UI components
        gridView = findViewById(R.id.gridview);
        bookmarkHelper = new BookmarkDb(this);

        // Must run before the query below, which needs dataTable and bookNid.
        retrieveIntentData();

        adContainer=findViewById(R.id.gvmainadd);
        adContainer.post(new UiTaskRunner(this, 3));



        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.show();
            actionbar.setTitle(bookName);
        }
        
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading Pages");
        loadingDialog.setMessage("Loading...");
        loadingDialog.setIndeterminate(false);
        // Shown before the query starts; no code in this class dismisses it.
        loadingDialog.show();
        
        pageList = new ArrayList();

        ParseQuery<ParseObject> query = new ParseQuery<ParseObject>(dataTable);
        // The query keeps rows whose Nid equals the book's id, sorts them by "sort" and caps them
        // at 10000; under cache-then-network, results can be delivered once from cache and again
        // from the network.
        query.setLimit(10000);
        query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);

        query.orderByAscending("sort");
        query.whereEqualTo("Nid", bookNid);


        query.findInBackground(new PoetryFindCallback(this,7));

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.custom_dialog, null);
        TextView textTitleName = (TextView) view.findViewById(R.id.partName);
        textTitleName.setText("Novels Collection");

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this)
                .setCustomTitle(view)
                .setIcon(R.mipmap.ic_launcher).setMessage("If you enjoy reading Urdu Novels, Please take a moment and Rate US with 5 STARS. Thank you for your support!")
                .setPositiveButton("Rate it!", null)
                .setNegativeButton("No Thanks", null)
                .setNeutralButton("Remind me later", null);

        RateAppDialog ratePrompt = new RateAppDialog(this);
        // The builder and the three settings are assigned as fields before showIfNeeded decides
        // whether to display the prompt.
        ratePrompt.dialogBuilder = dialogBuilder;
        ratePrompt.forceShow = false;
        ratePrompt.minLaunches = 1L;
        ratePrompt.minDays = 3L;

        ratePrompt.showIfNeeded();

    }
    
    // ==================== LIFECYCLE METHODS ====================

    @Override
    public final void onDestroy() {
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (ad != null) {
            ad.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (ad != null) {
            ad.resume();
        }
    }
        
    // ==================== MENU METHODS ====================
    
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.download_menu, menu);
        // Remove download button
        menu.findItem(R.id.download).setVisible(false);
        return true;
    }
    
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.bkmark:
                handleBookmark();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    
    // ==================== DIALOG METHODS ====================
    
    @Override
    public final Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                downloadDialog = new ProgressDialog(this);
                downloadDialog.setMessage("Downloading :" + bookName);
                downloadDialog.setTitle("Novel Pages In progress...");
                downloadDialog.setIndeterminate(false);
                // The bar's maximum equals pageNames.length, so pageNames must be filled before
                // dialog 0 is requested; setCancelable(false) means only the Cancel button closes
                // it.
                downloadDialog.setMax(pageNames.length);
                downloadDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                downloadDialog.setCancelable(false);
                downloadDialog.setButton(DialogInterface.BUTTON_NEGATIVE,"Cancel", new DownloadCancelListener(this,11));
                downloadDialog.show();
                return downloadDialog;
            default:
                return null;
        }
    }

    
    // ==================== DATA RETRIEVAL ====================
    
    private void retrieveIntentData() {
        Intent intent = getIntent();
        

            // Spaces become underscores and then every underscore becomes a space, so "A B_C" ends
            // as "A B C"; a missing "name" or "Ndata" extra throws here.
            bookName = intent.getStringExtra("name").replace(" ", "_").replace("_"," ");
            bookId = intent.getIntExtra("id", 0);
            // Spaces become underscores to form the Parse class name, so "Poem Book" gives
            // "Poem_Book".
            dataTable = intent.getStringExtra("Ndata").replace(" ","_");
            bookNid = intent.getIntExtra("Nid",0);

    }




    // ==================== BOOKMARK HANDLING ====================
    
    private void handleBookmark() {
        String bookData = "" + String.valueOf(Arrays.asList(pageNames));
        // The list's text form, such as "[a, b]", has its first and last characters each replaced
        // by two spaces and each separator widened, giving "  a  , b  ".
        String formattedBookData = bookData.replaceAll("(^.|.$)", "  ")
                .replace(", ", "  , ");
        
        // The store is opened before the insert and closed through its helper after the toast.
        bookmarkHelper.open();
        List<String> list = new ArrayList<String>(Arrays.asList(pageNames));
        bookmarkHelper.addBookmark(bookName, Integer.toString(bookId), formattedBookData);
        
        Toast.makeText(PoetryMainActivity.this, "BookMarked Novel : " + bookName, Toast.LENGTH_LONG).show();
        bookmarkHelper.helper.close();
    }

}
