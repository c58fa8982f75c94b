/*
 * Lists saved bookmarks from table m_TB of database m_DB. A first query fills the adapter's
 * display strings, "name Page: position". A second query fills three static parallel arrays with
 * each row's images value, position and id. Both queries read the same table in the same order, so
 * row i of the list lines up with index i of each array.
 */
package com.velvonia.novelscollectionurdu;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import app.db.BookDbHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.reader.ListItemAdapter;
import app.reader.BookMarkAdRunnable;

import com.google.android.gms.ads.AdView;

public class BookMark extends AppCompatActivity {
    /**
     * The three arrays are parallel and indexed by list row; they are static, so other classes can
     * read them after this screen has built them.
     */
    public static String[] pagePositions;
    public static String[] pageImages;
    public static int[] bookmarkIds;
    public ListView listView;
    /**
     * Raw list of display strings, shared by reference with the adapter.
     */
    public final ArrayList bookmarks = new ArrayList();
    public ListItemAdapter adapter;

    public FrameLayout adContainer;
    public AdView bannerAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmark);

        adContainer = findViewById(R.id.buukmarkadd);
        adContainer.post(new BookMarkAdRunnable(this, 0));


        listView = findViewById(R.id.listviewb);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) {
            actionbar.show();
            actionbar.setTitle("Bookmarks");
        }


        adapter = new ListItemAdapter(this, R.layout.bookitem, bookmarks, 0);
        new ArrayList();
        adapter.secondHost = BookMark.this;


        // Opens m_DB at version 49 with extra argument 1.
        final BookDbHelper mdb = new BookDbHelper(this, "m_DB", null, 49, 1);
        this.bookmarks.clear();
        SQLiteDatabase db = null;
        try {
            db = mdb.getWritableDatabase();
        } catch (SQLException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }

        // Column order fixes the cursor indices used below: 0 id, 1 name, 2 position, 3 iimages.
        String[] strarr = new String[]{"id", "name", "position", "iimages"};

        Cursor cursor = db.query("m_TB", strarr, null, null, null, null, null,
                null);
        while (cursor.moveToNext()) {
            // Produces strings such as "Novel Page: 12", with the position read as text.
            this.bookmarks.add(cursor.getString(1) + " Page: " + cursor.getString(2));
        }
        adapter.firstHost = BookMark.this;
        this.listView.setAdapter(this.adapter);
        mdb.close();
        // The first query's row count sizes the arrays, so the second query must return the same
        // rows.
        final int length = this.bookmarks.size();




        // The helper was closed above, so the database is opened again for the second pass.
        SQLiteDatabase mdb1 = null;
        try {
            mdb1 = mdb.getWritableDatabase();
        } catch (SQLException e2) {
            Toast.makeText(this, e2.getMessage(), Toast.LENGTH_LONG).show();
        }
        cursor = mdb1.query("m_TB", strarr, null, null, null, null,
                null, null);

        pageImages = new String[length];
        pagePositions = new String[length];
        bookmarkIds = new int[length];

        // The three counters always move together and equal the current row index.
        int inum2 = 0;
        int inum3 = 0;
        int inum4 = 0;

        while (cursor.moveToNext()) {
            BookMark.pageImages[inum2] = cursor.getString(3);
            BookMark.pagePositions[inum3] = cursor.getString(2);
            BookMark.bookmarkIds[inum4] = cursor.getInt(0);
            inum2++;
            inum3++;
            inum4++;
        }
        mdb.close();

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
