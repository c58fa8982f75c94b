/*
 * Shows a Yes/No dialog asking whether to remove a novel from the continue-reading list, built
 * fresh on every click. The kind fixed at construction picks the host cast: 0 treats the host as a
 * UserDashboard, any other value as a MainHomePage. Both paths hand Yes to a DialogClickListener
 * holding the same host and card, and No only dismisses.
 */
package app.home;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard;

/**
 * Shows a confirmation dialog for clearing a novel's reading progress.
 */
public final class ClearProgressClickListener implements View.OnClickListener {
    public final AppCompatActivity host;
    public final MaterialCardView card;

    public final int kind;

    public ClearProgressClickListener(

            AppCompatActivity context,
            MaterialCardView cardView,
            int flag
    ) {

        kind = flag;
        host = context;
        card = cardView;
    }

    @Override
    public final void onClick(View v) {
        // kind never changes after construction, so a given listener always takes the same path;
        // any value other than 0, negative included, takes the MainHomePage path.
        switch (kind) {
            case 0:
                invokeKind0(v);
                break;
            default:
                invokeKind1(v);
                break;
        }
    }

    private void invokeKind0(View view) {
        final UserDashboard host2 = (UserDashboard) host;
        int defaultFlag = UserDashboard.defaultFlag;

        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(host2);

        // Both prompt strings go into the builder.
        MaterialAlertDialogBuilder alert = dialog;
        alert.setTitle("Clear Progress?");
        alert.setMessage("Do you want to remove this novel from your continue reading list?");

        // The flag given to DialogClickListener is 0 here and 2 on the MainHomePage path; that
        // value is the only difference between the two Yes handlers.
        dialog.setPositiveButton("Yes",
                new DialogClickListener(
                        host2, card, 0));

        // A null listener means No just closes the dialog with no further work.
        dialog.setNegativeButton("No", null);
        // Each click creates and shows a new dialog, so rapid repeated clicks can stack several
        // dialogs.
        dialog.create().show();
    }

    private void invokeKind1(View view) {
        final MainHomePage host2 = (MainHomePage) host;

        int defaultCount = MainHomePage.DEFAULT_COUNT;
        MaterialAlertDialogBuilder dialog = new MaterialAlertDialogBuilder(host2);

        MaterialAlertDialogBuilder alert = dialog;
        alert.setTitle("Clear Progress?");
        alert.setMessage("Do you want to remove this novel from your continue reading list?");

        // The same card is handed over so the Yes handler knows which item to remove; flag 2
        // separates this path from the dashboard's 0.
        dialog.setPositiveButton("Yes",
                new DialogClickListener(
                        host2, card, 2));

        dialog.setNegativeButton("No", null);
        dialog.create().show();
    }
}
