/*
 * Lets one listener class serve two buttons on the password reset screen: the action fixed at
 * construction picks which screen method each click calls, and the screen holds the logic.
 */
package app.ui2;

import android.view.View;

import com.velvonia.novelscollectionurdu.firebase.FirebasePasswordReset;

/**
 * Action 0 sends the reset e-mail; any other action goes back to registration.
 */
public final class PasswordResetClickListener implements View.OnClickListener {

    public final int action;
    public final FirebasePasswordReset passwordResetScreen;

    public PasswordResetClickListener(final FirebasePasswordReset passwordResetScreen, int action) {
        this.action = action;
        this.passwordResetScreen = passwordResetScreen;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            case 0: {

                passwordResetScreen.sendResetEmail();
                break;

            }

            default: {

                // Only this branch passes the clicked view along.
                passwordResetScreen.showRegistration(v);
                break;

            }

        }
    }
}
