/*
 * Lists every book stored in the book_TB table of book_DB and fills shared static arrays with each
 * row's id, image link and saved position. onCreate posts an ad-loading task, builds a
 * BookListAdapter over bookNames, then reads the table twice: the first pass collects names and
 * the row count, the second fills the arrays sized from that count. Index n of every array, and of
 * bookNames, describes the same row, since both passes read all rows in the same default order.
 * The lifecycle methods forward pause, resume and destroy to adView only when it is set.
 */
package com.velvonia.novelscollectionurdu;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Environment;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import app.db.BookDbHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import app.reader.BookListAdapter;
import app.reader.DownloadedAdRunnable;

import com.google.android.gms.ads.AdView;

public class Downloadedbooks extends AppCompatActivity {
    /**
     * Public and static, so the values outlive this activity; they are replaced with new arrays on
     * every onCreate.
     */
    public static int[] ids;  // Array to store book IDs
    public static String[] images;  // Array to store book images
    public static String[] positions;  // Array to store book page positions
    /**
     * Overwritten with each row's name in the first pass, so after onCreate it holds the last
     * row's name; an empty table leaves the earlier value.
     */
    public static String bookName;  // Name of the book
    public ListView listView;  // ListView to display the book titles
    public BookListAdapter adapter;  // Adapter for the ListView
    public final ArrayList<String> bookNames = new ArrayList<>();  // List to store book names
    public FrameLayout addLayout;  // FrameLayout to load ads
    /**
     * Not assigned in this class; the lifecycle methods below skip it while it is null.
     */
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bookmark);  // Set the layout for the activity
        
        // Initialize the ad layout
        addLayout = findViewById(R.id.buukmarkadd);
        // Posted rather than run inline, so the mode-0 runnable executes on the UI thread after
        // onCreate has returned.
        addLayout.post(new DownloadedAdRunnable(this, 0));
        
        // Initialize ListView
        listView = findViewById(R.id.listviewb);
        
        // Configure the ActionBar if available
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
            actionBar.setTitle("Favourites");
        }
        
        // Initialize the adapter for the ListView
        adapter = new BookListAdapter(this, R.layout.bookitem, bookNames);
        File root = Environment.getExternalStorageDirectory();  // Get the external storage directory
        // bookName is read before the query below refreshes it, so this uses the value left by an
        // earlier onCreate; on the very first run it is null and the path ends in "null".
        File myDir = new File(root, "Novels/" + bookName);  // Folder of the last known book
        adapter.folder = myDir;
        adapter.activity = this;  // Set the activity context for the adapter
        
        // Open the database
        BookDbHelper helper = new BookDbHelper(this, "book_DB", null, 49, 2);
        SQLiteDatabase database = null;
        int size;
        bookNames.clear();  // Clear the book names list
        
        // Get a writable database
        try {
            database = helper.getWritableDatabase();
        } catch (SQLException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        
        // Query the database to get book names
        String[] columns = new String[]{"id", "name", "position", "iimages"};
        // No selection, grouping or ordering arguments, so every row comes back in the database's
        // default order; the second pass relies on seeing the same order.
        Cursor cursor = database.query("book_TB", columns, null, null, null, null, null, null);
        while (cursor.moveToNext()) {
            String name = cursor.getString(1);
            bookName = cursor.getString(1);
            String position = cursor.getString(2);
            bookNames.add(name);  // Add the book name to the list
        }
        adapter.bookActivity = this;  // Set the activity context for the adapter
        listView.setAdapter(adapter);  // Set the adapter to the ListView
        // Closing the helper also closes the database; getWritableDatabase below opens it again
        // for the second pass.
        helper.close();  // Close the database
        
        // Get the number of books
        size = bookNames.size();
        // Get the book images and positions from the database again
        SQLiteDatabase database1 = null;
        try {
            database1 = helper.getWritableDatabase();
        } catch (SQLException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        
        String[] columns1 = new String[]{"id", "name", "position", "iimages"};
        Cursor cursor1 = database1.query("book_TB", columns1, null, null, null, null, null, null);
        images = new String[size];
        positions = new String[size];
        ids = new int[size];
        // i, j and k always advance together and each equals the current row index; for example
        // the third row lands at index 2 in images, positions and ids.
        int i = 0;
        int j = 0;
        int k = 0;
        while (cursor1.moveToNext()) {
            // Get book image link
            String link = cursor1.getString(3);
            images[i] = link;
            
            // Get book page position
            String position1 = cursor1.getString(2);
            positions[j] = position1;
            
            // Get book ID
            int id = cursor1.getInt(0);
            ids[k] = id;
            
            k++;
            i++;
            j++;
        }
        helper.close();  // Close the database
    }

    @Override
    public final void onPause() {
        if (adView != null) {
            adView.pause();  // Pause the ad view if available
        }
        super.onPause();  // Call the superclass method
    }

    @Override
    public final void onResume() {
        super.onResume();  // Call the superclass method
        
        if (adView != null) {
            adView.resume();  // Resume the ad view if available
        }
    }

    @Override
    public final void onDestroy() {
        if (adView != null) {
            adView.destroy();  // Destroy the ad view if available
        }
        super.onDestroy();  // Call the superclass method
    }
}
