/*
 * Task completion listener that, for kind 4, finishes a password-reset request on
 * FirebasePasswordReset. It clears the in-progress flag and loading state first. On success it
 * shows a confirmation in the error label and a snackbar, then posts a task on the progress bar
 * view that runs on the UI thread 3000 ms later. On failure it shows the exception message. Other
 * kinds do nothing.
 */
package tasks;

import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velvonia.novelscollectionurdu.firebase.FirebasePasswordReset;

/**
 * Completion listener chosen by kind. Kind 4: the password-reset mail of FirebasePasswordReset
 * for the e-mail in value; once sent, d0_2 kind 26 returns to sign-in.
 */
public final class CardHolder implements OnCompleteListener {
    public final Object target;
    public final String value;
    public final int kind;

    public CardHolder(Object target, String value, int kind, boolean flag) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 4: {
                FirebasePasswordReset screen = (FirebasePasswordReset) target;
                // Reset before the result is checked, so the user can send again whether the mail
                // went out or not.
                screen.resetInProgress = false;
                screen.setLoading(false);
                if (task.isSuccessful()) {
                    // Only a masked form of the address goes to the log; the full address appears
                    // on screen.
                    Log.i("FirebasePasswordReset", "Reset mail sent to " + FirebasePasswordReset.maskEmail(value));
                    String message = "A password reset link has been sent to " + value + ". Please check your inbox.";
                    if (screen.errorMessage != null) {
                        screen.errorMessage.setText(message);
                        // The label used for errors is recoloured green here, so the same view
                        // reads as a success message.
                        screen.errorMessage.setTextColor(screen.getResources().getColor(android.R.color.holo_green_dark));
                        screen.errorMessage.setVisibility(View.VISIBLE);
                    }
                    screen.showSnackbar(message);
                    // Back to sign-in once the message has been seen.
                    screen.progressBar.postDelayed(new androidx.lifecycle.d0_2(screen, 26), 3000);
                } else {
                    Exception e = task.getException();
                    // Without an exception the text reads "Failed to send reset email: unknown
                    // error".
                    screen.showError("Failed to send reset email: " + (e != null ? e.getMessage() : "unknown error"));
                }
                return;
            }
        }
    }
}
