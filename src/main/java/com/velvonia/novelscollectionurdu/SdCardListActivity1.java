package com.velvonia.novelscollectionurdu;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import app.ui.host.DelegateHolder;

import app.core.DialogClickHandler;

import i.b_2;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import app.reader.ListItemAdapter;
import app.reader.SdCardListAdSetupTask;

import r5.j;

public class SdCardListActivity1 extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;

    public ListView listView;

    public final ArrayList<String> bookList = new ArrayList<>();

    public FrameLayout adContainer;
    public j adManager;


    public ListItemAdapter bookAdapter;
    public File dataDirectory;
    public File[] images;
    public String[] imagePath;
    public String[] thumbnails;
    public File selectedFile;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmark);

        adContainer = findViewById(R.id.buukmarkadd);
        adContainer.post(new SdCardListAdSetupTask(this, 0));

        final com.bumptech.glide.g_2 actionBar = n();
        listView = findViewById(R.id.listviewb);
        if (actionBar != null) {
            actionBar.Q();
            actionBar.T();
           actionBar.Z("Downlaoded Books");
            actionBar.R();
            actionBar.S();
        }

         bookAdapter = new ListItemAdapter(this, R.layout.bookitem, bookList, 1);
         ArrayList<String> originalList = new ArrayList<>();
         bookAdapter.callbackHost = this;
         bookList.clear();
        String bookStoragePath = getApplicationContext().getFilesDir() + "/IgData//";

         dataDirectory = new File(bookStoragePath);
         images = dataDirectory.listFiles();
        if (images == null || images.length == 0) {
            d6.g_2 dialog = new d6.g_2(this);
            b_2 params = (b_2) dialog.b;

            params.c = R.drawable.ic_chevron_double_down;
            params.e = "Download and Return";
            params.g = "Please download the novel from the Novel page first, then return for offline reading. براہ کرم پہلے ناول ڈاؤن لوڈ کریں اور آف لائن پڑھنے کیلئے واپس آئیں";
            params.h = "Ok";
            params.i = new DialogClickHandler(this, 3);
            dialog.a().show();

        } else {
            if (dataDirectory.isDirectory()) {
                images = dataDirectory.listFiles();
                imagePath = new String[images.length];
                thumbnails = new String[images.length];
                if (dataDirectory.isDirectory()) {
                    images = dataDirectory.listFiles();
                    imagePath = new String[images.length];
                    thumbnails = new String[images.length];
                    for (int i = 0; i < images.length; i++) {
                        imagePath[i] = images[i].getAbsolutePath();
                        thumbnails[i] = images[i].getName();
                        bookList.add(images[i].getName());
                    }
                }
            }
        }
        bookAdapter.firstHost = this;
        listView.setAdapter(bookAdapter);
    }


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        MenuItem searchItem = menu.findItem(R.id.inputSearch);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search Novel...");
        searchView.setOnQueryTextListener(new DelegateHolder(this, 24));
        return true;
    }


    @Override
    public final void onDestroy() {
        if (adManager != null) {
            adManager.a();
        }

        super.onDestroy();
    }


    @Override
    public final void onPause() {
        if (adManager != null) {
            adManager.c();
        }

        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adManager != null) {
            adManager.d();
        }
    }

}
