/*
 * Binds one home menu row and routes taps on it to MainHomePage. Taps are matched on the bound
 * item's title text. Most titles open a screen through openScreen, and some call helper methods on
 * the home activity. Clear Cache queues a CacheClearTask on the activity's executor, and Account
 * starts UserDashboard with count extras. Titles with no match show a toast naming the item. All
 * actions run inside one try block, so a failure is logged and shows "Action failed" instead of
 * escaping the click.
 */
package app.home2;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.velvonia.novelscollectionurdu.BookMark;
import com.velvonia.novelscollectionurdu.Downloadedbooks;
import com.velvonia.novelscollectionurdu.PushNotification;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardListActivity1;
import com.velvonia.novelscollectionurdu.SecondActivity;
import com.velvonia.novelscollectionurdu.engnovcollection.Eng_Dashboard;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixPoets;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;
import com.velvonia.novelscollectionurdu.poetry.PoetryActivity;
import com.velvonia.novelscollectionurdu.privacy.PrivacyPolacy;
import com.velvonia.novelscollectionurdu.requestnovel.RequestNovelActivity;
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard;

import app.home.HomeSectionAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for menu items in a RecyclerView.
 * Handles item display and click events for navigation.
 */
public final class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** The current menu item associated with this ViewHolder. */
    public MenuItem2 menuItem;

    /** The adapter managing this ViewHolder. */
    public final HomeSectionAdapter adapter;

    /** TextView displaying the menu title. */
    public final TextView titleView;

    /** ImageView displaying the menu icon. */
    public final ImageView iconView;

    /** ImageView for the background. */
    public final ImageView backgroundView;

    /**
     * Initializes the ViewHolder with provided views.
     *
     * @param adapter the adapter instance
     * @param view the inflated item view
     */
    public MenuViewHolder(HomeSectionAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // The whole row is clickable. The listener is set once here and reads whichever menuItem
        // is bound at tap time, so rebinding only needs to replace menuItem.
        view.setOnClickListener(this);
        titleView = view.findViewById(R.id.catNameTextView);
        iconView = view.findViewById(R.id.catImageView);
        backgroundView = view.findViewById(R.id.catbackgroundImageView);
    }

    /**
     * Handles menu item clicks and triggers corresponding actions in MainHomePage.
     *
     * @param view the clicked view
     */
    @Override
    public final void onClick(View view) {
        // adapter.source must be a MainHomePage or null; the cast is outside the try, so any other
        // type would throw out of onClick. Clicks before a menuItem is assigned are ignored.
        MainHomePage home = (MainHomePage) adapter.source;
        if (home == null || menuItem == null) return;

        try {
            // A string switch compares with equals, so titles must match exactly, including case;
            // a null title throws here and lands in the outer catch.
            switch (menuItem.title) {
                case "Clear Cache":
                    try {
                        // Case 2 does the file and Glide disk work off the UI thread. submit
                        // throws if the executor has been shut down, and this inner catch turns
                        // that into a toast.
                        home.executor.submit(new CacheClearTask(home, 2));
                    } catch (Exception e) {
                        Log.e("MainHomePage", "Error scheduling cache clear: ", e);
                        Toast.makeText(home, "Failed to clear cache", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "Urdu Novels":
                    home.openScreen(SecondActivity.class);
                    break;
                case "Urdu Quaronix":
                    home.openScreen(QuaronixPoets.class);
                    break;
                case "Urdu Poetry":
                    home.openScreen(PoetryActivity.class);
                    break;
                case "Downloads":
                    home.openScreen(SdCardListActivity1.class);
                    break;
                case "Favourites":
                    home.openScreen(Downloadedbooks.class);
                    break;
                case "Bookmarks":
                    home.openScreen(BookMark.class);
                    break;
                case "Share":
                    home.shareApp();
                    break;
                case "Rate":
                    home.rateApp();
                    break;
                case "Request Novel":
                    home.openScreen(RequestNovelActivity.class);
                    break;
                case "Contact":
                    home.sendEmail();
                    break;
                case "Privacy Policy":
                    home.openScreen(PrivacyPolacy.class);
                    break;
                case "Disclaimer":
                    home.openScreen(PushNotification.class);
                    break;
                case "More Apps":
                    home.openMoreApps();
                    break;
                case "English Novels":
                    home.openScreen(Eng_Dashboard.class);
                    break;
                case "Account": {
                    // Built from the application context, then started from the activity; the
                    // extras pass the saved novel count and the total writer count to the
                    // dashboard.
                    Intent intent = new Intent(home.getApplicationContext(), UserDashboard.class);
                    intent.putExtra("tnovel", home.savedNovelCount);
                    intent.putExtra("twriter", home.totalWritersCount);
                    try {
                        home.startActivity(intent);
                    } catch (Exception e) {
                        Log.e("MainHomePage", "Error starting activity with intent", e);
                        Toast.makeText(home, "Failed to open screen", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                case "Facebook":
                    home.openFacebook();
                    break;
                default:
                    // Fallback for titles not listed above, for example a new menu entry added
                    // without a matching case.
                    Toast.makeText(home, "Clicked " + menuItem.title, Toast.LENGTH_SHORT).show();
                    break;
            }
        } catch (Exception e) {
            // Catches failures from any branch, including helper calls that throw, so a failing
            // action is logged rather than propagated.
            Log.e("MainHomePage", "Error in onItemClick: ", e);
            Toast.makeText(home, "Action failed", Toast.LENGTH_SHORT).show();
        }
    }
}
