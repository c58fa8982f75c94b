/*
 * Groups unrelated static helpers: a grid column count from the screen width, a tracing check and
 * a section-name limit, a work id builder, a map lookup with a fallback and a log line for a
 * failed reflective call.
 */
package com.bumptech.glide;

import android.os.Build;
import android.os.Trace;

/**
 * R8-merged static helpers placed under the Glide package (not Glide code). Add members by small
 * edits: other roles of this holder (app helpers) go here too.
 */
public final class d_2 {
    private d_2() {}

    /** App helper: how many 180 dp columns fit across the screen (0 on a narrow screen). */
    public static int gridColumns(android.content.Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width in dp is divided by 180 and truncated: 1080 px at density 3.0 is 360 dp, which
        // gives 2 columns, and anything under 180 dp gives 0.
        return (int) (metrics.widthPixels / metrics.density / 180);
    }

    /** androidx tracing: whether tracing is on (Trace.isEnabled from API 29). */
    public static boolean u() {
        return Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }

    /** androidx tracing: a section name cut to the 127 characters that Trace accepts. */
    public static String F(String label) {
        // Labels of 127 characters or fewer come back unchanged; a 200-character label keeps only
        // its first 127.
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    /** WorkManager: the generational id of a work spec (TaskRunnable kind 5). */
    public static work.model.WorkKey o(work.model.WorkSpec spec) {
        // Pairs the spec's id with its generation.
        return new work.model.WorkKey(spec.id, spec.generation);
    }

    public static Object p(app.prefs.PreferenceEditor prefs, app.prefs.PreferenceKey key, Object fallback) {
        Object value = prefs.values.get(key);
        // The fallback is returned both when the key is absent and when it maps to null.
        return value != null ? value : fallback;
    }

    public static java.lang.reflect.Method d;
    public static long a = 4096L;

    public static void t(String method, Exception error) {
        // Logged at verbose level only, with the exception attached.
        android.util.Log.v("Trace", "Unable to call " + method + " via reflection", error);
    }
}
