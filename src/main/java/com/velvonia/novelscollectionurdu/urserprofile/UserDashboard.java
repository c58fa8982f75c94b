/*
 * Runs the app's home dashboard screen. onCreate binds the layout's views and sends their taps
 * through one onClick dispatcher. It then sets up three lists and starts the account,
 * connectivity, reading-resume and banner work, mostly as DashboardLoadTask jobs on the main
 * thread. The category, recent and requested lists are final fields given to their adapters and
 * only ever emptied in place in this class. The isDestroyed flag, set first in onDestroy, is
 * checked by the click, toast, launch and loading helpers so late callbacks do nothing. onResume
 * re-reads the signed-in user and the saved reading position so the screen reflects changes made
 * elsewhere.
 */
package com.velvonia.novelscollectionurdu.urserprofile;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.common.util.concurrent.ActionRunnable;
import com.google.firebase.auth.FirebaseAuth;
import com.velvonia.novelscollectionurdu.Downloadedbooks;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardListActivity1;
import com.velvonia.novelscollectionurdu.activities.NewUpvels;
import com.velvonia.novelscollectionurdu.activities.ParseActivity0;
import com.velvonia.novelscollectionurdu.categories.Categ0;
import com.velvonia.novelscollectionurdu.firebase.FirebaseSignIn;
import com.velvonia.novelscollectionurdu.firebase.UserProfileActivity;
import com.velvonia.novelscollectionurdu.requestnovel.RequestNovelActivity;

import app.home.HomeSectionAdapter;
import app.home.RecentNovelAdapter;
import app.home.DashboardLoadTask;
import app.home.ToggleableState;
import app.home.NavigationClickListener;
import app.home.ClearProgressClickListener;

import common.FontLoadHolder;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import network.ServerClient;

import app.reader2.MultiTypeHandler;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.firebase.auth.FirebaseUser;

import app.ui.pages.ProfileAdapter;

import listeners.ProfileCallback;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class UserDashboard extends AppCompatActivity implements View.OnClickListener {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    // UI Components
    public TextView totalNovelsText, totalWritersText, userNameText;
    public MaterialButton loginLogoutButton, viewAllButton, recentUpdateButton;
    public LinearLayout adContainer, allNovelsLayout, downloadsLayout, favoritesLayout, bookmarkLayout;
    public RecyclerView categoriesRecycler, recentNovelsRecycler, requestedNovelsRecycler;
    public MaterialCardView userProfileCard;

    // Adapters
    public HomeSectionAdapter categoriesAdapter;
    public RecentNovelAdapter recentNovelsAdapter;
    public ProfileAdapter requestedNovelsAdapter;

    // Data Lists
    public final ArrayList categoriesList = new ArrayList();
    public final ArrayList recentNovelsList = new ArrayList();
    public final ArrayList requestedNovelsList = new ArrayList();

    public AdView adView;
    public FirebaseUser currentUser;
    public FirebaseAuth firebaseAuth;
    /**
     * Obtained from FontLoadHolder.getInstance in initViews and released in onDestroy.
     */
    public FontLoadHolder progressHolder;

    // Database references
    public DatabaseReference requestsReference;
    /**
     * Kept beside requestsReference so this same listener object can be detached before
     * re-subscribing in loadRequestedNovels and again in onDestroy.
     */
    public MultiTypeHandler requestsListener;

    // Flags
    public boolean isDestroyed = false;
    public boolean isLoading = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // All lookups in initViews depend on this layout; if one of its four required views is
            // missing, initViews throws and control jumps to the outer catch, skipping the rest of
            // setup.
            setContentView(R.layout.dash_test);

            // Initialize views with error handling
            initViews();

            // Set click listeners
            try {
                // findViewById returns null for ids absent from the layout, so the loop skips
                // those instead of failing; every listed view routes its taps to onClick.
                View[] clickableViews = {
                        allNovelsLayout, downloadsLayout, favoritesLayout, bookmarkLayout,
                        loginLogoutButton, viewAllButton, recentUpdateButton, userProfileCard
                };

                for (int i = 0; i < clickableViews.length; i++) {
                    View view = clickableViews[i];
                    if (view != null) {
                        view.setOnClickListener(this);
                    }
                }
            } catch (Exception e) {
                Log.e("UserDashboard", "Error setting up click listeners: ", e);
            }

            // Setup components
            setupRecyclerViews();
            loadUserData();
            checkNetworkAndLoad();
            updateResumeCard();

            // Run once the ad container has been laid out
            if (adContainer != null && !isDestroyed) {
                adContainer.post(new DashboardLoadTask(this, 5));
            }

        } catch (Exception e) {
            Log.e("UserDashboard", "Error in onCreate: ", e);
            showToast("Failed to initialize dashboard");
            // Reached after any setup failure above; DashboardLoadTask with code 3 is scheduled on
            // the main looper 2000 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new DashboardLoadTask(this, 3), 2000);
        }
        // Registered outside the try so back handling is installed even when setup failed; passing
        // this ties the callback to the activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, new ToggleableState(this, 0));
    }

    @Override
    public void onClick(View v) {

        // Drops taps that arrive while the activity is being torn down.
        if (v == null || isDestroyed) return;

        try {

            final int id = v.getId();

            // Dispatch is by view id, so views with any other id do nothing; every launch goes
            // through startActivitySafely, which turns a missing target activity into a toast.
            if (id == R.id.allnovels) {

                Intent intent = new Intent(this, ParseActivity0.class);
                intent.putExtra("Ndata", "Country");
                startActivitySafely(intent);

            } else if (id == R.id.downloadsAction) {

                startActivitySafely(new Intent(this, SdCardListActivity1.class));

            } else if (id == R.id.favoritesAction) {

                startActivitySafely(new Intent(this, Downloadedbooks.class));

            } else if (id == R.id.bookmarkAction) {

                startActivitySafely(new Intent(this, RequestNovelActivity.class));

            } else if (id == R.id.loginLogoutButton) {

                // Login and logout share one button; handleLoginLogout picks the action from the
                // button's current text.
                handleLoginLogout();

            } else if (id == R.id.viewAllBtn) {

                Intent intent = new Intent(this, Categ0.class);
                intent.putExtra("name", "Cagetory");
                startActivitySafely(intent);

            } else if (id == R.id.recentUpdateBtn) {

                Intent intent = new Intent(this, NewUpvels.class);
                intent.putExtra("name", "All_Novels");
                startActivitySafely(intent);

            } else if (id == R.id.userProfileCard) {

                startActivitySafely(new Intent(this, UserProfileActivity.class));

            }

        } catch (Exception e) {

            Log.e("UserDashboard", "Error handling click: ", e);
            showToast("An error occurred");

        }

    }

    @Override
    public final void onDestroy() {
        // Set before any cleanup so callbacks or posted tasks that check the flag during teardown
        // become no-ops.
        isDestroyed = true;
        try {
            // Remove the database listener
            if (requestsReference != null && requestsListener != null) {
                // Detaching stops database updates from reaching this finished activity; nulling
                // the field prevents a second removal.
                requestsReference.removeEventListener(requestsListener);
                requestsListener = null;
            }

            // Clean up ads
            if (adView != null) {
                adView.destroy();
                adView = null;
            }

            if (progressHolder != null) {
                progressHolder.release();
            }

            // Clear lists
            if (categoriesList != null) categoriesList.clear();
            // The lists are final, so they are emptied in place rather than dropped.
            if (recentNovelsList != null) recentNovelsList.clear();
            if (requestedNovelsList != null) requestedNovelsList.clear();

            // Clean up adapters
            categoriesAdapter = null;
            recentNovelsAdapter = null;
            requestedNovelsAdapter = null;

        } catch (Exception e) {
            Log.e("UserDashboard", "Error in onDestroy: ", e);
        }
        // The superclass teardown runs only after all of the cleanup above.
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        try {
            // Pause here and resume in onResume mirror each other; the null checks let both run
            // before any banner exists.
            if (adView != null) {
                adView.pause();
            }
        } catch (Exception e) {
            Log.e("UserDashboard", "Error in onPause: ", e);
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        try {
            if (adView != null) {
                adView.resume();
            }
            // Repeated on every resume so a sign-in done in FirebaseSignIn, or a reading position
            // saved since the last visit, shows up without recreating the screen.
            updateResumeCard();
            loadUserData();
        } catch (Exception e) {
            Log.e("UserDashboard", "Error in onResume: ", e);
        }
    }

    public final AdSize getAdSize() {
        try {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // Holds outMetrics.density, the pixels-per-dp factor used as the divisor below.
            float widthPixels = outMetrics.density;
            // A container that has not been laid out yet reports width 0, so the full screen width
            // is used instead.
            int adWidthPixels = adContainer != null && adContainer.getWidth() > 0 ?
                    adContainer.getWidth() : outMetrics.widthPixels;

            // Converts pixels to dp with truncation: 1080 px at density 2.75 gives 392.7, cast to
            // 392 dp, which the anchored adaptive banner call takes as its width.
            int adWidth = (int) (adWidthPixels / widthPixels);
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        } catch (Exception e) {
            Log.e("UserDashboard", "Error getting ad size: ", e);
            // Any failure falls back to the fixed standard banner size.
            return AdSize.BANNER;
        }
    }

    public final void handleLoginLogout() {
        try {
            if (firebaseAuth != null && loginLogoutButton != null) {
                // The button label is the only state consulted: exactly "Login" opens the sign-in
                // screen, any other text signs the user out.
                if ("Login".equals(loginLogoutButton.getText().toString())) {
                    startActivitySafely(new Intent(this, FirebaseSignIn.class));
                } else {
                    // Sign-out clears the cached user and empties the requested list before
                    // notifying its adapter, so the list shows empty before the screen closes.
                    firebaseAuth.signOut();
                    currentUser = null;

                    // Update UI
                    if (loginLogoutButton != null) {
                        loginLogoutButton.setText("Login");
                    }
                    if (userNameText != null) {
                        userNameText.setText("Guest User");
                    }

                    // Clear requested novels
                    if (requestedNovelsList != null) {
                        requestedNovelsList.clear();
                    }
                    if (requestedNovelsAdapter != null) {
                        requestedNovelsAdapter.notifyDataSetChanged();
                    }

                    showToast("Logged out successfully");
                    // finish comes after the toast is queued; isDestroyed is still false at this
                    // point, so showToast still runs.
                    this.finish();
                }
            }
        } catch (Exception e) {
            Log.e("UserDashboard", "Error in handleLoginLogout: ", e);
            showToast("Error during logout");
        }
    }

    public final void initViews() {
        try {
            // Initialize TextViews
            totalNovelsText = findViewById(R.id.totalNovelsCount);
            totalWritersText = findViewById(R.id.totalWritersCount);
            userNameText = findViewById(R.id.userName);
            TextView welcomeText = findViewById(R.id.welcomeText);

            // RecyclerView
            requestedNovelsRecycler = findViewById(R.id.rvRequestedNove);

            // Layouts
            adContainer = findViewById(R.id.dashtestad);

            // Buttons
            loginLogoutButton = findViewById(R.id.loginLogoutButton);
            viewAllButton = findViewById(R.id.viewAllBtn);
            recentUpdateButton = findViewById(R.id.recentUpdateBtn);

            // Quick Action Layouts
            allNovelsLayout = findViewById(R.id.allnovels);
            downloadsLayout = findViewById(R.id.downloadsAction);
            favoritesLayout = findViewById(R.id.favoritesAction);
            bookmarkLayout = findViewById(R.id.bookmarkAction);

            // RecyclerViews
            categoriesRecycler = findViewById(R.id.categoriesRecyclerView);
            recentNovelsRecycler = findViewById(R.id.recentNovelsRecyclerView);

            // Card View
            userProfileCard = findViewById(R.id.userProfileCard);

            // Verify critical views
            if (totalNovelsText == null || totalWritersText == null ||
                    userNameText == null || loginLogoutButton == null) {
                // Only these four views are required; the exception is caught at the end of this
                // method, wrapped and rethrown to onCreate's catch.
                throw new IllegalStateException("Critical views not found in layout");
            }

            progressHolder = FontLoadHolder.getInstance();

            // Default values, then fetch server data
            totalNovelsText.setText("400");
            // These literal counts and the guest name are written before ServerClient.fetch is
            // started with a ProfileCallback bound to this activity.
            totalWritersText.setText("5000");
            userNameText.setText("Guest User");
            try {
                ServerClient.fetch(new ProfileCallback(this, 7));
            } catch (Exception e) {
                // A failure to start the fetch is only logged, so the defaults stay on screen and
                // initViews still returns normally.
                Log.e("UserDashboard", "Error fetching server data: ", e);
            }

        } catch (Exception e) {
            Log.e("UserDashboard", "Error initializing views: ", e);
            // Rethrowing every failure, including the missing-view check, makes onCreate stop
            // before it uses views that were only partly bound.
            throw new RuntimeException("Failed to initialize views", e);
        }
    }

    public final void checkNetworkAndLoad() {
        try {
            Context context = getApplicationContext();

            ConnectivityManager cm = null;

            try {
                // A lookup failure leaves cm null, which is then treated the same as having no
                // network.
                cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            } catch (Exception e) {
                Log.e("ConnectionDetector", "Error getting ConnectivityManager", e);
            }

            boolean isConnected = false;

            if (cm == null) {
                Log.e("ConnectionDetector", "ConnectivityManager is null");
            } else {
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                    // Both capabilities are required. INTERNET means the network claims internet
                    // access, and VALIDATED means the system confirmed it works. A captive portal
                    // or unverified Wi-Fi therefore counts as offline.
                    if (capabilities != null) {
                        // Check if device has internet connectivity
                        isConnected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                                && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
                    }
                }
            }

            if (!isConnected) {
                // Being offline only shows this notice; the two load tasks below are posted either
                // way.
                showToast("Please Connect Internet For New Content");
            }

            if (!isDestroyed) {
                // Posting to the main looper runs tasks 2 and then 4 after the current message
                // finishes, in posting order.
                new Handler(Looper.getMainLooper()).post(new DashboardLoadTask(this, 2));
            }
            if (!isDestroyed) {
                new Handler(Looper.getMainLooper()).post(new DashboardLoadTask(this, 4));
            }


        } catch (Exception e) {
            Log.e("UserDashboard", "Error loading data: ", e);
        }
    }

    public final void loadRequestedNovels(String email) {
        // A null or empty e-mail, or a destroyed activity, leaves any current subscription
        // untouched.
        if (TextUtils.isEmpty(email) || isDestroyed) return;

        try {
            // Remove the existing listener
            if (requestsReference != null && requestsListener != null) {
                // Removing the previous listener first keeps repeated calls from stacking
                // listeners on the old path.
                requestsReference.removeEventListener(requestsListener);
            }

            // Make the e-mail usable as a database key
            String cleanedEmail = email.replace(".", "_")
                    .replace("@", "_at_")
                    .replace("#", "_hash_")
                    .replace("$", "_dollar_")
                    .replace("[", "_lb_")
                    .replace("]", "_rb_");

            requestsReference = FirebaseDatabase.getInstance().getReference("NovelRequests").child(cleanedEmail);

            // Clear and prepare list
            if (requestedNovelsList != null) {
                // Emptied before the listener attaches so entries from an earlier subscription are
                // not mixed with the new ones.
                requestedNovelsList.clear();
            }

            // Setup adapter
            if (requestedNovelsRecycler != null && requestedNovelsAdapter == null) {
                // Created only on the first call that finds the recycler present; later calls
                // reuse this adapter along with the e-mail it was built with.
                requestedNovelsAdapter = new ProfileAdapter(this, requestedNovelsList, cleanedEmail);
                requestedNovelsRecycler.setAdapter(requestedNovelsAdapter);
            }

            // Attach listener
            requestsListener = new MultiTypeHandler(this, 9);

            // addValueEventListener keeps delivering on every change at this path until it is
            // removed by the next call or by onDestroy.
            requestsReference.addValueEventListener(requestsListener);

        } catch (Exception e) {
            Log.e("UserDashboard", "Error in loadRequestedNovels: ", e);
        }
    }

    public final void loadUserData() {
        try {
            firebaseAuth = FirebaseAuth.getInstance();
            if (firebaseAuth == null) {
                Log.e("UserDashboard", "Firebase Auth is null");
                return;
            }

            // Read fresh on each call so a sign-in or sign-out done in another screen is reflected
            // here.
            currentUser = firebaseAuth.getCurrentUser();

            if (currentUser != null && !isDestroyed) {
                // Task 0 is chosen when a user is signed in and the activity is live, task 1
                // otherwise; runOnUiThread runs it immediately when already on the UI thread.
                runOnUiThread(new DashboardLoadTask(this, 0));
            } else {
                runOnUiThread(new DashboardLoadTask(this, 1));
            }
        } catch (Exception e) {
            Log.e("UserDashboard", "Error loading user data: ", e);
        }
    }

    // Helper methods
    public final void startActivitySafely(Intent intent) {
        // Launches are ignored once the activity is destroyed.
        if (isDestroyed) return;

        try {
            startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // ActivityNotFoundException is caught before the general case so an unregistered
            // target gets its own message; any other failure gets the generic one.
            Log.e("UserDashboard", "Activity not found: ", e);
            showToast("Feature not available");
        } catch (Exception e) {
            Log.e("UserDashboard", "Error starting activity: ", e);
            showToast("Unable to open");
        }
    }

    public final void showToast(String message) {
        // Null or empty messages are ignored; the message goes to an ActionRunnable on the UI
        // thread, so this may be called from any thread.
        if (isDestroyed || TextUtils.isEmpty(message)) return;

        try {
            runOnUiThread(new ActionRunnable(3, this, message));
        } catch (Exception e) {
            Log.e("UserDashboard", "Error showing toast: ", e);
        }
    }

    public final void setupRecyclerViews() {
        try {
            // Categories (3 columns)
            if (categoriesRecycler != null) {
                GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                categoriesRecycler.setLayoutManager(layoutManager);
                categoriesAdapter = new HomeSectionAdapter(categoriesList, this);
                categoriesRecycler.setAdapter(categoriesAdapter);
            }

            // Recent Novels (horizontal)
            if (recentNovelsRecycler != null) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
                recentNovelsRecycler.setLayoutManager(layoutManager);

                // This adapter is configured through its fields rather than a constructor, with
                // items set to recentNovelsList itself.
                RecentNovelAdapter adapter = new RecentNovelAdapter();
                adapter.items = recentNovelsList;
                adapter.context = this;
                recentNovelsAdapter = adapter;
                recentNovelsRecycler.setAdapter(adapter);
            }

            // Requested Novels (vertical)
            if (requestedNovelsRecycler != null) {
                // Only the layout manager is set here; the requested-novels adapter is attached in
                // loadRequestedNovels once an e-mail is known.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                requestedNovelsRecycler.setLayoutManager(layoutManager);
            }

        } catch (Exception e) {
            Log.e("UserDashboard", "Error setting up RecyclerViews: ", e);
        }
    }

    public final void updateResumeCard() {
        // Looked up on every call because this runs from onCreate and again on each onResume.
        MaterialCardView resumeCard = findViewById(R.id.resumepage);
        ImageButton closeBtn = findViewById(R.id.btnCloseResume);

        // Step 1: Get saved novel data
        String savedNovelName = getSharedPreferences("ReadingStatusPrefs", MODE_PRIVATE)
                .getString("last_novel_name", "");
        String savedNovelAuth = getSharedPreferences("ReadingStatusPrefs", MODE_PRIVATE)
                .getString("auth_name", "");
        int lastPosition = getSharedPreferences("ReadingStatusPrefs", MODE_PRIVATE)
                .getInt("last_position", 0);
        // The size of this page list drives both the completion check and the percentage below. An
        // empty saved name still passes the "No Novel Started" check, so the card then depends
        // only on a non-empty list and lastPosition below the last index; with 5 pages, positions
        // 0 to 3 show the card.
        ArrayList novelPages = com.bumptech.glide.e_2.lastPages(this);
        String ndata = getSharedPreferences("ReadingStatusPrefs", MODE_PRIVATE)
                .getString("ndata", "");

        // Step 2: Check if user has started reading
        boolean hasProgress = savedNovelName != null &&
                !savedNovelName.equals("No Novel Started") &&
                !novelPages.isEmpty();

        // Step 3: Check if novel is complete (last page reached)
        boolean isNovelComplete = hasProgress && lastPosition >= novelPages.size() - 1;

        // Step 4: Decide visibility
        if (hasProgress && !isNovelComplete) {
            // Show resume card
            resumeCard.setVisibility(View.VISIBLE);

            // Step 5: Initialize UI elements
            TextView novelTitle = findViewById(R.id.lastReadTitle);
            TextView novelAuth = findViewById(R.id.authorName);
            ProgressBar progressBar = findViewById(R.id.resumeProgress);
            // The resume listener set at the end of this branch receives the position, page list,
            // name and ndata read above; the close button's listener is attached whether or not
            // the card is shown.
            MaterialButton resumeBtn = findViewById(R.id.btnresume);
            ImageView coverImage = findViewById(R.id.lastReadCover);

            TextView readingSpeedTxt = findViewById(R.id.tvReadingSpeed);

            // Step 6: Set novel details
            novelTitle.setText(savedNovelName);
            novelAuth.setText(savedNovelAuth);

            // Step 7: Set progress
            int progress = (int)((lastPosition / (float)(novelPages.size() - 1)) * 100);
            // With 11 pages and lastPosition 4, 4 / 10 = 0.4, times 100 gives 40. The divisor is
            // never zero here, because a one-page list makes any position complete and hides the
            // card.
            progressBar.setProgress(progress);

            // Show reading speed
            if (readingSpeedTxt != null) {
                readingSpeedTxt.setText("Speed: " + com.bumptech.glide.e_2.readingSpeed(this));
            }
            // Step 8: Make sure the card is shown
            if (resumeCard.getVisibility() != View.VISIBLE) {
                resumeCard.setVisibility(View.VISIBLE);
            }

            // Step 9: Update button text with page info
            resumeBtn.setText("Continue Page " + lastPosition);

            // Step 10: Load cover image
            (Glide
                    .with(this)
                    .asDrawable()
                    .load((String) novelPages.get(0))
                    .placeholder(R.drawable.books2))
                    .into(coverImage);

            // Step 11: Set click listeners
            resumeBtn.setOnClickListener(new NavigationClickListener(this, lastPosition, novelPages, savedNovelName, ndata, 0));
        } else {
            // Hide resume card
            resumeCard.setVisibility(View.GONE);
        }

        // Step 12: Set close button
        closeBtn.setOnClickListener(new ClearProgressClickListener(this, resumeCard, 0));
    }

}
