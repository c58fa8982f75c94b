/*
 * Receives Parse query results and forwards them to the owning UserDashboard's UI thread. Parse
 * calls the untyped done, which casts the arguments and passes them to the typed done. kind then
 * picks the TaskRunnable variant: 0 posts kind 3, any other value posts kind 4. Once isDestroyed
 * is set, results are dropped.
 */
package app.home;

import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard;
import com.parse.FindCallback;
import com.parse.ParseException;

import app.filter.TaskRunnable;

import java.util.List;

/**
 * Hands query results to the owning UserDashboard on its UI thread.
 */
public final class DashboardFindCallback implements FindCallback {
    /**
     * The owning UserDashboard.
     */
    public final UserDashboard dashboard;

    public final int kind;

    public DashboardFindCallback(
            UserDashboard userDashboard,
            int flag
    ) {

        kind = flag;
        dashboard = userDashboard;
    }

    /**
     * Casting null is allowed, so a null list or error passes through unchanged; a non-null error
     * that is not a ParseException throws ClassCastException.
     */
    @Override
    public final void done(Object list, Throwable e) {
        switch (kind) {
            case 0:
                done((List) list, (ParseException) e);
                break;
            default:
                done((List) list, (ParseException) e);
                break;
        }
    }

    @Override
    public final void done(List parseNovelItems, ParseException error) {
        switch (kind) {
            case 0:
                invokeKind0(parseNovelItems, error);
                break;
            default:
                invokeKind1(parseNovelItems, error);
                break;
        }
    }

    private void invokeKind0(List parseNovelItems, ParseException error) {

        UserDashboard dashboard = this.dashboard;
        // Skip the UI update once the dashboard is destroyed
        if (!dashboard.isDestroyed) {
            // TaskRunnable gets this callback, the error and the list; the result handling runs
            // later on the UI thread, not inside done.
            dashboard.runOnUiThread(new TaskRunnable(
                    this, error, parseNovelItems, 3));
        }
    }

    private void invokeKind1(List parseNovelItems, ParseException error) {

        UserDashboard dashboard = this.dashboard;

        // Skip the UI update once the dashboard is destroyed
        if (!dashboard.isDestroyed) {
            // Same hand-off as kind 0 but with TaskRunnable kind 4, so the UI thread takes the
            // other handling branch.
            dashboard.runOnUiThread(new TaskRunnable(
                    this, error, parseNovelItems, 4));
        }
    }
}
