/*
 * Shows the signed-in user's account details and a live list of that user's novel requests from
 * Firebase Realtime Database. The email is turned into a key, and a value listener on
 * NovelRequests under that key rebuilds the novels list and refreshes the ProfileAdapter on every
 * change. The listener is kept in a field and removed in onDestroy. With no signed-in user the
 * screen shows a toast and finishes.
 */
package com.velvonia.novelscollectionurdu.firebase;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.velvonia.novelscollectionurdu.R;

import app.ui.pages.ProfileAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;


public class UserProfileActivity extends AppCompatActivity {
    public static int REQUEST_CODE;

    public TextView displayNameView;
    public TextView emailView;
    public TextView createdView;
    public TextView lastLoginView;

    public androidx.recyclerview.widget.RecyclerView requestedList;
    public com.google.android.material.button.MaterialButton requestButton;
    public FrameLayout adContainer;
    public AdView adView;
public DatabaseReference novelRequests;
    /**
     * Refilled in place rather than replaced, then the adapter is notified.
     */
    public ArrayList novels;
public ProfileAdapter adapter;
    /**
     * Kept so onDestroy can detach exactly this listener; addValueEventListener returns the
     * listener it was given.
     */
    private ValueEventListener novelRequestsListener;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fb_user_profile);

        // Initialize UI
        displayNameView = findViewById(R.id.tvDisplayName);
        emailView = findViewById(R.id.tvEmail);
        createdView = findViewById(R.id.tvCreatedAt);
        lastLoginView = findViewById(R.id.tvLastLogin);
        requestedList = findViewById(R.id.rvRequestedNovels);
        requestButton = findViewById(R.id.btnRequestNovel);
        adContainer = findViewById(R.id.usrprofadd);



        // The ad work is posted to the container's queue, so it runs after onCreate on the main
        // thread.
        adContainer.post(
                new app.ui2.UserProfileAdRunnable(this, 0)
        );


      FirebaseUser s =FirebaseAuth.getInstance().getCurrentUser();

        if (s!=null){
            FirebaseUser  session = s;

            displayNameView.setText(
                    session.getDisplayName() != null ? session.getDisplayName() : "N/A"
            );

            emailView.setText(session.getEmail());
            createdView.setText("Created: " + new SimpleDateFormat(
                    "dd/MM/yyyy HH:mm",
                    Locale.getDefault()
            ).format(session.getMetadata().getCreationTimestamp()));
            lastLoginView.setText("Last Login: " + new SimpleDateFormat(
                    "dd/MM/yyyy HH:mm",
                    Locale.getDefault()
            ).format(session.getMetadata().getLastSignInTimestamp()));

            String email = session.getEmail();
            email = email.replace(".", "_").replace(".", "_").replace("@", "_at_");
// Firebase DB reference
             novelRequests = FirebaseDatabase.getInstance().getReference("NovelRequests")
                            .child(email);
             novels = new ArrayList();
             // The adapter receives the same list and the same key used for the database path.
             adapter = new ProfileAdapter(this,novels,email);
            requestedList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
            requestedList.setAdapter(adapter);

            // The listener fires once with the current data and again on every change under this
            // path until it is removed.
            novelRequestsListener = novelRequests.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    // Cleared first so each snapshot replaces the list rather than appending
                    // duplicates.
                    novels.clear();
                    for (DataSnapshot child : snapshot.getChildren()) {
                        // Each child is one request under its push id, with the fields that
                        // RequestNovelActivity writes. A missing child makes getValue return null.
                        String novelName = child.child("novelName").getValue(String.class),
                        authorName = child.child("authorName").getValue(String.class),
                        novelDetail = child.child("novelDetail").getValue(String.class);
                        NovelRequest object = new NovelRequest(novelName,authorName,novelDetail);
                        novels.add(object);
                    }
                    // One full refresh after the rebuild, since no single position is tracked.
                    adapter.notifyDataSetChanged();

                }

                // A cancelled listener, such as one denied permission, is ignored, leaving the
                // list as last shown.
                @Override
                public void onCancelled(DatabaseError error) {

                }
            });
        }
        else {
            // User not logged in
            Toast.makeText(UserProfileActivity.this, "User not Login", Toast.LENGTH_SHORT).show();
            // The button listener below is still set before the screen closes.
            finish();
        }

        // Request novel button logic
        requestButton.setOnClickListener(new app.ui.ClickHandler(this, 8));
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adView != null) adView.resume();
    }

    @Override
    public final void onPause() {
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (adView != null) adView.destroy();
        // Both are null when no user was signed in, so the check skips removal then.
        if (novelRequests != null && novelRequestsListener != null) {
            novelRequests.removeEventListener(novelRequestsListener);
        }
        super.onDestroy();
    }
}
