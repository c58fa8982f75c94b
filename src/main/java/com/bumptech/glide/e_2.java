/*
 * Keeps the last reading session in the private SharedPreferences file ReadingStatusPrefs: the
 * reading time and page count, the last book, its page and page list, and which reader saved them.
 * Readers write through the save methods, and lastReader, lastPages and readingSpeed read the
 * values back. MainHomePage also reads last_novel_name and last_position from the same file
 * directly, so key names must stay in step with it. Every write uses apply(), which commits in the
 * background.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import androidx.core.provider.FontsContractCompat.FontInfo;

/**
 * R8-merged holder placed under the Glide package (not Glide code). Instance side: androidx core
 * TypefaceCompatBaseImpl (no job of the app reaches it). Static side: the app's reading-progress
 * store in SharedPreferences "ReadingStatusPrefs", written by the readers and read by the
 * dashboard and the "continue reading" buttons. Add members by small edits.
 */
public abstract class e_2 {
    private static final String PREFS = "ReadingStatusPrefs";

    public abstract Typeface f(Context context, FontInfo[] fonts, int style);

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Reading time of the open book in seconds and the number of pages shown. */
    public static void saveReadingTime(Context context, long seconds, int pages) {
        // Both values are overwritten on each call, so readingSpeed only ever sees the latest
        // pair.
        prefs(context).edit().putLong("reading_seconds", seconds).putInt("pages_read", pages).apply();
    }

    /** The last page read: book name, page index, the book's page list and its author/title line. */
    public static void saveLastPage(Context context, String novelName, int position, List<String> pages,
            String title) {
        // SharedPreferences has no list type, so the page list is stored as one JSON array string
        // that lastPages turns back into a list.
        prefs(context).edit()
                .putString("last_novel_name", novelName)
                .putInt("last_position", position)
                .putString("last_pages", new JSONArray(pages).toString())
                .putString("auth_name", title)
                .apply();
    }

    /** Which reader screen saved the last page. */
    public static void saveLastReader(Context context, String readerTag) {
        prefs(context).edit().putString("last_reader", readerTag).apply();
    }

    public static String lastReader(Context context) {
        // Null until some reader has saved its tag.
        return prefs(context).getString("last_reader", null);
    }

    /** The page list saved by saveLastPage, empty when nothing was read yet. */
    public static ArrayList<String> lastPages(Context context) {
        ArrayList<String> pages = new ArrayList<>();
        try {
            // A missing key reads as "[]", which gives an empty list.
            JSONArray array = new JSONArray(prefs(context).getString("last_pages", "[]"));
            for (int i = 0; i < array.length(); i++) {
                pages.add(array.getString(i));
            }
        } catch (JSONException e) {
            // Bad JSON gives an empty list rather than a partly filled one.
            pages.clear();
        }
        return pages;
    }

    /** Pages per minute over the last reading session. */
    public static String readingSpeed(Context context) {
        long seconds = prefs(context).getLong("reading_seconds", 0);
        int pages = prefs(context).getInt("pages_read", 0);
        // 600 seconds and 15 pages give 15 * 60 / 600 = 1.5; zero seconds gives 0 instead of
        // dividing by zero.
        float perMinute = seconds > 0 ? pages * 60f / seconds : 0f;
        // The default locale decides the decimal separator, so the text can read "1,5 pages/min".
        return String.format(Locale.getDefault(), "%.1f pages/min", perMinute);
    }
}
