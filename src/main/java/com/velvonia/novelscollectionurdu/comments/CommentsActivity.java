package com.velvonia.novelscollectionurdu.comments;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.RecentNovelAdapter;
import app.ui.ClickHandler;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.makeramen.roundedimageview.RoundedImageView;
import com.velvonia.novelscollectionurdu.R;
import com.parse.ParseQuery;

import common.FindCallback;
import common.FontLoadHolder;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import com.nostra13.universalimageloader.core.ImageLoader;

import callbacks.PostCallback;

import com.google.android.gms.ads.AdView;

import com.google.firebase.auth.FirebaseUser;

import data.Reporter;


/**
 * Shows the comments and rating of one novel, named by the "name" intent extra. Without a non-null
 * currentUser, the activity closes.
 */
public class CommentsActivity extends AppCompatActivity {

    public String userName, novelName;
    public FontLoadHolder progressDialog; // for dismiss progress dialog while comments loading on activity
    public TextInputEditText commentEdit;
    public RecentNovelAdapter recommendAdapter;
    public ImageLoader imageLoader;
    public AdView adManager;

    public FirebaseUser currentUser;
    public Reporter databaseHelper;
    public boolean destroyed = false;
    public ExecutorService executor;
    public TextView welcomeText, avgRatingText, userRatingText, novelNameView;
    public MaterialButton submitButton;
    public RecyclerView commentsList;
    public RatingBar ratingBar;
    public RoundedImageView novelImage;
    public FrameLayout addCommentContainer;
    public AppBarLayout appBar;
    public CollapsingToolbarLayout collapsingToolbar;

    public float avgRating, userRating;
    public String imageUrl;
    public static final int defaultFlags=0;

    // Method to modify the alpha (transparency) of a color
    public static int adjustAlpha(int color) {
        try {
            int a = Color.alpha(color);
            // Scales only the alpha channel. For example, alpha 255 gives round(178.5) = 179, and
            // RGB is unchanged. On any exception, the color is returned as it was.
            float factor = 0.7f;
            int alpha = Math.round(a * factor);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);

            return Color.argb(alpha, red, green, blue);
        } catch (Exception e) {
            Log.e("CommentsActivity", "Error adjusting alpha", e);
            return color;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            setContentView(R.layout.comments);

            try {
                // If this throws, currentUser stays null and the check below closes the activity.
                currentUser = FirebaseAuth.getInstance().getCurrentUser();
            } catch (Exception e) {
                Log.e("CommentsActivity", "Firebase initialization failed", e);
            }

            // finish() does not stop onCreate, so all setup sits in the else branch.
            if (currentUser == null) {
                Toast.makeText(this, "You must be logged in to submit/read comments.", Toast.LENGTH_LONG).show();
                finish(); // Close activity if no user is logged in
            } else {
                // Shut down in onDestroy.
                executor = Executors.newSingleThreadExecutor();

                // Must come before loadComments, which filters by novelName. This may call
                // finish(), but onCreate goes on, and loadComments returns early when the name is
                // empty.
                readIntentExtras();
                // Views must exist before the rating bar, welcome text and rating are set. A
                // failure here throws and reaches the catch below, which ends the activity.
                initViews();
                if (getSupportActionBar() != null) {
                    getSupportActionBar().hide();
                }
                styleRatingBar();
                loadUserName();
                if (submitButton != null) {
                    submitButton.setOnClickListener(new ClickHandler(this, 6));
                }
                showAverageRating();
                if (addCommentContainer != null) {
                    addCommentContainer.post(new PostCallback(this, defaultFlags));
                }
                if (currentUser != null) {
                    loadComments();
                }
            }
        } catch (Exception e) {
            Log.e("CommentsActivity", "Error in onCreate: ", e);
            Toast.makeText(this, "Failed to initialize activity", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * Uses the display name of the current session. An empty name, a null user or any exception,
     * including a failed cast, falls back to the local table.
     */
    public final void loadUserName() {
        try {
            FirebaseAuth mAuth = FirebaseAuth.getInstance();
            currentUser = mAuth.getCurrentUser();

            if (currentUser != null) {
                String name = currentUser.getDisplayName();
                if (!TextUtils.isEmpty(name)) {
                    userName = name;
                    if (welcomeText != null) {
                        welcomeText.setText("Welcome " + name);
                    }
                } else {
                    loadUserNameFromDatabase();
                }
            } else {
                loadUserNameFromDatabase();
            }
        } catch (Exception e) {
            Log.e("CommentsActivity", "Error displaying username", e);
            loadUserNameFromDatabase();
        }
    }

    /**
     * Takes column 1 of the first row. No row, an empty value or an error leaves the name
     * "Anonymous". A new helper is created on every call and closed in finally whatever happens.
     */
    public final void loadUserNameFromDatabase() {
        try {
            databaseHelper = new Reporter(this, 23);
            databaseHelper.open();
            Cursor cursor = databaseHelper.getAllData();

            if (cursor != null) {
                try {
                    if (cursor.moveToNext()) {
                        String name = cursor.getString(1);
                        userName = name;
                    }
                } finally {
                    cursor.close();
                }
            }

            databaseHelper.close();

            if (TextUtils.isEmpty(userName)) {
                userName = "Anonymous";
            }

            if (welcomeText != null) {
                welcomeText.setText("Welcome " + userName);
            }
        } catch (Exception e) {
            Log.e("CommentsActivity", "Error fetching name from database", e);
            userName = "Anonymous";
            if (welcomeText != null) {
                welcomeText.setText("Welcome Anonymous");
            }
        } finally {
            if (databaseHelper != null) {
                try {
                    databaseHelper.close();
                } catch (Exception e) {
                    Log.e("CommentsActivity", "Error closing database", e);
                }
            }
        }
    }

    public final void initViews() {
        try {
            progressDialog = FontLoadHolder.getInstance();
            imageLoader = ImageLoader.getInstance();

            submitButton = findViewById(R.id.submitcmnt);
            commentEdit = findViewById(R.id.commentedit);
            novelNameView = findViewById(R.id.cmntnovlename);
            welcomeText = findViewById(R.id.urname);
            novelImage = findViewById(R.id.cmntnovelimage);

            addCommentContainer = findViewById(R.id.commentsadd);
            ratingBar = findViewById(R.id.ratingBar);
            avgRatingText = findViewById(R.id.avgRatingText);
            userRatingText = findViewById(R.id.userrating);
            commentsList = findViewById(R.id.comntlistview);

            // The app bar views are looked up only in portrait. In landscape they stay null, and
            // applyGradient checks for that.
            Configuration config = getResources().getConfiguration();
            if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                appBar = findViewById(R.id.appbar);
                collapsingToolbar = findViewById(R.id.collapsingbarcmnt);
            }

            if (commentsList != null) {
                commentsList.setLayoutManager(new LinearLayoutManager(this));
            }
        } catch (Exception e) {
            Log.e("CommentsActivity", "Error initializing views", e);
            // Rethrown so that onCreate's catch ends the activity.
            throw new RuntimeException("Failed to initialize views", e);
        }
    }

    /**
     * The same drawable goes on both bars. The collapsed scrim and status bar scrim use the colors
     * at 70% alpha.
     */
    public final void applyGradient(GradientDrawable gd, int startColor, int endColor) {
        try {
            if (appBar != null) {
                appBar.setBackground(gd);
            }
            if (collapsingToolbar != null) {
                collapsingToolbar.setBackground(gd);
                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{adjustAlpha(startColor), adjustAlpha(endColor)});

                collapsingToolbar.setContentScrim(gradientDrawable);
                collapsingToolbar.setStatusBarScrimColor(adjustAlpha(endColor));
            }
        } catch (Exception e) {
            Log.e("CommentsActivity", "Error applying gradient to portrait", e);
        }
    }

    public final void showAverageRating() {
        try {
            if (avgRatingText != null && userRatingText != null && ratingBar != null) {
                // An average of 0 or less, including a missing extra, shows zeros and hides
                // userRating. The default locale decides the decimal separator; for example, 4.25
                // shows as "4.3" or "4,3".
                if (avgRating > 0) {
                    avgRatingText.setText(String.format(Locale.getDefault(), "%.1f", avgRating));
                    userRatingText.setText(String.format(Locale.getDefault(), "You rate: %.1f", userRating));
                    ratingBar.setRating(avgRating);
                } else {
                    avgRatingText.setText("0.0");
                    userRatingText.setText("You Rate: 0.0");
                    ratingBar.setRating(0);
                }
            }
        } catch (Exception e) {
            Log.e("CommentsActivity", "Error loading average rating", e);
        }
    }

    // Method to load comments from Parse database
    public final void loadComments() {
        // Skipped after destruction or when no novel name was read.
        if (destroyed || TextUtils.isEmpty(novelName)) {
            return;
        }

        if (progressDialog != null) {
            progressDialog.show(this, "Loading Comments", "Please wait...");
        }

        // Returns up to 10000 comments, newest first, whose "NovelName" equals novelName exactly.
        ParseQuery parseQuery = new ParseQuery("AaaComments");
        parseQuery.setLimit(10000);
        parseQuery.orderByDescending("createdAt");
        parseQuery.whereEqualTo("NovelName", novelName);

        parseQuery.findInBackground(new FindCallback(this, 5));
    }

    // Method to read intent extras
    public final void readIntentExtras() {
        try {
            Intent intent = getIntent();

            if (intent != null) {
                // A missing extra defaults to 0.0. When the intent is null, nothing is set and the
                // activity is not finished.
                avgRating = intent.getFloatExtra("avgrating", 0.0f);
                userRating = intent.getFloatExtra("usrrating", 0.0f);
                imageUrl = intent.getStringExtra("imgurl");
                novelName = intent.getStringExtra("name");

                // Jumps to the catch below, which shows a toast and finishes.
                if (TextUtils.isEmpty(novelName)) {
                    throw new IllegalArgumentException("Novel name is required");
                }

                Log.d("CommentsActivity", "Avg Rating: " + avgRating);
            }
        } catch (Exception e) {
            Log.e("CommentsActivity", "Error retrieving intent data", e);
            Toast.makeText(this, "Failed to load novel data", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    // Method to style the rating bar
    public final void styleRatingBar() {
        if (ratingBar != null) {
            try {
                // Color.parseColor throws on a malformed string. The catch only logs, so the bar
                // keeps its default tint.
                ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FFD700")));
                ratingBar.setSecondaryProgressTintList(ColorStateList.valueOf(Color.parseColor("#CCCCCC")));
                ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#CCCCCC")));
            } catch (Exception e) {
                Log.e("CommentsActivity", "Error setting up rating bar", e);
            }
        }
    }

    @Override
    public final void onDestroy() {
        destroyed = true;

        if (adManager != null) {
            try {
                adManager.destroy();
            } catch (Exception e) {
                Log.e("CommentsActivity", "Error destroying ad", e);
            }
        }

        if (databaseHelper != null) {
            try {
                databaseHelper.close();
            } catch (Exception e) {
                Log.e("CommentsActivity", "Error closing database", e);
            }
        }

        // Waits up to one second on the main thread for queued work, then forces shutdown. An
        // interrupt during the wait also forces it.
        if (executor != null && !executor.isShutdown()) {
            try {
                executor.shutdown();
                if (!executor.awaitTermination(1, TimeUnit.SECONDS)) {
                    executor.shutdownNow();
                }
            } catch (Exception e) {
                Log.e("CommentsActivity", "Error shutting down executor", e);
                executor.shutdownNow();
            }
        }

        if (progressDialog != null) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                Log.e("CommentsActivity", "Error dismissing progress", e);
            }
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (adManager != null) {
            try {
                adManager.pause();
            } catch (Exception e) {
                Log.e("CommentsActivity", "Error pausing ad", e);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adManager != null) {
            try {
                adManager.resume();
            } catch (Exception e) {
                Log.e("CommentsActivity", "Error resuming ad", e);
            }
        }
    }
}
