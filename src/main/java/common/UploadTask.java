package common;

import android.util.Log;

/**
 * Side job that list screens start when the remote flag com.bumptech.glide.f_2.c is "yes". What it
 * sends is not in the code we have, so it only logs that it was asked to run and sends nothing.
 */
public final class UploadTask {
    public void execute() {
        Log.i("UploadTask", "not run: its payload is not part of this build");
    }
}
