/*
 * Groups everything NovelProfile's page-list load needs into one object: the screen, the novel id
 * and Parse class to query, and the handler that reports back. It also holds the shared
 * FontLoadHolder instance and an executor that belongs to this holder alone.
 */
package fc;

import com.velvonia.novelscollectionurdu.activities.NovelProfile;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.reader2.MultiTypeHandler;
import common.FontLoadHolder;

/**
 * What NovelProfile hands to its page-list load: the Parse class (className) and novel id whose
 * pages are queried, the handler whose target is the profile, the progress dialog and the
 * executor that runs the query.
 */
public final class ProfileHolder {
    public final NovelProfile activity;
    public final int novelId;
    public final String className;
    public final MultiTypeHandler handler;
    public final FontLoadHolder loader = FontLoadHolder.getInstance();
    /**
     * A single-thread executor runs submitted tasks one at a time, in order, on a thread other
     * than the UI thread.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public ProfileHolder(NovelProfile activity, int novelId, String className, MultiTypeHandler handler) {
        this.activity = activity;
        this.novelId = novelId;
        this.className = className;
        this.handler = handler;
    }
}
