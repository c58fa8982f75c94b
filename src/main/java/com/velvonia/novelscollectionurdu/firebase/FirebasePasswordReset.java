/*
 * Lets a signed-out user request a Firebase password reset email for an address that is typed in
 * or passed as the "email" intent extra. onCreate finds views and calls finish() when there is no
 * internet connection. It redirects to SecondActivity when a user is already signed in, then
 * attaches click, text-change and back-press listeners. resetPwd calls sendResetEmail, which
 * applies a per-hour attempt cap and a one-minute cooldown, validates the address, locks the UI
 * through setLoading and passes the request's completion to a listener that holds this activity
 * and the email. Errors go through showError, which shows them both inline and in a snackbar.
 */
package com.velvonia.novelscollectionurdu.firebase;

import net.ConnectivityChecker;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SecondActivity;

import app.home.ToggleableState;

import java.util.concurrent.TimeUnit;

import result.ValidationResult;

import tasks.CardHolder;

import app.ui2.PasswordResetClickListener;
import app.ui2.Validation;

import widget.EmailTextWatcher;

public class FirebasePasswordReset extends AppCompatActivity {
    private static final String TAG = "FirebasePasswordReset";
    public static final int INITIAL_VALUE = 0;
    /**
     * 60,000 ms minimum gap between two accepted reset requests, compared against lastAttemptTime.
     */
    public static final long RESET_COOLDOWN_MS = TimeUnit.MINUTES.toMillis(1);

    // UI Components
    public ImageView profileImage;
    public TextView errorMessage;
    public TextInputEditText emailInput;
    public MaterialButton resetButton;
    public MaterialButton signUpButton;
    public View rootView;
    public ProgressBar progressBar;

    // Firebase
    public FirebaseAuth auth;

    // State variables
    public boolean resetInProgress = false;
    /**
     * Time of the last accepted request; it starts at 0, so the first request never hits the
     * cooldown.
     */
    public long lastAttemptTime = INITIAL_VALUE;
    /**
     * Accepted requests in the current window; once it reaches 5, further requests are refused
     * until the window expires.
     */
    public int attemptCount = INITIAL_VALUE;
    /**
     * Start of the one-hour counting window; it starts at 0, so the first call always opens a
     * fresh window.
     */
    public long attemptWindowStart = INITIAL_VALUE;

    // Validation helper
    public Validation emailValidator;

    /**
     * finish() in initializeViews and the redirect in initializeFirebase do not stop this method,
     * so the remaining setup still runs on an activity that is about to close.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comentsforgot);

        // Initialize Views
        initializeViews();

        // Initialize Firebase
        initializeFirebase();

        // Initialize validation
        emailValidator = new Validation();

        // Setup click listeners
        setupClickListeners();

        // Setup field validation
        setupFieldValidation();

        // Handle intent extras
        handleIntent();

        // Setup accessibility
        setupAccessibility();

        // Handle back press
        handleBackPress();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (emailInput != null) {
            emailInput.removeTextChangedListener(null);
        }
    }

    /**
     * errorMessage and progressBar are used without null checks, so the layout must contain those
     * ids. When offline, a long toast is shown and finish() is called.
     */
    private void initializeViews() {
        // Initialize profile image
        profileImage = findViewById(R.id.user_profile_photo);

        // Initialize error message
        errorMessage = findViewById(R.id.error_messages);

        // Initialize input fields
        emailInput = findViewById(R.id.emiladrs);

        // Initialize buttons
        resetButton = findViewById(R.id.forgot);
        signUpButton = findViewById(R.id.donhaveacct);

        // Initialize progress bar
        progressBar = findViewById(R.id.progressBar);

        // Get root view for snackbar
        rootView = findViewById(android.R.id.content);

        // Hide error message initially
        errorMessage.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        ConnectivityChecker connectionDetector = new ConnectivityChecker(getApplicationContext());
        if (!connectionDetector.isConnected()){
            Toast.makeText(FirebasePasswordReset.this, "You must connect internet to reset Password!", Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * If a user is already signed in, the activity is replaced by SecondActivity instead of
     * offering a reset.
     */
    private void initializeFirebase() {
        auth = FirebaseAuth.getInstance();

        // Check if user is already signed in
        if (auth.getCurrentUser() != null) {
            Log.i(TAG, "User already signed in, redirecting to main activity");
            redirectToMainActivity();
        }
    }

    /**
     * Both buttons use the same listener class and differ only in its second argument.
     */
    private void setupClickListeners() {
        if (resetButton != null) {
            resetButton.setOnClickListener(new PasswordResetClickListener(this, 0));
        }

        if (signUpButton != null) {
            signUpButton.setOnClickListener(new PasswordResetClickListener(this, 1));
        }
    }

    private void setupFieldValidation() {
        // Real-time email validation
        if (emailInput != null) {
            emailInput.addTextChangedListener(new EmailTextWatcher(this,1));
        }
    }

    private void handleBackPress() {
        getOnBackPressedDispatcher().addCallback(this,new ToggleableState(this, 7));

    }

    /**
     * A pre-filled address is validated at once, so an invalid one shows its error on arrival; an
     * empty extra is ignored.
     */
    private void handleIntent() {
        // Pre-fill email if passed in the intent
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("email")) {
            String passedEmail = intent.getStringExtra("email");
            if (!TextUtils.isEmpty(passedEmail)) {
                emailInput.setText(passedEmail);
                validateEmailInput();
            }
        }
    }

    private void setupAccessibility() {
        // Add content descriptions for screen readers
        if (emailInput != null) {
            emailInput.setContentDescription("Enter your email address for password reset");
        }

        if (resetButton != null) {
            resetButton.setContentDescription("Send password reset email");
        }

        if (signUpButton != null) {
            signUpButton.setContentDescription("Create a new account");
        }

        if (profileImage != null) {
            profileImage.setContentDescription("Password reset icon");
        }

        // Set initial button states
        if (resetButton != null) {
            resetButton.setText("Reset Password");
        }
        if (signUpButton != null) {
            signUpButton.setText("Create an Account");
        }
    }


    // Email-specific validation
    public final void validateEmailInput() {
        // A missing field counts as an empty address, which hides the error instead of showing
        // one, so clearing the field also clears the message.
        String email = emailInput == null ? "" : emailInput.getText().toString().trim();

        // Don't show error for empty email during typing
        if (TextUtils.isEmpty(email)) {
            if (errorMessage != null) {
                errorMessage.setVisibility(View.GONE);
            }
            return;
        }

        ValidationResult emailResult = validateEmail(email);
        if (!emailResult.isValid) {
            showError(emailResult.message);
        } else {
            // Clear email error if valid
            if (errorMessage != null) {
                errorMessage.setVisibility(View.GONE);
            }
        }
    }


    // Password reset email
    public final void sendResetEmail() {
        // The flag blocks a second request while one is outstanding; this class never sets it back
        // to false itself.
        if (resetInProgress) {
            Log.w(TAG, "Password reset already in progress");
            return;
        }

        final long currentTime = System.currentTimeMillis();

        // Reset counter if window expired
        if (currentTime - attemptWindowStart > TimeUnit.HOURS.toMillis(1)) {
            attemptCount = INITIAL_VALUE;
            attemptWindowStart = currentTime;
        }

        // Check rate limits
        if (attemptCount >= 5 || ((currentTime - lastAttemptTime) < RESET_COOLDOWN_MS)) {
            showError("Too many reset attempts. Please wait before trying again.");
            return;
        }

        // Validate email
        String email = emailInput == null ? "" : emailInput.getText().toString().trim();
        ValidationResult emailValidation = validateEmail(email);

        if (!emailValidation.isValid) {
            showError(emailValidation.message);
            return;
        }

        // Start reset process
        resetInProgress = true;
        setLoading(true);
        lastAttemptTime = System.currentTimeMillis();
        attemptCount++;

        // maskEmail keeps the full address out of the log.
        Log.i(TAG, "Starting password reset for email: " + maskEmail(email));

        // Send password reset email
        auth.sendPasswordResetEmail(email)
                .addOnCompleteListener(new CardHolder(this, email, 4, false));
    }

    // Loading state management
    public final void setLoading(boolean loading) {
        // Disables the button, field and sign-up button while loading, so the address cannot
        // change and no second request can be sent; the button text switches between "Sending..."
        // and the idle label.
        if (resetButton != null) {
            resetButton.setEnabled(!loading);
            resetButton.setText(loading ? "Sending..." : "Reset Password");
        }

        if (progressBar != null) {
            progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        }

        if (emailInput != null) {
            emailInput.setEnabled(!loading);
        }

        if (signUpButton != null) {
            signUpButton.setEnabled(!loading);
        }
    }

    // Validation logic
    public final ValidationResult validateEmail(String email) {
        // Checks run in order and the first failure wins: empty, shorter than 5 characters, longer
        // than 254, then the Validation check. Example: "a@b." has 4 characters and is reported as
        // too short before isValidEmail is called. A valid result carries a null message.
        if (TextUtils.isEmpty(email)) {
            return new ValidationResult("Please enter your registered email address.", false);
        }

        if (email.length() < 5) {
            return new ValidationResult("Email address is too short.", false);
        }

        if (email.length() > 254) {
            return new ValidationResult("Email address is too long.", false);
        }

        if (!emailValidator.isValidEmail(email)) {
            return new ValidationResult("Please enter a valid email address.", false);
        }

        return new ValidationResult(null, true);
    }

    // Error display
    public final void showError(String message) {
        // Shows the message inline in red and in a long snackbar, and logs it; if the error view
        // is missing, only that part is skipped.
        if (errorMessage != null) {
            errorMessage.setVisibility(View.GONE);
        }

        if (errorMessage != null) {
            errorMessage.setText(message);
            errorMessage.setVisibility(View.VISIBLE);
            errorMessage.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
        }
        showSnackbar(message);

        Log.w(TAG, "Error shown to user: " + message);
    }


    /**
     * No snackbar is shown when the content root was not found.
     */
    public final void showSnackbar(String message) {
        if (rootView == null) {
            return;
        }

        Snackbar snackbar = Snackbar.make(rootView, message, Snackbar.LENGTH_LONG);

        snackbar.show();
    }


    // UI event handlers
    public void resetPwd(View view) {
        // Passes straight to sendResetEmail, so the same limits apply however the reset is
        // triggered.
        sendResetEmail();
    }

    /**
     * Finishes this activity after starting sign-up, so it is not left behind the new screen.
     */
    public void showRegistration(View view) {
        Intent intent = new Intent(this, FirebaseSignUp.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    // Navigation
    private void redirectToMainActivity() {
        // Uses the same flags as showRegistration and finishes this activity, so Back does not
        // return to the reset form.
        Intent intent = new Intent(FirebasePasswordReset.this, SecondActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }


    // Email masking for logs
    public static String maskEmail(String email) {
        if (TextUtils.isEmpty(email) || !email.contains("@")) {
            return "***";
        }

        String[] parts = email.split("@");
        if (parts.length != 2) {
            return "***";
        }

        String localPart = parts[0];
        String domain = parts[1];

        if (localPart.length() <= 2) {
            return "***@" + domain;
        }

        return localPart.charAt(0) + "***" + localPart.charAt(localPart.length() - 1) + "@" + domain;
    }

}
