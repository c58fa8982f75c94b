/*
 * Handles a dialog button press for one of three screens. Kind 1 copies the text size of the given
 * TextView onto the QuaronixActivity status view and toggles its arc menu. Kind 0 and every other
 * kind wipe the stored reading statuses and animate the given card out, after which CardHideTask
 * hides it.
 */
package app.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixActivity;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Dialog button handler. Kind 1 expects QuaronixActivity, 0 expects UserDashboard, and any other
 * kind expects MainHomePage. Host and view must match those types.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final AppCompatActivity host;
    public final View view;

    public DialogClickListener(AppCompatActivity host, View view,int kind) {
        this.kind=kind;
        this.host = host;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 1:

                QuaronixActivity activity = (QuaronixActivity) host;
                TextView btnApply = (TextView) view;
                // getTextSize returns pixels, so the size is applied in COMPLEX_UNIT_PX to keep it
                // unchanged on any screen density; for example, 42 px stays 42 px.
                activity.statusView.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnApply.getTextSize());
                activity.arcMenu.toggle();

                break;
            case 0:

                UserDashboard activity2 = (UserDashboard) host;
                MaterialCardView card = (MaterialCardView) view;
                int defaultFlag2 = UserDashboard.defaultFlag;


                // Clear all statuses from SharedPreferences
                SharedPreferences prefs = activity2.getSharedPreferences("ReadingStatusPrefs", Context.MODE_PRIVATE);
                // clear() removes every key in ReadingStatusPrefs, not just one novel's status,
                // and apply() writes the change asynchronously. The card then shrinks to 80% and
                // fades to 0 over 400 ms, and its end action hides it and restores its scale and
                // alpha.
                prefs.edit().clear().apply();

                // Animate the card out
                card.animate()
                        .scaleX(0.8f)
                        .scaleY(0.8f)
                        .alpha(0f)
                        .setDuration(400)
                        .withEndAction(new CardHideTask(card,0))
                        .start();

                break;
            default:

                MainHomePage activity3 = (MainHomePage) host;
                MaterialCardView card2 = (MaterialCardView) view;
                int defaultFlag3 = MainHomePage.DEFAULT_COUNT;


                // Clear all statuses from SharedPreferences
                SharedPreferences prefs2 = activity3.getSharedPreferences("ReadingStatusPrefs", Context.MODE_PRIVATE);
                // These are the same steps as kind 0, except that the end action is built with
                // kind 1, the MainHomePage variant of CardHideTask.
                prefs2.edit().clear().apply();

                // Animate the card out
                card2.animate()
                        .scaleX(0.8f)
                        .scaleY(0.8f)
                        .alpha(0f)
                        .setDuration(400)
                        .withEndAction(new CardHideTask(card2,1))
                        .start();

                break;
        }
    }

}
