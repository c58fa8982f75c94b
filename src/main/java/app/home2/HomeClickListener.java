/*
 * Click listener whose triggerCase chooses the action: 0 opens the FirebaseSignIn screen and any
 * other value signs out through the home activity.
 */
package app.home2;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.firebase.FirebaseSignIn;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;

/**
 * Handles user click events on login and logout buttons.
 * Logs errors and shows toast messages for feedback.
 */
public final class HomeClickListener implements View.OnClickListener {

    public final int triggerCase;
    public final MainHomePage home;
    public HomeClickListener(MainHomePage home,int triggerCase){
        this.triggerCase = triggerCase;
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        switch (triggerCase) {
            case 0:
                onClickLogIn();
                break;
            // Any non-zero triggerCase ends up here. The "Logged Out" toast shows only if signOut
            // returns without throwing; otherwise the error is logged and a failure toast is
            // shown.
            default:
                // Logout logic
                    try {
                        home.signOut();
                        Toast.makeText(home, "Logged Out", Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        Log.e("MainHomePage", "Error during logout: ", e);
                        Toast.makeText(home, "Logout failed", Toast.LENGTH_SHORT).show();
                    }

                break;

        }
    }

    private void onClickLogIn(){
        try {
            // Explicit intent started from the home activity; a failure to start it, such as a
            // missing manifest entry, is caught and reported with a toast.
            Intent intent = new Intent(home, FirebaseSignIn.class);
            home.startActivity(intent);
        } catch (Exception e) {
            Log.e("MainHomePage", "Error starting FirebaseSignIn: ", e);
            Toast.makeText(home, "Failed to open login", Toast.LENGTH_SHORT).show();
        }
    }

}
