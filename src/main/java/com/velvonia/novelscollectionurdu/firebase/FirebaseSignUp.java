/*
 * Registers a new account with FirebaseAuth from a name, an email and two password fields.
 * onCreate binds the views and closes the screen when no validated internet connection exists.
 * registerAction checks the fields in order, stopping at the first failure, then creates the
 * account asynchronously. On success it stores the name and email in the local user_TP table, sets
 * the display name on the Firebase profile and opens MainHomePage once that update succeeds. Back
 * and showLogin both lead to the sign-in screen.
 */
package com.velvonia.novelscollectionurdu.firebase;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;

import database.UsrDataBaseHelper;


/**
 * registerAction and showLogin are public and take a View, the signature android:onClick in a
 * layout requires; this class sets no listener for them.
 */
public class FirebaseSignUp extends AppCompatActivity {

    public FirebaseAuth firebaseAuth;
    public TextView errorView;

    public TextInputEditText nameField, usernameField, passwordField, confirmField;
    public ProgressBar progressBar;
    public MaterialButton registerButton;
    /**
     * Set by registerAction before the account request and read later by the completion callback
     * and saveUserRow, so they hold the latest attempt's values.
     */
    public String name, email, password;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commentsregister);

        // FirebaseAuth initialize
        firebaseAuth = FirebaseAuth.getInstance();

        // Views init
        usernameField = findViewById(R.id.register_username);
        nameField = findViewById(R.id.luser);
        passwordField = findViewById(R.id.register_password);
        confirmField = findViewById(R.id.relogin_password);
        progressBar = findViewById(R.id.progressBar);
        registerButton = findViewById(R.id.sign_in);
        errorView = findViewById(R.id.error_messages);

        // Both start hidden; the progress bar shows only while the account request runs.
        errorView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        // Hide ActionBar if present
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        // Internet check
        Context context = getApplicationContext();
        ConnectivityManager connectivityManager;
        try {
            // Same check as on sign-in: the network must offer internet and be validated, and a
            // missing ConnectivityManager counts as offline.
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
                connected = capabilities != null
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }
        }
        if (!connected) {
            Toast.makeText(this, "You must connect internet to Signup!", Toast.LENGTH_LONG).show();
            // finish does not end onCreate: the back callback below is still registered before the
            // screen closes.
            finish();
        }

        getOnBackPressedDispatcher().addCallback(this, new BackCallback())
        ;
    }
    @Override
    public final void onResume() {
        super.onResume();
        // Ensure progress bar hidden when returning to this activity
        progressBar.setVisibility(View.GONE);
    }

    // Register action
    public void registerAction(View view) {
        // All four fields are trimmed before checking, so spaces around a password are dropped
        // from the stored credential.
        email = usernameField.getText().toString().trim();
        name = nameField.getText().toString().trim();
        password = passwordField.getText().toString().trim();
        String confirmPassword = confirmField.getText().toString().trim();

        // Clear previous errors
        nameField.setError(null);
        // Clearing every error first means only the field that fails this attempt shows a message.
        usernameField.setError(null);
        passwordField.setError(null);
        confirmField.setError(null);

        // Validation
        if (TextUtils.isEmpty(name)) {
            nameField.setError("Your Name cannot be empty!");
            nameField.requestFocus();
            return;
        }

        // An empty and a malformed address get the same message; "name@mail" fails the platform
        // pattern because its domain has no dot.
        if (TextUtils.isEmpty(email) || !isValidEmail(email)) {
            usernameField.setError("Please provide a valid email ID!");
            usernameField.requestFocus();
            return;
        }

        if (TextUtils.isEmpty(password)) {
            passwordField.setError("Enter password!");
            passwordField.requestFocus();
            return;
        }

        // Length is counted after trimming, so "abc12 " becomes five characters and is rejected.
        if (password.length() < 6) {
            passwordField.setError("Password too short! Minimum 6 characters required.");
            passwordField.requestFocus();
            return;
        }

        // Compared after both are trimmed, so "secret1" and " secret1" count as matching.
        if (!password.equals(confirmPassword)) {
            confirmField.setError("Passwords do not match!");
            confirmField.requestFocus();
            return;
        }

        // Proceed with Firebase registration
        progressBar.setVisibility(View.VISIBLE);
        // Disabled so a second tap cannot start another account request; the callback re-enables
        // it on both outcomes.
        registerButton.setEnabled(false);

        // Asynchronous. The local user row is stored once the account exists.
        firebaseAuth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener(this, task -> {
                    // The activity-scoped listener runs on the main thread; spinner and button are
                    // reset before the outcome is checked.
                    progressBar.setVisibility(View.GONE);
                    registerButton.setEnabled(true);

                    if (task.isSuccessful()) {
                        // The local row is written before the profile update, so it exists even if
                        // setting the display name fails.
                        saveUserRow();
                        // Creating the account also signs the new user in, so getCurrentUser is
                        // the new account here.
                        if (firebaseAuth.getCurrentUser() != null) {
                            firebaseAuth.getCurrentUser()
                                    .updateProfile(new UserProfileChangeRequest.Builder().setDisplayName(name).build())   // Set display name
                                    .addOnCompleteListener(profileTask -> {
                                        // Only a successful profile update moves on to
                                        // MainHomePage. If the update fails, the screen stays with
                                        // no message.
                                        if (profileTask.isSuccessful()) {
                                            Toast.makeText(FirebaseSignUp.this,
                                                    "Registered Successfully!",
                                                    Toast.LENGTH_LONG).show();
                                            startActivity(new Intent(FirebaseSignUp.this, MainHomePage.class));
                                            finish();
                                        }
                                    });
                        }
                    }
                    else {
                        // The toast shows the message of the exception that failed the task.
                        Toast.makeText(FirebaseSignUp.this,
                                "Registration failed: " + task.getException().getMessage(),
                                Toast.LENGTH_LONG).show();
                    }
                });
    }

    // Records the name and e-mail of a created account in user_TP.
    private void saveUserRow() {
        // A fresh helper is opened for this single insert and closed at the end, so no connection
        // is held between registrations.
        Context context = getApplicationContext();
        // DB Helper instance
        UsrDataBaseHelper dbHelper = new UsrDataBaseHelper(context, "userDB", null, 1);

// Open database as writable
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        Log.d("UsrDataBaseHelper", "Database opened successfully");

// Name and email entered above
        String nameText = name;
        String emailText = email;

// Add user
        if (db != null && db.isOpen()) {
            // Blank values are logged and skipped rather than inserted.
            if (nameText.trim().isEmpty() || emailText.trim().isEmpty()) {
                Log.e("UsrDataBaseHelper", "Name and email cannot be empty");
            } else {
                try {
                    ContentValues values = new ContentValues();
                    values.put("username", nameText.trim());
                    values.put("userEmail", emailText.trim());

                    // insert reports failure by returning -1, for example on a constraint
                    // violation, rather than by throwing.
                    long result = db.insert("user_TP", null, values);

                    if (result != -1) {
                        Log.d("UsrDataBaseHelper", "User added successfully with ID: " + result);
                    } else {
                        Log.e("UsrDataBaseHelper", "Failed to insert user");
                    }
                } catch (SQLException e) {
                    Log.e("UsrDataBaseHelper", "Error adding user to database", e);
                }
            }
        } else {
            Log.e("UsrDataBaseHelper", "Database is not open. Call openDB() first.");
        }

// Cleanup
        dbHelper.close();
        Log.d("UsrDataBaseHelper", "Database closed");
        // Closing the helper already closes its database; the isOpen check keeps this second close
        // off a closed handle.
        if (db != null && db.isOpen()) {
            db.close();
        }
    }

    /**
     * Opens sign-in and finishes this screen, so the two do not stack.
     */
    public void showLogin(View view) {
        startActivity(new Intent(this, FirebaseSignIn.class));
        finish();
    }

    // Email validation helper
    private boolean isValidEmail(String email) {
        // Unlike the sign-in version there is no null check; registerAction passes it a trimmed,
        // non-empty string.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
    // ---------- Modern back/swipe behavior ----------
    private class BackCallback extends OnBackPressedCallback {

        BackCallback() {
            super(true); // شروع میں ایکٹیو رکھیں
        }

        @Override
        public void handleOnBackPressed() {
            // Back from sign-up starts a new sign-in screen, then the callback disables itself and
            // re-dispatches so the default back finishes this activity.
            Intent intent = new Intent(FirebaseSignUp.this, FirebaseSignIn.class);
            startActivity(intent);

            setEnabled(false);                // اس callback کو غیرفعال کریں
            getOnBackPressedDispatcher().onBackPressed(); // پھر back آپریشن چلائیں
        }
    }
}
