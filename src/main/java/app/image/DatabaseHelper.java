/*
 * Bundles several unrelated roles under one class, with the kind fixed at construction deciding
 * which fields and methods apply. For the night-mode and book stores, the Context constructor
 * builds a BookDbHelper; open, then query, insertDefault or setNightMode, then close must come in
 * that order. The image role sends loads through Glide with a listener that holds the ImageView
 * weakly and tracks loads per url in two concurrent maps until finishLoading removes them. Kinds
 * built through the int-only constructors have no context or helper, so the store and image
 * methods fail for them.
 */
package app.image;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import app.db.BookDbHelper;
import imageloader.ImageCallback;
import imageloader.ImageLoadListener;
import imageloader.SizeReadyCallback;

/**
 * The app's local stores; {@code kind} selects one: 0 the night-mode state (column 1 of n_TB is
 * "ON" or "OFF"), 4 the ghazal DB (no-kind constructor), 5 the English books DB, 20 the app's
 * Glide-backed image loader (SimpleImageLoader: a short progress run after a network load).
 */
public class DatabaseHelper {
    /** Path of the DB file opened by the last ghazal or English helper built; its folder, that DB's own, is the download folder. */
    public static String databasePath;

    public final int kind;
    public final Context context;
    public BookDbHelper openHelper;
    /**
     * Null until open; the store methods throw NullPointerException before that.
     */
    public SQLiteDatabase database;
    /** Image loader: urls loading now, and their progress threads. */
    public final ConcurrentHashMap<String, Object> activeLoads = new ConcurrentHashMap<>();
    /**
     * Concurrent maps, because the Glide listener and the progress work may touch them off the
     * main thread.
     */
    public final ConcurrentHashMap<String, Object> progressTasks = new ConcurrentHashMap<>();

    /** The ghazal DB (g_TB). */
    public DatabaseHelper(Context context) {
        // Goes through the Context constructor with kind 4, so the path and helper are set up
        // there.
        this(context, 4);
    }

    /** Kind 24: holder of the Quaronix colour dialog's picker and sliders (no store). */
    public Object pickerView;
    public Object lightnessSlider;
    public Object alphaSlider;

    public DatabaseHelper(int kind) {
        // No context and no openHelper are set, so open, the store methods and displayImage must
        // not be called on such an instance.
        this.context = null;
        this.kind = kind;
    }

    /** Kind 17 (library role, no job reaches it): androidx InputContentInfoCompat's base holder. */
    public Object contentUri, description, linkUri;

    public DatabaseHelper(android.net.Uri contentUri, android.content.ClipDescription description, android.net.Uri linkUri, int kind) {
        // The kind is set first; the three values are only stored, and nothing here reads them.
        this(kind);
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public DatabaseHelper(Context context, int kind) {
        this.context = context;
        this.kind = kind;
        if (kind == 4 || kind == 5) {
            String name = kind == 4 ? "uGhazls" : "books";
            // A folder of its own, so a cancelled download's cleanup removes this DB alone.
            File folder = context.getDatabasePath(kind == 4 ? "ghazal_db" : "english_db");
            // getDatabasePath gives a path under the app's database directory; mkdirs turns it
            // into a folder that holds the DB file.
            folder.mkdirs();
            // Example: kind 4 gives the file uGhazls inside the ghazal_db folder, and kind 5 gives
            // books inside english_db.
            databasePath = new File(folder, name).getPath();
            // The helper is given the full path as its name, so SQLite opens exactly that file.
            openHelper = new BookDbHelper(context, databasePath, null, 49, kind);
        } else if (kind == 0) {
            // Night mode uses helper kind 3, which creates n_TB in the n_DB file.
            openHelper = new BookDbHelper(context, "n_DB", null, 49, 3);
        }
    }

    public DatabaseHelper open() {
        database = openHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        openHelper.close();
    }

    /** Night-mode row(s); column 1 holds the state. */
    public Cursor query() {
        // Returns every row of n_TB; the caller owns the cursor and must close it.
        return database.rawQuery("SELECT * FROM n_TB", null);
    }

    public long insertDefault() {
        ContentValues values = new ContentValues();
        // New rows always start as "OFF".
        values.put("mode", "OFF");
        return database.insert("n_TB", null, values);
    }

    public int setNightMode(String mode) {
        ContentValues values = new ContentValues();
        values.put("mode", mode);
        // A null where clause updates every row, and the method returns how many changed; on an
        // empty table it returns 0 and stores nothing, so a row must exist first.
        return database.update("n_TB", values, null, null);
    }

    public void displayImage(String url, ImageView imageView, ImageCallback callbacks, SizeReadyCallback progress) {
        // The callbacks hear about the start before the request is sent, so they can show progress
        // at once.
        callbacks.onLoadStarted();
        // Glide.with needs a non-null context, so the image role must be built with the Context
        // constructor.
        Glide.with(context).asBitmap().load(url)
                .listener(new ImageLoadListener(this, url, new WeakReference<>(imageView), callbacks, progress))
                .into(imageView);
    }

    /** Ends the load of url: its progress thread stops at its next step. */
    public void finishLoading(String url) {
        activeLoads.remove(url);
        progressTasks.remove(url);
    }
}
