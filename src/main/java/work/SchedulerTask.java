/*
 * Runnable with two unrelated jobs, chosen by which constructor set kind. Kind 0 reports a
 * finished work id to the scheduler listeners and reschedules. Kind 1 finishes an image load. run
 * casts the four untyped slots back to the types that constructor stored.
 */
package work;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.work.impl.WorkDatabase;

import imageloader.ImageCallback;
import imageloader.ImageLoadListener;

import java.lang.ref.WeakReference;
import java.util.List;

import workcore.WorkConfig;

import workmodel.Result;

public final class SchedulerTask implements Runnable {

    /**
     * These slots mean different things per kind; reading them with the other kind's casts would
     * throw ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public final int kind;

    public SchedulerTask(
            List list,
            Result result,
            WorkConfig workConfig,
            WorkDatabase workDatabase
    ) {

        kind = 0;

        first = list;
        second = result;
        third = workConfig;
        fourth = workDatabase;
    }

    public SchedulerTask(
            ImageLoadListener listener,
            WeakReference reference,
            ImageCallback callback,
            String str,
            Bitmap bitmap
    ) {

        // Fills the slots with the listener, the weak view reference, the callback and the string
        // key used by both callbacks.
        kind = 1;

        first = listener;
        second = reference;
        third = callback;
        fourth = str;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                invokeKind0();
                break;
            default:
                invokeKind1();
                break;
        }
    }

    private void invokeKind0() {

        List list = (List) first;
        Result result = (Result) second;
        WorkConfig config = (WorkConfig) third;
        WorkDatabase workDatabase = (WorkDatabase) fourth;
        // Every listener gets onExecuted with the id, in list order, before the scheduling pass
        // starts.
        for (SchedulerListener schedulerListener : (List<SchedulerListener>) list) {
            schedulerListener.onExecuted(result.id);
        }
        Schedulers.scheduleAll(config, workDatabase, list);
    }

    private void invokeKind1() {

        ImageLoadListener imageLoadListener = (ImageLoadListener) first;
        // Returns null once the view has been garbage-collected.
        ImageView imageView = (ImageView) ((WeakReference) second).get();

        ImageCallback imageCallback = (ImageCallback) third;
        String str1 = (String) fourth;

        // The view is weakly held. onLoadSucceeded runs only while the view still exists, but
        // loader.finishLoading runs either way.
        if (imageView != null) {
            imageCallback.onLoadSucceeded(str1);
        }
        imageLoadListener.loader.finishLoading(str1);
    }
}
