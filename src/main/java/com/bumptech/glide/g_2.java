package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

/**
 * R8-merged static holder placed under the Glide package (not Glide code). Add members by small
 * edits: other roles of this holder (downloader statics) go here too.
 */
public final class g_2 {
    private g_2() {}

    /** Loads a drawable resource into an ImageView through Glide (home menu tile icon). */
    public static void V(Context context, ImageView view, int resId) {
        Glide.with(context).load(resId).into(view);
    }

    /** Loads a drawable resource into an ImageView through Glide (home menu tile background). */
    public static void N(Context context, ImageView view, int resId) {
        Glide.with(context).load(resId).into(view);
    }

    /** PRDownloader.download(url, dirPath, fileName): the download builder. */
    public static com.downloader.DownloadRequestBuilder n(String url, String dirPath, String fileName) {
        return com.downloader.PRDownloader.download(url, dirPath, fileName);
    }

    /** PRDownloader.pause(downloadId). */
    public static void I(int downloadId) {
        com.downloader.PRDownloader.pause(downloadId);
    }

    /** PRDownloader.cancelAll(). */
    public static void b() {
        com.downloader.PRDownloader.cancelAll();
    }

    /** PRDownloader.shutDown(). */
    public static void d() {
        com.downloader.PRDownloader.shutDown();
    }

    public static int y0(int magic, android.os.Parcel parcel) {
        return com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void s0(android.os.Parcel parcel, int id, String value, boolean writeNull) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void x0(android.os.Parcel parcel, int id, int size) {
        parcel.writeInt((size << 16) | id);
    }

    public static void z0(int header, android.os.Parcel parcel) {
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
