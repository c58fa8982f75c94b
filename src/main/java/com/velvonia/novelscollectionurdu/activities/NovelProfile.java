/*
 * Shows one novel's profile screen: cover, writer, page count, comment count, ratings, sign-in
 * state, a rewarded ad and an adaptive banner, with controls to read, comment, rate and download
 * pages. onCreate reads the novel and category from the launching intent and binds the views. It
 * then starts the profile load on a ProfileHolder executor, starts the Parse comment-count and
 * rating queries, and wires each button to a listener object built with this activity. Fields are
 * public and the activity itself is passed to every listener and callback, so those helpers can
 * read and change its state. The download flow needs pageUrls filled before showDownloadPagesSheet
 * or dialog id 0 is used, since both read its length.
 */
package com.velvonia.novelscollectionurdu.activities;

import a7.BannerRunnable;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.d0_2;

import com.bumptech.glide.f_2;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.velvonia.novelscollectionurdu.R;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import app.ui.host.DelegateHolder;

import app.core.DownloadCancelListener;

import app.ui.ClickHandler;

import app.home.ToggleableState;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import common.FontLoadHolder;
import fc.ProfileHolder;

import net.ConnectivityChecker;

import h5.EventDispatcher;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.Objects;
import java.util.Random;
import java.util.logging.Logger;

import app.image.RatingCallback;

import app.novel.AdCallback;
import app.novel.NovelActionListener;
import app.novel.NovelProfileClickListener;
import app.novel.PageRangeClickListener;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.reader2.MultiTypeHandler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import com.google.firebase.auth.FirebaseUser;

import data.Reporter;


public class NovelProfile extends AppCompatActivity {
    public static final Logger LOGGER = Logger.getLogger(NovelProfile.class.getName());
// User interface elements


    public com.google.android.material.floatingactionbutton.FloatingActionButton downloadFab;

    public ImageView novelImage;
    public TextView novelNameView;
    public TextView writerNameView;
    public TextView totalNovels;
    public TextView totalNovelCount;
    public TextView pageCountView;
    public TextView commentsCount;
    public TextView totalLikes;


    public Button readButton;
    public Button commentsButton;
    public Button loginButton;
    public Button logoutButton;


    public ImageView phoneImage;
    public com.google.android.material.appbar.CollapsingToolbarLayout collapsingBar;
    public View headerBar, accentPanel, accentStripe, primaryPanel, primaryStripe;
    public TextView titleText, subtitleText, detailText;
    public android.widget.SeekBar seekBar;
    public ImageView iconView;
    public TextView userNameView;


    public ImageLoader imageLoader;


    //    Parce
    public String novelName;
    /**
     * Novel name with spaces turned into underscores; novelName is the same text with the
     * underscores turned back into spaces.
     */
    public String novelKey;
    public String dataName;
    public String writerName;
    public int dataId;
    public int novelId;
    // Firebase
    public FirebaseAuth auth;
    public FirebaseUser currentUser;
    public String userName;
    //    SqlDataBaseHelper
    public Reporter userDbHelper;


    /**
     * Snapshot of f_2.novelCount taken once in onCreate; the int is copied, so later changes to
     * the source do not show here.
     */
    public int novelCount;


    //    check Internet
    public ConnectivityChecker networkHelper;


    //    Download Alert Dilog
    public String[] pageUrls; // Initialized elsewhere
    public int pageCursor;
    /**
     * Inclusive page range for a partial download; showDownloadPagesSheet resets it to the whole
     * book, 0 to pageUrls.length - 1, each time it opens.
     */
    public int firstPageIndex = 0;
    public int lastPageIndex;
    public ProgressDialog progressDialog;
    /**
     * Where a downloaded copy is looked for, filesDir/IgData/<novelName>; if it exists, onCreate
     * switches the download button icon.
     */
    public File offlineFile;


    public RewardedAd rewardedAd;

    public FrameLayout bannerContainer;
    public AdView bannerAd;


    public String pendingName;
    public float ratingStars;
    public float ratingValue;
    public MaterialButton submitRatingButton;
    public TextView avgRatingText, userRatingCount, yourRatingCount;
    public RatingBar ratingBar;

    // Returns the given color at 70% of its alpha
    public static int applyAlpha(NovelProfile profile, int color) {
        // Only alpha is scaled and RGB is kept; Math.round on the float product turns an opaque
        // 255 into round(178.5) = 179, and 0 stays 0.
        return Color.argb(Math.round(Color.alpha(color) * 0.7F), Color.red(color), Color.green(color), Color.blue(color));
    }

    // Replaces any existing banner with a new adaptive banner sized to the container width
    public static void loadBannerAd(NovelProfile profile) {
        try {
            // Without a container there is nowhere to attach the ad, so nothing is created.
            if (profile.bannerContainer == null) {
                return;
            }
            // An earlier banner is destroyed and detached before the new one is made, so repeated
            // calls do not leave two live AdViews in the container.
            if (profile.bannerAd != null) {
                profile.bannerAd.destroy();
                profile.bannerContainer.removeAllViews();
            }
            profile.bannerAd = new AdView(profile);
            // Each call picks one of the two banner unit ids with equal chance.
            String adUnitId = new Random().nextInt(2) == 1
                    ? profile.getString(R.string.adoptiv_bnner_ad)
                    : profile.getString(R.string.adoptiv_bnner_ad_id);
            profile.bannerAd.setAdUnitId(adUnitId);
            AdRequest adRequest = new AdRequest.Builder().build();
            profile.bannerContainer.removeAllViews();
            profile.bannerContainer.addView(profile.bannerAd);
            Display display = profile.getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            float density = metrics.density;
            // getWidth is 0 before the container is laid out, so the screen width is used instead;
            // either pixel width is divided by density to get dp, e.g. 1080 px at density 3.0
            // gives 360 dp for the adaptive size.
            float containerWidth = profile.bannerContainer.getWidth();
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(profile,
                    (int) ((containerWidth == 0.0F ? metrics.widthPixels : containerWidth) / density));
            profile.bannerAd.setAdSize(adSize);
            profile.bannerAd.loadAd(adRequest);
        } catch (Exception e) {
            // Exceptions while building or loading the banner are logged and swallowed, so ad
            // errors do not reach the caller.
            Log.e("ContentValues", "Error loading banner ad", e);
        }
    }

    // Turns a category key into a readable title
    public static String formatCategoryName(String name) {
        // Null or empty input is returned unchanged. Otherwise case-insensitive "Data" with an
        // optional digit 0-3 becomes the collection title, both "Novels" spellings are removed,
        // and a space goes between a lowercase letter and a following uppercase one. For example,
        // "Data1Mystery" gives "Urdu Novel CollectionMystery" and then "Urdu Novel Collection
        // Mystery", and "SocialRomanticNovels" gives "Social Romantic".
        return name != null && !name.isEmpty()
                ? name.replaceAll("(?i)Data[0-3]?", "Urdu Novel Collection").replace("Novels", "").replace("Novles", "")
                .replaceAll("([a-z])([A-Z])", "$1 $2").trim() : name;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profilenovel);

        FontLoadHolder.getInstance();
        // Starts loading the rewarded ad unless one is already held; the load result goes to
        // AdCallback.
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(this, getString(R.string.ad_unit_id_reward), adRequest, new AdCallback(this, 1));

        }
        // Initialize UI components
        novelImage = findViewById(R.id.novelimage);
        novelNameView = findViewById(R.id.novlename);
        writerNameView = findViewById(R.id.wname);
        commentsCount=findViewById(R.id.commentscount);
        totalLikes = findViewById(R.id.totalpakes);
        totalNovels = findViewById(R.id.tnovesl);
        totalNovelCount = findViewById(R.id.tnovelss);
        pageCountView = findViewById(R.id.pagecount);

        readButton = findViewById(R.id.readbook);
        commentsButton = findViewById(R.id.comments);
        logoutButton = findViewById(R.id.logout);
        loginButton = findViewById(R.id.login);

        bannerContainer = findViewById(R.id.nvlprofadd);

        userNameView = findViewById(R.id.usrnamee);
        downloadFab = findViewById(R.id.downloadbook);
        ratingBar = findViewById(R.id.ratingBar);
        submitRatingButton = findViewById(R.id.submitRatingButton);
        avgRatingText = findViewById(R.id.avgRatingText);
        userRatingCount = findViewById(R.id.userRatingCount);
        yourRatingCount = findViewById(R.id.yourRatingCount);


        collapsingBar = findViewById(R.id.collapsingbar);
        phoneImage = findViewById(R.id.phoneimage);
        ratingBar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#FFD700")));
        ratingBar.setSecondaryProgressTintList(ColorStateList.valueOf(Color.parseColor("#CCCCCC")));
        ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#CCCCCC")));

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        auth = FirebaseAuth.getInstance();
        currentUser = auth.getCurrentUser();

        // Posting to the container's queue runs the runnable later on the UI thread, after the
        // current layout work, when the container can have a real width.
        bannerContainer.post(new BannerRunnable(this,23));

        networkHelper = new ConnectivityChecker(getApplicationContext());
        userDbHelper = new Reporter(this,23);

        novelCount = f_2.novelCount;
        imageLoader = ImageLoader.getInstance();

        // Process intent data
        Intent intent = getIntent();

        // Both "name" and "Ndata" extras are required; a missing one throws NullPointerException
        // here and the activity fails to start. Spaces become underscores, e.g. "Dark Night" gives
        // key "Dark_Night", and novelName turns underscores back into spaces, so a name that
        // already held underscores comes out with spaces.
        novelKey = Objects.requireNonNull(intent.getStringExtra("name")).replace(" ", "_");
        novelName = novelKey.replace("_"," ");
        // Missing ids default to 0.
        novelId = intent.getIntExtra("id", 0);
        dataName = Objects.requireNonNull(intent.getStringExtra("Ndata")).replace(" ", "_");
        dataId = intent.getIntExtra("Nid", 0);
        writerName = intent.getStringExtra("wwname");


        // Initialize UI
        downloadFab.setVisibility(View.GONE);
        readButton.setVisibility(View.GONE);
        commentsButton.setVisibility(View.GONE);

        // Being offline only produces a warning; loading still goes ahead.
        if (!networkHelper.isConnected()) {
            Toast.makeText(NovelProfile.this, "Please connect to the internet for latest content", Toast.LENGTH_LONG).show();
        }

      ProfileHolder handler1 = new ProfileHolder(this,dataId,dataName,new MultiTypeHandler(this,21));
        // The holder's progress dialog is shown before the profile task is handed to its executor,
        // so the dialog is up while the task runs.
        handler1.loader.showProgress(handler1.activity, "Loading Profile", "Loading...");
        handler1.executor.execute(new d0_2(handler1, 10));
       loadRatings();

        // Clearing the transformation method shows the label as written instead of in Material's
        // default all caps.
        logoutButton.setTransformationMethod(null);

        // When signed in, the Firebase display name wins; when it is null or empty, the local
        // users table is read instead, with a placeholder when no row exists. When signed out,
        // only the login button is shown.
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
        if (currentUser != null) {
            String parseAuthorUsername = currentUser.getDisplayName();
            if (parseAuthorUsername != null && !parseAuthorUsername.isEmpty()) {
                userNameView.setText(parseAuthorUsername);
            } else {
                // Fallback to local name
// Load stored user name
                userDbHelper = new Reporter(this,23);
                userDbHelper.open();
                Cursor users = userDbHelper.queryUsers();
                // Each row overwrites userName with its second column, so with several stored
                // users the last row is shown.
                while (users.moveToNext()) {
                    userName = users.getString(1);
                }
                userDbHelper.close();
                if (Objects.nonNull(userName)) {
                    userNameView.setText(userName);
                } else {
                    userName = "Anomous";
                    userNameView.setText("Anomous");
                }
            }
            loginButton.setVisibility(View.GONE);

        } else {
            logoutButton.setVisibility(View.GONE);
            userNameView.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
        }

        loadComments();

// Setup click listeners
        logoutButton.setOnClickListener(new NovelProfileClickListener(this,0));

        readButton.setTransformationMethod(null);
        readButton.setOnClickListener(new NovelProfileClickListener(this,1));

        downloadFab.setOnClickListener(new NovelProfileClickListener(this,2));

        loginButton.setTransformationMethod(null);
        loginButton.setOnClickListener(new NovelProfileClickListener(this,3));

        commentsButton.setTransformationMethod(null);
        commentsButton.setOnClickListener(new NovelProfileClickListener(this,4));

        submitRatingButton.setOnClickListener(new ClickHandler(this,5));

// Load offline status
       offlineFile = new File(getFilesDir()+"/IgData/"+ novelName);


        if (offlineFile.exists()) {
            downloadFab.setImageResource(R.drawable.book);
        }

        // Registering with this activity as lifecycle owner ties the back handler to the activity
        // and removes it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ToggleableState(this, 3));
    }








    @Override
    public final Dialog onCreateDialog(int id) {
        // Only id 0 builds a dialog: a horizontal, non-cancelable bar whose max is
        // pageUrls.length, so pageUrls must be set before showDialog(0) or this throws
        // NullPointerException. The only way to close it is the Cancel button, handled by
        // DownloadCancelListener; every other id returns null.
        switch (id) {
            case 0:
                progressDialog = new ProgressDialog(this);
                progressDialog.setMessage("Downloading :" + novelName);
                progressDialog.setTitle("Novel Pages In progress...");
                progressDialog.setIndeterminate(false);
                progressDialog.setMax(pageUrls.length);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setCancelable(false);
                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",new DownloadCancelListener(this,4));


                progressDialog.show();
                return progressDialog;
            default:
                return null;

        }
    }

    @Override
    public final void onDestroy() {
        // The banner follows the activity lifecycle: destroyed before super.onDestroy, paused
        // before super.onPause and resumed after super.onResume.
        if (bannerAd != null) {
            bannerAd.destroy();
        }

        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }

          // Sign-in state is re-read on every resume, so the header reflects a login or logout
          // made while this screen was paused. Unlike onCreate, the cursor is closed in finally,
          // database errors are logged, and both null and empty stored names give "Anonymous".
          currentUser = FirebaseAuth.getInstance().getCurrentUser(); // Get current user from Firebase
            if (currentUser != null) {
            String parseAuthorUsername = currentUser.getDisplayName();
            if (parseAuthorUsername != null && !parseAuthorUsername.isEmpty()) {
                userNameView.setText(parseAuthorUsername);
            } else {
// Load stored user name
                userDbHelper = new Reporter(this,23);
                Cursor users = null;
                try {
                    userDbHelper.open(); // Open database
                    users = userDbHelper.queryUsers();
                    while (users != null && users.moveToNext()) {
                        userName = users.getString(1);
                    }
                } catch (Exception e) {
                    Log.e("ContentValues", "Error UsrDataBaseHelper", e);
                }finally {
                    if (users != null) users.close(); // Close cursor
                    userDbHelper.close(); // Close database
                }

                if (userName == null || userName.isEmpty()) {
                    userNameView.setText("Anonymous");
                } else {
                    userNameView.setText(userName);
                }
            }
            // Both branches set all three views explicitly, so the header is right whatever state
            // the previous visit left.
            logoutButton.setVisibility(View.VISIBLE);
            userNameView.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
        } else {
            logoutButton.setVisibility(View.GONE);
            userNameView.setVisibility(View.GONE);
            loginButton.setVisibility(View.VISIBLE);
        }
    }




    public final void showDownloadPagesSheet() {
        // Each opening resets the range to the whole book, so with 40 URLs it is 0 to 39. pageUrls
        // must be non-null, and an empty array leaves lastPageIndex at -1.
        firstPageIndex = 0;
        lastPageIndex = pageUrls.length - 1;

        BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.DialogStyle);
        View sheetView = LayoutInflater.from(this).inflate(R.layout.bottomsheet_downloadpages, null);

        // Open the sheet fully expanded
        sheet.getBehavior().setState(3);
        // Resize mode with the keyboard kept visible lets the page fields sit above the keyboard;
        // a null window throws here.
        Objects.requireNonNull(sheet.getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        sheet.setContentView(sheetView);
        sheet.show();

        // The lookups search the inflated sheetView tree, so they work even though the sheet is
        // already showing.
        TextInputLayout fromLayout = sheetView.findViewById(R.id.fromFieldLayout);
        TextInputLayout toLayout = sheetView.findViewById(R.id.toFieldLayout);
        TextInputEditText fromInput = sheetView.findViewById(R.id.frompage);
        TextInputEditText toInput = sheetView.findViewById(R.id.topage);
        MaterialButton downloadButton = sheetView.findViewById(R.id.downloadpages);
        MaterialButton cancelButton = sheetView.findViewById(R.id.cancel);
        MaterialButton complete = sheetView.findViewById(R.id.complete);

        // The download listener gets both inputs, their layouts and the sheet; complete and cancel
        // share NovelActionListener and are told apart by 0 and 1.
        downloadButton.setOnClickListener(new PageRangeClickListener(this,fromInput,fromLayout,toInput,toLayout,sheet));

        complete.setOnClickListener(new NovelActionListener(this,sheet,0));
        cancelButton.setOnClickListener(new NovelActionListener(this,sheet,1));

    }


    public final void loadComments() {
        // Counts AaaComments rows whose NovelName equals the spaced display name. With
        // CACHE_THEN_NETWORK, Parse can call the callback twice, first with the cached count and
        // then with the network one.
        ParseQuery<ParseObject> commQueries = new ParseQuery<>("AaaComments");
        commQueries.setLimit(100000);
        commQueries.setCachePolicy(ParseQuery.CachePolicy.CACHE_THEN_NETWORK);
        commQueries.orderByAscending("createdAt");
        DelegateHolder delegate = new DelegateHolder(this,27);
        commQueries.whereEqualTo("NovelName",novelName);
        commQueries.countInBackground(new EventDispatcher(this,delegate,22));
    }

    public final void loadRatings() {
        // Fetches every NovelRating row for this novel, matched on lowercase novelName where
        // comments use NovelName. No cache policy is set, so Parse's default applies, and
        // RatingCallback gets the list.
        ParseQuery<ParseObject> query = ParseQuery.getQuery("NovelRating");
        query.whereEqualTo("novelName", novelName);
        query.findInBackground(new RatingCallback(this,1));
    }


}
