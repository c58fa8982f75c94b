/*
 * Runs one dashboard job chosen by taskId. Jobs 0 and 1 fill the login button and name for a
 * signed-in user or a guest. Jobs 2 and 4 start background Parse queries for categories and recent
 * novels, and their results go to DashboardFindCallback. Job 3 closes the activity, and job 5 with
 * the default branch loads a banner ad. The ad path keeps a fixed order: job 5 sets isLoading and
 * starts a thread running the default branch, which waits, re-posts itself to the main thread and
 * clears isLoading when done.
 */
package app.home;

import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard;
import com.parse.ParseQuery;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Arrays;
import java.util.Random;

public final class DashboardLoadTask implements Runnable {
    public final int taskId;
    public final UserDashboard dashboard;
    public DashboardLoadTask(UserDashboard dashboard,int taskId) {
        this.taskId=taskId;
        this.dashboard = dashboard;
    }
    @Override
    public void run() {
        switch (taskId) {
            case 0:

                try {
                    // Each view is null-checked, so a missing view skips only its own update.
                    if (dashboard.loginLogoutButton != null) {
                        dashboard.loginLogoutButton.setText("Logout");
                    }

                    // Set a user-friendly name
                    // Make sure the name is not empty
                    String displayName = dashboard.currentUser.getDisplayName();

                    if (dashboard.userNameText != null) {
                        dashboard.userNameText.setText(TextUtils.isEmpty(displayName) ? "User" : displayName);
                    }

                    // Load user's requested novels
                    String userId = dashboard.currentUser.getEmail();
                    // Requests are stored under the e-mail, so they load only for a non-empty one.
                    if (!TextUtils.isEmpty(userId)) {
                        dashboard.loadRequestedNovels(userId);
                    }
                } catch (Exception e) {
                    Log.e("UserDashboard", "Error updating user UI: ", e);
                }

                break;
            case 1:

                if (dashboard.loginLogoutButton != null) {
                    dashboard.loginLogoutButton.setText("Login");
                }
                if (dashboard.userNameText != null) {
                    dashboard.userNameText.setText("Guest User");
                }
                break;
            case 2:
                try {

                    // If building the query throws, the dialog is dismissed in the catch below;
                    // otherwise it stays up after this method returns.
                    if (dashboard.progressHolder != null && !dashboard.isDestroyed) {
                        dashboard.progressHolder.show(dashboard, "Loading Categories", "Please wait...");
                    }

                    ParseQuery query = ParseQuery.getQuery("Cagetory");
                    query.setLimit(12);
                    // CACHE_THEN_NETWORK can deliver results twice, first from the cache and then
                    // from the server, so the callback may run two times.
                    query.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
                    // Only the sort and name fields are fetched, so other fields of the returned
                    // objects are not filled.
                    query.selectKeys(java.util.Arrays.asList("sort", "name"));
                    query.orderByAscending("name");

                    // Kind 0 tells the shared callback that these are category results; the
                    // recent-novel query below passes 1.
                    query.findInBackground(new DashboardFindCallback(dashboard, 0));
                } catch (Exception e) {
                    Log.e("UserDashboard", "Error in loadCategories: ", e);
                    if (dashboard.progressHolder != null) {
                        dashboard.progressHolder.dismiss();
                    }
                }
                break;
            case 3:

                dashboard.finish();

                break;
            case 4:
                try {

                    ParseQuery mainQuery = ParseQuery.getQuery("All_Novels");
                    mainQuery.setLimit(12);
                    mainQuery.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);

                    mainQuery.selectKeys(Arrays.asList("name", "Nid", "Ndata", "author", "imageUrl"));

                    // Newest updates come first, so the 12 rows are the 12 most recently changed
                    // novels.
                    mainQuery.orderByDescending("updatedAt");

                    mainQuery.findInBackground(new DashboardFindCallback(dashboard, 1));

                } catch (Exception e) {
                    Log.e("UserDashboard", "Error in loadRecentNovels: ", e);
                }
                break;
            case 5:

                // isLoading stops a second ad load from starting while one is in flight; it is set
                // here before the thread starts and cleared by the default branch.
                if (!dashboard.isDestroyed && !dashboard.isLoading && !dashboard.isDestroyed && !dashboard.isLoading && dashboard.adContainer != null) {
                    dashboard.isLoading = true;
                    // The default branch, reached with taskId 6, does the ad work.
                    new Thread(new DashboardLoadTask(dashboard,6)).start();
                }

                break;
            default:

                try {
                    // On its first run on the worker thread, this branch waits 100 ms and then
                    // re-posts the same task to the UI thread, where the second pass skips this
                    // block.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Thread.sleep(100);
                        // The view work below runs on the main thread.
                        dashboard.runOnUiThread(this);
                        return;
                    }

                    // The activity may be destroyed during the wait; isLoading is reset so a later
                    // job 5 can try again.
                    if (dashboard.isDestroyed) {
                        dashboard.isLoading = false;
                        return;
                    }

                    try {
                        // Clean up existing ad first
                        if (dashboard.adView != null) {
                            // The old banner is destroyed and the container emptied, so the
                            // container holds only the new AdView.
                            dashboard.adView.destroy();
                            dashboard.adContainer.removeAllViews();

                        }

                        dashboard.adView = new AdView(dashboard);
                        // Randomly select one of the two ad units
                        Random random = new Random();
                        // nextInt(2) gives 0 or 1 with equal odds: 1 picks adoptiv_bnner_ad and 0
                        // picks adoptiv_bnner_ad_id.
                        String adUnitId = random.nextInt(2) == 1 ? dashboard.getString(R.string.adoptiv_bnner_ad) : dashboard.getString(R.string.adoptiv_bnner_ad_id);

                        dashboard.adView.setAdUnitId(adUnitId);

                        // Create ad request
                        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = adRequestBuilder.build();

                        // Add the AdView to the container
                        dashboard.adContainer.addView(dashboard.adView);
                        // An AdView needs its size set before loadAd is called; the size comes
                        // from the dashboard.
                        AdSize adSize = dashboard.getAdSize();
                        dashboard.adView.setAdSize(adSize);

                        // Load the banner ad
                        dashboard.adView.loadAd(adRequest);
                    } catch (Exception e) {
                        Log.e("UserDashboard", "Error loading banner ad: ", e);
                    } finally {
                        // The finally block clears isLoading whether the ad setup succeeded or
                        // threw.
                        dashboard.isLoading = false;
                    }

                } catch (Exception e) {
                    Log.e("UserDashboard", "Error in banner thread: ", e);
                    // The outer catch covers the sleep and the re-post, so a failure there also
                    // frees isLoading.
                    dashboard.isLoading = false;
                }
                break;
        }

    }

}
