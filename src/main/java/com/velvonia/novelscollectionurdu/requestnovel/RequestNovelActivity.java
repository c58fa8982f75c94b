/*
 * Lets a signed-in user enter a novel name, author name and detail, with submission handled by a
 * ClickActionListener on the submit button. onCreate creates a connectivity checker, reads the
 * current Firebase user and posts a PostRunnable onto the ad container. It then takes a reference
 * to the NovelRequests node of the Firebase Realtime Database and binds the three text inputs.
 * With no signed-in user it shows a toast and calls finish.
 */
package com.velvonia.novelscollectionurdu.requestnovel;

import tasks.PostRunnable;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.Toast;

import app.ads.ClickActionListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.velvonia.novelscollectionurdu.R;

import net.ConnectivityChecker;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class RequestNovelActivity extends AppCompatActivity {

    public DatabaseReference requestsRef;


    /**
     * Public, so code outside this package that holds the activity can reach the three inputs.
     */
    public TextInputEditText  novelNameInput, authorNameInput, novelDetailInput;





    public static final int ZERO = 0;
    public FrameLayout adContainer;
    public AdView adHelper;
    public ConnectivityChecker networkChecker;
    public FirebaseUser currentUser;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request_novel);
        // Initialize the network checker
        networkChecker = new ConnectivityChecker(this);

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        currentUser = firebaseAuth.getCurrentUser();

        adContainer = findViewById(R.id.reqnoveladd);
        // The layout must contain reqnoveladd; without it adContainer is null and this call throws
        // a NullPointerException.
        adContainer.post(new PostRunnable(this, 6));

        if (currentUser == null) {
            // Agar user logged in nahi hai, toh use activity band kar do
            Toast.makeText(this, "You must be logged in to request a novel.", Toast.LENGTH_LONG).show();
            finish();
        }
        // ✅ Firebase Database Initialization
        requestsRef = FirebaseDatabase.getInstance().getReference("NovelRequests");

        novelNameInput = findViewById(R.id.etNovelName);
        authorNameInput = findViewById(R.id.etAuthorName);
       novelDetailInput = findViewById(R.id.etNovelDetail);
        MaterialButton submitButton = findViewById(R.id.btnSubmitRequest);

        // The listener, built with this activity and 1, handles taps on the submit button.
        submitButton.setOnClickListener(new ClickActionListener(this, 1));
    }





    @Override
    public final void onResume() {
        super.onResume();
        if (adHelper != null) {
            adHelper.resume();
        }
    }

    /**
     * The ad is paused before super.onPause, mirroring onResume, which resumes it after
     * super.onResume.
     */
    @Override
    public final void onPause() {
        if (adHelper != null) {
            adHelper.pause();
        }
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        if (adHelper != null) {
            adHelper.destroy();
        }
        super.onDestroy();
    }
}
