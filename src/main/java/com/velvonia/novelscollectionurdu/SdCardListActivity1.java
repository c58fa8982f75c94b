/*
 * Lists the downloaded books, one entry per item found in the app's files directory under
 * "IgData", in a ListView through ListItemAdapter. A search field in the action bar sends its
 * queries to a DelegateHolder. When nothing has been downloaded, a dialog tells the user to
 * download a novel first. The banner ad view, if one has been stored in adManager, follows the
 * activity's pause, resume and destroy calls.
 */
package com.velvonia.novelscollectionurdu;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import app.ui.host.DelegateHolder;

import app.core.DialogClickHandler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import app.reader.ListItemAdapter;
import app.reader.SdCardListAdSetupTask;

import com.google.android.gms.ads.AdView;

public class SdCardListActivity1 extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    public ListView listView;

    /**
     * Final and handed to the adapter by reference, so names added to it later still appear once
     * the adapter is attached.
     */
    public final ArrayList<String> bookList = new ArrayList<>();

    public FrameLayout adContainer;
    public AdView adManager;


    public ListItemAdapter bookAdapter;
    public File dataDirectory;
    public File[] images;
    /**
     * Absolute paths, filled in the same order as bookList, so index i refers to the same file in
     * imagePath, thumbnails and bookList.
     */
    public String[] imagePath;
    public String[] thumbnails;
    public File selectedFile;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmark);

        adContainer = findViewById(R.id.buukmarkadd);
        adContainer.post(new SdCardListAdSetupTask(this, 0));

        final androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        listView = findViewById(R.id.listviewb);
        if (actionBar != null) {
            actionBar.show();
            actionBar.setDisplayShowTitleEnabled(true);
           actionBar.setTitle("Downlaoded Books");
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

         // The adapter is built with the list while it is still empty, and the list is filled
         // below.
         bookAdapter = new ListItemAdapter(this, R.layout.bookitem, bookList, 1);
         bookAdapter.secondHost = this;
         bookList.clear();
        // java.io.File collapses the doubled slash, so this names the IgData directory itself.
        String bookStoragePath = getApplicationContext().getFilesDir() + "/IgData//";

         dataDirectory = new File(bookStoragePath);
         // listFiles gives null when the path is missing or is not a directory, and an empty array
         // when the directory is empty. Both cases lead to the dialog.
         images = dataDirectory.listFiles();
        if (images == null || images.length == 0) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            AlertDialog.Builder params = dialog;

            params.setIcon(R.drawable.ic_chevron_double_down);
            params.setTitle("Download and Return");
            params.setMessage("Please download the novel from the Novel page first, then return for offline reading. براہ کرم پہلے ناول ڈاؤن لوڈ کریں اور آف لائن پڑھنے کیلئے واپس آئیں");
            params.setPositiveButton("Ok", new DialogClickHandler(this, 3));
            dialog.create().show();

        } else {
            if (dataDirectory.isDirectory()) {
                images = dataDirectory.listFiles();
                imagePath = new String[images.length];
                thumbnails = new String[images.length];
                if (dataDirectory.isDirectory()) {
                    images = dataDirectory.listFiles();
                    imagePath = new String[images.length];
                    thumbnails = new String[images.length];
                    // No sort is applied, so the books appear in whatever order the file system
                    // returns them.
                    for (int i = 0; i < images.length; i++) {
                        imagePath[i] = images[i].getAbsolutePath();
                        thumbnails[i] = images[i].getName();
                        bookList.add(images[i].getName());
                    }
                }
            }
        }
        // Both host fields are set before the adapter is attached, so the adapter has them when it
        // first builds rows.
        bookAdapter.firstHost = this;
        listView.setAdapter(bookAdapter);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem searchItem = menu.findItem(R.id.inputSearch);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search Novel...");
        // The search field's query callbacks go to DelegateHolder in mode 24.
        searchView.setOnQueryTextListener(new DelegateHolder(this, 24));
        // Returning true makes the inflated menu visible.
        return true;
    }


    @Override
    public final void onDestroy() {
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
    }

}
