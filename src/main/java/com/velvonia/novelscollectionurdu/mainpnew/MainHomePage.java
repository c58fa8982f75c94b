/*
 * Runs the home screen. onCreate binds the views, takes the totals handed on by the splash, starts
 * a Parse query for fresh totals, listens to the realtime database root for the title, builds the
 * 17 menu tiles and asks for ad consent. onResume refreshes the login row and the continue-reading
 * card each time the screen comes back, since other screens can change both. Callbacks and helper
 * objects reach back through public fields and methods such as setTextSafely, openScreen and
 * signOut, and onDestroy stops the database listener and the executor.
 */
package com.velvonia.novelscollectionurdu.mainpnew;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.velvonia.novelscollectionurdu.R;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.collections.ResultHandler;
import app.home.ClearProgressClickListener;
import app.home.HomeSectionAdapter;
import app.home.NavigationClickListener;
import app.home2.CacheClearTask;
import app.home2.ConsentStatusListener;
import app.home2.HomeClickListener;
import app.home2.MenuItem2;
import app.insets.DelegatingCallback;

/**
 * The home screen: the title (from the realtime database), the totals, the login state, the
 * "continue reading" card and the menu tiles (MenuViewHolder dispatches a tile by its title).
 */
public class MainHomePage extends AppCompatActivity {
    public static final int DEFAULT_COUNT = 0;

    /**
     * Set in onDestroy and checked by setTextSafely, so callbacks that arrive after the screen has
     * gone leave its views alone.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);
    /**
     * A single background thread, so tasks given to it run one at a time in the order they were
     * submitted.
     */
    public ExecutorService executor;
    public ConsentInformation consentInformation;

    public TextView realtimeText, totalNovelsValue, totalWritersValue, userNameText;
    public Button loginButton, logoutButton;
    public MaterialCardView resumeCard;
    public RecyclerView menuList;
    public HomeSectionAdapter menuAdapter;

    public int savedNovelCount, savedWriterCount, totalWritersCount;
    public String fileCheck;

    private FirebaseDatabase database;
    private ValueEventListener titleListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_home_page);
        executor = Executors.newSingleThreadExecutor();

        realtimeText = findViewById(R.id.realtimeText);
        totalNovelsValue = findViewById(R.id.totalNovelsValue);
        totalWritersValue = findViewById(R.id.totalWritersValue);
        userNameText = findViewById(R.id.homeUserName);
        loginButton = findViewById(R.id.homeLogin);
        logoutButton = findViewById(R.id.homeLogout);
        resumeCard = findViewById(R.id.homeResumeCard);
        menuList = findViewById(R.id.homeMenu);

        // The splash hands on the totals it read; the Parse query below refreshes them.
        savedNovelCount = getIntent().getIntExtra("tnovel", DEFAULT_COUNT);
        totalWritersCount = getIntent().getIntExtra("twriter", DEFAULT_COUNT);
        // Both writer counts start from the same extra; the Parse result can change them later.
        savedWriterCount = totalWritersCount;
        // run() is called directly, so this task finishes on the main thread before the query
        // below starts.
        new CacheClearTask(this, 1).run();
        ParseQuery<ParseObject> query = ParseQuery.getQuery("Totals");
        ResultHandler totalsHandler = new ResultHandler(this, 7);
        // On error the handler receives null instead of a list, so kind 7 has to cope with null.
        query.findInBackground((objects, e) -> totalsHandler.invoke(e == null ? objects : null));

        // Placeholder title, shown until the database listener delivers its first value.
        setTextSafely(realtimeText, "Urdu Novels Collection");
        database = FirebaseDatabase.getInstance();
        // The returned listener is kept so that onDestroy can detach it from the same root
        // reference.
        titleListener = database.getReference("").addValueEventListener(new DelegatingCallback(this, 0));

        loginButton.setOnClickListener(new HomeClickListener(this, 0));
        logoutButton.setOnClickListener(new HomeClickListener(this, 1));

        menuAdapter = new HomeSectionAdapter();
        // Items, context and source are all set before the adapter is attached to the list.
        menuAdapter.items = menuItems();
        menuAdapter.context = this;
        menuAdapter.source = this;
        // Three tiles per row.
        menuList.setLayoutManager(new GridLayoutManager(this, 3));
        menuList.setAdapter(menuAdapter);

        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Consent info is updated first, and the form shows only if that update says it is
        // required; a failed update is only logged and the screen carries on without a form.
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(this, new ConsentStatusListener(this)),
                error -> Log.w("MainHomePage", error.getErrorCode() + ": " + error.getMessage()));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both run on every return, so a sign-in or newly saved progress shows at once.
        updateLoginState();
        showContinueReading();
    }

    @Override
    protected void onDestroy() {
        // Set before the listener is removed, so callbacks arriving during teardown skip their
        // view updates.
        destroyed.set(true);
        if (titleListener != null) {
            database.getReference("").removeEventListener(titleListener);
        }
        // Queued tasks may still finish, but no new ones are accepted.
        executor.shutdown();
        super.onDestroy();
    }

    private ArrayList<MenuItem2> menuItems() {
        // Titles and colours are parallel arrays read by the same index: colours needs at least as
        // many entries, each a valid colour string, or the loop throws. Tiles are dispatched by
        // title, so renaming a title changes which action its tile runs.
        String[] titles = {"Urdu Novels", "English Novels", "Urdu Poetry", "Urdu Quaronix", "Downloads",
                "Favourites", "Bookmarks", "Account", "Request Novel", "Clear Cache", "Share", "Rate",
                "Contact", "More Apps", "Facebook", "Privacy Policy", "Disclaimer"};
        String[] colors = {"#6D4C41", "#1565C0", "#AD1457", "#6A1B9A", "#2E7D32", "#C62828", "#EF6C00",
                "#00838F", "#4527A0", "#546E7A", "#283593", "#F9A825", "#00695C", "#5D4037", "#1976D2",
                "#37474F", "#8E24AA"};
        ArrayList<MenuItem2> items = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // Every tile gets the same third argument.
            items.add(new MenuItem2(titles[i], Color.parseColor(colors[i]), "books2"));
        }
        return items;
    }

    /** Shows the signed-in name with Logout, or Login for a guest. */
    private void updateLoginState() {
        boolean signedIn = FirebaseAuth.getInstance().getCurrentUser() != null;
        loginButton.setVisibility(signedIn ? View.GONE : View.VISIBLE);
        logoutButton.setVisibility(signedIn ? View.VISIBLE : View.GONE);
        String name = signedIn ? FirebaseAuth.getInstance().getCurrentUser().getDisplayName() : null;
        // A signed-in user without a display name shows "User".
        setTextSafely(userNameText, signedIn ? (name != null ? name : "User") : "Guest User");
    }

    /** The "continue reading" card, shown while a started novel is not finished. */
    private void showContinueReading() {
        SharedPreferences prefs = getSharedPreferences("ReadingStatusPrefs", Context.MODE_PRIVATE);
        // Reads the keys written by e_2.saveLastPage straight from the same file.
        String novelName = prefs.getString("last_novel_name", "");
        int lastPosition = prefs.getInt("last_position", 0);
        ArrayList pages = com.bumptech.glide.e_2.lastPages(this);
        // The card shows only when a name and page list exist and the position is before the last
        // page: with 10 pages, position 8 shows it and position 9 hides it.
        boolean inProgress = !novelName.isEmpty() && !pages.isEmpty() && lastPosition < pages.size() - 1;
        resumeCard.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        if (!inProgress) {
            return;
        }
        setTextSafely(findViewById(R.id.homeLastReadTitle), novelName);
        Button resume = findViewById(R.id.homeResume);
        // The stored index is shown as it is, so position 0 reads "Continue Page 0".
        resume.setText("Continue Page " + lastPosition);
        // The "ndata" value comes from the same file, or "" when the key is absent.
        resume.setOnClickListener(new NavigationClickListener(this, lastPosition, pages, novelName,
                prefs.getString("ndata", ""), 1));
        ImageButton close = findViewById(R.id.homeCloseResume);
        // The close button gets the card so it can hide it after the progress is cleared.
        close.setOnClickListener(new ClearProgressClickListener(this, resumeCard, 1));
    }

    public void setTextSafely(TextView view, String text) {
        // Skipped for a null view or once the screen is destroyed.
        if (view != null && !destroyed.get()) {
            view.setText(text);
        }
    }

    public void openScreen(Class<?> screen) {
        // Any exception is caught, so a screen that fails to open gives a toast instead of a
        // crash.
        try {
            startActivity(new Intent(this, screen));
        } catch (Exception e) {
            Log.e("MainHomePage", "Error starting activity: " + screen, e);
            Toast.makeText(this, "Failed to open screen", Toast.LENGTH_SHORT).show();
        }
    }

    private void openUri(String uri) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app found to open this link", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The shared link is built from this app's package name.
        intent.putExtra(Intent.EXTRA_TEXT, "Urdu Novels Collection App: https://play.google.com/store/apps/details?id="
                + getPackageName());
        startActivity(Intent.createChooser(intent, "Share via"));
    }

    public void rateApp() {
        try {
            // The store app's market scheme is tried first; with no app to handle it the web page
            // opens through openUri.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            openUri("https://play.google.com/store/apps/details?id=" + getPackageName());
        }
    }

    public void sendEmail() {
        // ACTION_SENDTO with a mailto URI lets only email apps answer.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.contact_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No email app found", Toast.LENGTH_SHORT).show();
        }
    }

    public void openMoreApps() {
        openUri(getString(R.string.more_apps_url));
    }

    public void openFacebook() {
        openUri(getString(R.string.facebook_page_url));
    }

    public void signOut() {
        // The login row is updated at once instead of waiting for the next onResume.
        FirebaseAuth.getInstance().signOut();
        updateLoginState();
    }
}
