/*
 * Holds app-wide static counters and a flag, plus D, which maps the file behind a content URI
 * read-only into memory.
 */
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * R8-merged static holder placed under the Glide package (not Glide code). Add members by small
 * edits: other roles of this holder (the app's global counters) go here too.
 */
public final class f_2 {
    /** App global: total novels in the app (read from the Parse totals row at start). */
    public static int totalNovels;
    /** App global: the novel count that NovelProfile shows (NovelProfile.novelCount). */
    public static int novelCount;
    /** App global: the "filecheck" flag ("yes" enables uploads). */
    public static String fileCheck;

    private f_2() {}

    /** androidx core TypefaceCompatUtil.mmap: maps the file behind uri read-only, or null. */
    public static MappedByteBuffer D(Context context, Uri uri) {
        // The descriptor and the stream close when their blocks end; a mapping stays valid after
        // its channel closes, so the returned buffer is still usable.
        try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r", null)) {
            // The resolver can hand back no descriptor, which also yields null.
            if (pfd == null) {
                return null;
            }
            try (FileInputStream in = new FileInputStream(pfd.getFileDescriptor())) {
                FileChannel channel = in.getChannel();
                // Maps the whole file, from offset 0 to its current size.
                return channel.map(FileChannel.MapMode.READ_ONLY, 0, channel.size());
            }
        } catch (Exception e) {
            // Any failure, such as a missing file, a denied permission or an I/O error, yields
            // null, so callers must check for it.
            return null;
        }
    }
}
