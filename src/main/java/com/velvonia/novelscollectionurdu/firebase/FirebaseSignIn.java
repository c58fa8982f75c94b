/*
 * Lets a user sign in with email and password through FirebaseAuth, with links to the sign-up and
 * password reset screens. onCreate binds the views and the shared auth instance and records any
 * user who was already signed in; onResume closes the screen while that recorded user exists.
 * signIn first requires a validated internet connection, then checks the fields and signs in
 * asynchronously, opening MainHomePage on success. The back callback and the reset dialog's OK
 * button also lead to MainHomePage.
 */
package com.velvonia.novelscollectionurdu.firebase;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;

/**
 * Sign-in screen: email and password login, a link to sign-up, and a link to the password reset
 * screen. Every successful or dismissed sign-in opens MainHomePage.
 */
public class FirebaseSignIn extends AppCompatActivity {

    /**
     * Taken once in onCreate and shared by sign-in and password reset.
     */
    public FirebaseAuth firebaseAuth;
    /**
     * Read only in onCreate, so it holds the user signed in at launch or null; a sign-in made on
     * this screen does not update it.
     */
    public FirebaseUser session;

    public EditText usernameField, passwordField;
    public TextView errorView;
    public ProgressBar progressBar;
    public AdView adView;
    public FrameLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commentslogin);


        firebaseAuth = FirebaseAuth.getInstance();
        // موجودہ صارف کو بائنڈ کریں
        session = firebaseAuth.getCurrentUser();

        usernameField = findViewById(R.id.login_username);
        passwordField = findViewById(R.id.login_password);
        errorView = findViewById(R.id.error_messages);
        progressBar = findViewById(R.id.progressBar);
        adContainer = findViewById(R.id.comentslginad);


        // Event Listeners
        findViewById(R.id.sign_in).setOnClickListener(v -> signIn(v));
        findViewById(R.id.donhaveacct).setOnClickListener(v -> signUp(v));
        findViewById(R.id.forgot_password).setOnClickListener(new app.ui2.SignInClickListener(this, 2));
         // The ad work is posted to the container's message queue, so it runs later on the main
         // thread rather than inside onCreate.
         adContainer.post(
                 new app.ui2.SignInAdRunnable(this, 0)
         );

        // back رویہ جدید انداز میں
        getOnBackPressedDispatcher().addCallback(this, new BackCallback())

        ;
    }


    @Override
    public final void onResume() {
        super.onResume();

        // اگر صارف پہلے سے لاگ اِن ہے
        if (session != null) {
            // Because session is never refreshed, a user signed in at launch makes every resume
            // close this screen, including the first one right after onCreate.
            finish();
        }
    }

    /**
     * Handles the sign-in button; view is that button, disabled while a request may run and
     * re-enabled when validation or Firebase sign-in fails.
     */
    public void signIn(View view) {
        // Internet check
        Context context = getApplicationContext();
        ConnectivityManager connectivityManager;
        try {
            // A thrown exception and a null service are both treated as offline below.
            connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        } catch (Exception e) {
            Log.e("ConnectionDetector", "Error getting ConnectivityManager", e);
            connectivityManager = null;
        }
        boolean connected = false;
        if (connectivityManager == null) {
            Log.e("ConnectionDetector", "ConnectivityManager is null");
        } else {
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // The active network must offer internet and also be validated by the system; a
                // Wi-Fi link with no working internet leaves connected false.
                connected = capabilities != null
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        if (!connected) {
            Toast.makeText(this, "You must connect internet to Login!", Toast.LENGTH_LONG).show();
            // Offline, the whole screen closes rather than only showing the toast, and nothing
            // below runs.
            finish();
            return;
        }
        // Disabled before validation so a second tap cannot start a parallel sign-in; each
        // validation failure falls through to the re-enable at the end.
        view.setEnabled(false);
        errorView.setVisibility(View.GONE);

        String email = usernameField.getText().toString().trim();
        // Both fields are trimmed, so a password of only spaces counts as empty and surrounding
        // spaces are never sent.
        String password = passwordField.getText().toString().trim();

        if (TextUtils.isEmpty(email)) {
            errorView.setText(getString(R.string.enter_email));
            errorView.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(password)) {
            errorView.setText(getString(R.string.enter_password));
            errorView.setVisibility(View.VISIBLE);
        } else if (password.length() < 6) {
            // A five-character password is flagged on the field itself while errorView stays
            // hidden; six is the shortest length accepted.
            passwordField.setError("Minimum password length is 6 characters");
        } else {
            showProgress(true);
            // The listener is tied to this activity, so Play Services drops it if the activity
            // stops before the task completes.
            firebaseAuth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener(this, task -> {
                        showProgress(false);
                        if (task.isSuccessful()) {
                            startActivity(new Intent(FirebaseSignIn.this, MainHomePage.class));
                            // Finishing removes sign-in from the back stack, so back from
                            // MainHomePage does not return here.
                            finish();
                        } else {
                            errorView.setText(getString(R.string.check_credentials));
                            errorView.setVisibility(View.VISIBLE);
                            view.setEnabled(true);
                        }
                    });
            // Returns early so the button stays disabled until the asynchronous result re-enables
            // it or the screen closes.
            return;
        }
        view.setEnabled(true);
    }

    /**
     * Sign-up opens on top of this screen without finishing it.
     */
    private void signUp(View view) {
        startActivity(new Intent(this, FirebaseSignUp.class));
    }

    /**
     * Sends a Firebase reset mail to the address in the email field, once it passes isValidEmail.
     */
    private void sendPasswordReset(View view) {
        String email = usernameField.getText().toString().trim();

        if (!isValidEmail(email)) {
            usernameField.setError("Enter Valid Email!");
            return;
        }

        showProgress(true);
        // No activity is passed, so this callback is not tied to the screen's lifecycle.
        firebaseAuth.sendPasswordResetEmail(email)
                .addOnCompleteListener(task -> {
                    showProgress(false);
                    // Both outcomes go through showResultDialog, whose OK button opens
                    // MainHomePage. A failed reset also leaves this screen.
                    String message = task.isSuccessful()
                            ? "A password reset mail has been sent. Please check your inbox."
                            : "Email Invalid!";
                    showResultDialog(message);
                });
    }

    private void showProgress(boolean visible) {
        progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The dialog has one button, and pressing it opens MainHomePage and closes this screen.
     */
    private void showResultDialog(String message) {
        new androidx.appcompat.app.AlertDialog.Builder(FirebaseSignIn.this)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, w) -> {
                    startActivity(new Intent(FirebaseSignIn.this, MainHomePage.class));
                    finish();
                })
                .create()
                .show();
    }



    // ===== Modern back/swipe behavior =====
    public class BackCallback extends OnBackPressedCallback {

        BackCallback() {
            super(true); // شروع میں ایکٹیو رکھیں
        }

        @Override
        public void handleOnBackPressed() {
            // MainHomePage is started before back is passed on.
            Intent intent = new Intent(FirebaseSignIn.this, MainHomePage.class);
            startActivity(intent);

            setEnabled(false);                // اس callback کو غیرفعال کریں
            // With this callback disabled, the re-dispatched back reaches the next enabled
            // callback or the default action, which finishes the activity; without the disable it
            // would call this method again.
            getOnBackPressedDispatcher().onBackPressed(); // پھر back آپریشن چلائیں
        }
    }

    private boolean isValidEmail(String email) {
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();

    }
}
