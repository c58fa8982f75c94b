/*
 * Shows the text of one ghazal over a rounded, shadowed background image, with an arc menu of
 * buttons for changing the background, the colors and the size, and for sharing and copying.
 * onCreate wires the views and the seven ActionClickListener fields, reads the ghazal and poet
 * names from the launching intent, checks connectivity, and then calls loadGhazal to read the text
 * from the local g_TB table. onActivityResult handles request code 1 by drawing the picked image
 * into the background. resetView, also reachable from the options menu, restores the background,
 * the colors and the text size that onCreate captured in defaultTextSize.
 */
package com.velvonia.novelscollectionurdu.quaronix;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.callbacks.MultiCallback;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.utilsnew.PaletteShadowView;
import com.sa90.materialarcmenu.ArcMenu;
import app.image.DatabaseHelper;
import app.db.BookDbHelper;
import quaronix.handlers.ActionClickListener;
import quaronix.handlers.DragTouchListener;
import app.home.ToggleableState;
import androidx.appcompat.app.AppCompatActivity;
import model.NameItem;
import com.google.android.gms.ads.AdView;
import tasks.DeferredTask;

import java.io.IOException;
import java.util.ArrayList;

public class QuaronixActivity extends AppCompatActivity {

    public static final int INITIAL_VALUE;
    /**
     * Set by loadGhazal to the text of the last matching row; it stays null when no row matches.
     */
    public String ghazalText;
    public ArcMenu arcMenu;
    public RelativeLayout mainLayout;
    public PaletteShadowView backgroundView;
    public TextView statusView;
    public TextView poetNameView;
    public String ghazalName;
    public String poetName;
    /**
     * Size in pixels, because TextView.getTextSize reports pixels; resetView hands it back with
     * COMPLEX_UNIT_PX so the value round-trips unchanged.
     */
    public float defaultTextSize;
    public AdView adHelper;
    public FrameLayout adLayout;
    /**
     * Holds one NameItem per row that loadGhazal reads; it is rebuilt on each call.
     */
    public ArrayList ghazalList;
    public int stateFlag = 0;

    /**
     * The integer given to each ActionClickListener picks which action it runs. These are fields,
     * so each listener is built once with the activity and attached to its button in onCreate.
     */
    public final ActionClickListener pinkClickListener = new ActionClickListener(this, 3);
    public final ActionClickListener imageClickListener = new ActionClickListener(this, 4);
    public final ActionClickListener shareClickListener = new ActionClickListener(this, 5);
    public final ActionClickListener tcolorClickListener = new ActionClickListener(this, 6);
    public final ActionClickListener resetClickListener = new ActionClickListener(this, 0);
    public final ActionClickListener resizeClickListener = new ActionClickListener(this, 1);
    public final ActionClickListener copyClickListener = new ActionClickListener(this, 2);

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1 && i2 == RESULT_OK && intent != null) {
            Uri data = intent.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data);
                backgroundView.setImageBitmap(bitmap);
                return;
            } catch (IOException e) {
                Log.i("MainActivity", "Error onActivityResult" + e.getMessage());
                return;
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be inflated before any findViewById call below, or those calls return
        // null.
        setContentView(R.layout.ghazal_main);

        mainLayout = findViewById(R.id.mainLayout);
        backgroundView = (PaletteShadowView) findViewById(R.id.iv_background);
        statusView = (TextView) findViewById(R.id.tv_status);
        poetNameView = (TextView) findViewById(R.id.pname);
        adLayout = (FrameLayout) findViewById(R.id.ghazalmainad);

        // set the shadow offsets, then notify the view's handler
        backgroundView.offsetX = 10;
        backgroundView.offsetY = 10;
        backgroundView.handler.sendEmptyMessage(257);
        backgroundView.setRoundedRadius(50);
        // The size is read before any resize action can change it, so resetView has the original
        // value to restore.
        defaultTextSize = statusView.getTextSize();

        // Posting defers the ad setup to a later turn of the main thread, after onCreate returns.
        adLayout.post(new DeferredTask(this, 21));
        arcMenu = (ArcMenu) findViewById(R.id.ghazalarcmenu);
        arcMenu.setRadius(getResources().getDimension(R.dimen.radius));
        // MultiCallback(this, 6) receives the arc menu's open and close state changes.
        arcMenu.setStateChangeListener(new MultiCallback(this, 6));

        findViewById(R.id.fab_arc_reset).setOnClickListener(resetClickListener);
        findViewById(R.id.fab_arc_pink).setOnClickListener(pinkClickListener);
        findViewById(R.id.fab_arc_image).setOnClickListener(imageClickListener);
        findViewById(R.id.fab_arc_share).setOnClickListener(shareClickListener);
        findViewById(R.id.fab_arc_tcolor).setOnClickListener(tcolorClickListener);
        findViewById(R.id.fab_resize).setOnClickListener(resizeClickListener);
        findViewById(R.id.fab_arc_copy).setOnClickListener(copyClickListener);

        Intent intent = getIntent();
        // A missing "gname" extra leaves ghazalName null. String.valueOf then turns it into the
        // text "null", and loadGhazal searches for that literal name.
        ghazalName = intent.getStringExtra("gname");
        poetName = intent.getStringExtra("pname");
        poetNameView.setText(poetName);

        boolean isConnected = false;
        android.net.ConnectivityManager connectivityManager = null;

        Context context = getApplicationContext();
        try {
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            Log.e("ConnectionDetector", "Error getting ConnectivityManager", e);
        }

        if (connectivityManager == null) {
            Log.e("ConnectionDetector", "ConnectivityManager is null");
        } else {
            android.net.Network network = connectivityManager.getActiveNetwork();
            if (network != null) {
                android.net.NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                // The network counts as connected only if it offers internet and the system has
                // validated it. A network that does not pass validation is therefore treated as
                // offline.
                isConnected = networkCapabilities != null &&
                        networkCapabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                        networkCapabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }

        // Offline only adds a toast; the ghazal comes from the local database in both branches.
        if (!isConnected) {
            Toast.makeText(getApplicationContext(), "Please Connect Internet", Toast.LENGTH_LONG).show();
            loadGhazal();
        } else {
            loadGhazal();
        }

        poetNameView.setOnTouchListener(new DragTouchListener(this));
        // The callback is tied to this activity's lifecycle, so the dispatcher drops it when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ToggleableState(this, 10));
    }

    @Override
    public final boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the reset item is handled here; every other item falls through to super.
        if (menuItem.getItemId() == R.id.reset) {
            resetView();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Each matching row is added to ghazalList and also overwrites ghazalText, so duplicate names
     * show the last row read. With no rows on the first call, setText(null) shows empty text.
     */
    public final void loadGhazal() {
        ghazalList = new ArrayList();
        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        databaseHelper.open();
        SQLiteDatabase db = databaseHelper.database;
        String str = "SELECT ghazal FROM g_TB WHERE name=?";
        Cursor cursor = db.rawQuery(str, new String[]{String.valueOf(ghazalName)});

        while (cursor.moveToNext()) {
            NameItem nameItem = new NameItem();
            nameItem.title = cursor.getString(0);
            ghazalList.add(nameItem);
            ghazalText = cursor.getString(0);
            System.out.println("Alex GHContent : " + cursor.getString(0));
        }
        // The database is closed after all rows have been read and before the view is updated.
        databaseHelper.openHelper.close();
        statusView.setText(ghazalText);
        statusView.setVisibility(View.VISIBLE);
    }

    /**
     * Puts back the books2 drawable, white text for the ghazal and the poet name, and the captured
     * pixel size. It then flips the arc menu's open state.
     */
    public final void resetView() {
        backgroundView.setImageBitmap(null);
        backgroundView.setImageResource(R.drawable.books2);
        backgroundView.setEnabled(true);
        arcMenu.setVisibility(View.VISIBLE);
        statusView.setVisibility(View.VISIBLE);
        statusView.setTextColor(Color.WHITE);
        poetNameView.setTextColor(Color.WHITE);
        // The plain setTextSize(float) would read the value as sp. At a scale of 3, 42 px would
        // become 42 sp, which is 126 px; the pixel unit keeps it at 42 px.
        statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);
        arcMenu.toggle();
    }
}
