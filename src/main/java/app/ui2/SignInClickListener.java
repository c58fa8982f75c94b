/*
 * Lets one listener class serve three buttons on the sign-in screen, with the action fixed at
 * construction choosing whether a click signs in, opens sign-up or opens password reset.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import com.velvonia.novelscollectionurdu.firebase.FirebasePasswordReset;
import com.velvonia.novelscollectionurdu.firebase.FirebaseSignIn;
import com.velvonia.novelscollectionurdu.firebase.FirebaseSignUp;

/**
 * Action 0 signs in, action 1 opens sign-up, any other action opens password reset.
 */
public final class SignInClickListener implements View.OnClickListener {

    public final int action;
    public final FirebaseSignIn activity;

    public SignInClickListener(final FirebaseSignIn signInActivity, int action) {
        this.action = action;
        activity = signInActivity;
    }

    @Override
    public final void onClick(View v) {

        switch (action) {

            case 0: {

                // Passes the clicked view to signIn; the other branches ignore it.
                activity.signIn(v);
                break;

            }

            case 1: {

                activity.startActivity(new Intent(activity, FirebaseSignUp.class));
                // finish closes the sign-in screen after the next screen starts, so Back does not
                // return to it; the reset branch below does the same.
                activity.finish();
                break;

            }

            default: {

                activity.startActivity(new Intent(activity, FirebasePasswordReset.class));
                activity.finish();
                break;

            }

        }

    }

}
