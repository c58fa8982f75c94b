/*
 * Shows the signed-in user's account details beside a novel name and detail passed in the
 * launching Intent as "novelname" and "noveldetail". With no signed-in user it shows a toast and
 * finishes. The request button's listener is set in both cases. The lifecycle methods pass resume,
 * pause and destroy to adView when it is non-null.
 */
package com.velvonia.novelscollectionurdu.firebase;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.velvonia.novelscollectionurdu.R;

import java.text.SimpleDateFormat;
import java.util.Locale;


public class ReqNovelDetail extends AppCompatActivity {
    public static int REQUEST_CODE;

    public TextView displayNameView;
    public TextView emailView;
    public TextView createdView;
    public TextView lastLoginView;
    public TextView urduTitleView;

    public TextView requestedDetailView;
public String novelDetail;
public String novelName;
    public com.google.android.material.button.MaterialButton requestButton;
public FrameLayout adContainer;
    public AdView adView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fb_novel_detail);

        // Initialize UI
        displayNameView = findViewById(R.id.tvDisplayName);
        emailView = findViewById(R.id.tvEmail);
        createdView = findViewById(R.id.tvCreatedAt);
        lastLoginView = findViewById(R.id.tvLastLogin);
        requestedDetailView = findViewById(R.id.tvRequestedNdetail);
        requestButton = findViewById(R.id.btnRequestNovel);
        urduTitleView = findViewById(R.id.urdutitle);


        adContainer = findViewById(R.id.noveldetailadd);
        // Null-checked, so a layout without this view gets no ad work.
        if (adContainer != null) {
            adContainer.post(
                    new app.ui2.NovelDetailAdRunnable(this, 0)
            );
        }

        Intent i = getIntent();


        // A missing extra gives null, and setText(null) shows empty text.
        novelDetail = i.getStringExtra("noveldetail");
        novelName = i.getStringExtra("novelname");
      FirebaseUser s =FirebaseAuth.getInstance().getCurrentUser();

        if (s!=null){
            FirebaseUser  session = s;

            displayNameView.setText(
                    session.getDisplayName() != null ? session.getDisplayName() : "N/A"
            );

            emailView.setText(session.getEmail());
            // Metadata timestamps are epoch milliseconds, formatted as day/month/year with 24-hour
            // time in the device's default time zone.
            createdView.setText("Created: " + new SimpleDateFormat(
                    "dd/MM/yyyy HH:mm",
                    Locale.getDefault()
            ).format(session.getMetadata().getCreationTimestamp()));
            lastLoginView.setText("Last Login: " + new SimpleDateFormat(
                    "dd/MM/yyyy HH:mm",
                    Locale.getDefault()
            ).format(session.getMetadata().getLastSignInTimestamp()));
            urduTitleView.setText(novelName);
            requestedDetailView.setText(novelDetail);
        }
        else {
            // User not logged in
            Toast.makeText(ReqNovelDetail.this, "User not Login", Toast.LENGTH_SHORT).show();
            // finish only schedules closing; the button listener below is still set.
            finish();
        }

        // Request novel button logic
        requestButton.setOnClickListener(new app.ui.ClickHandler(this, 7));
    }
    @Override
    public final void onResume() {
        super.onResume();
        // adView is resumed after super.onResume, paused before super.onPause and destroyed before
        // super.onDestroy.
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
        super.onDestroy();
    }
    }
