/*
 * Opens a detail screen when a dashboard list item is tapped. Kind 0 comes from
 * HomeSectionAdapter's category grid and starts Categ1 with the category name. Any other kind
 * comes from RecentNovelAdapter and starts NovelProfile with the novel's fields. Both kinds read
 * their list from the adapter's UserDashboard at click time, while the position is fixed when the
 * listener is made during binding.
 */
package app.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.velvonia.novelscollectionurdu.categories.Categ1;
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard;

import model.NovelItem;
import model.ParseItem;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class DashboardItemClickListener implements View.OnClickListener {
    /**
     * The adapter that made this listener; its context must be the UserDashboard holding the list,
     * or the casts in onClick throw.
     */
    public final RecyclerView.Adapter owner;
    public final int position;
    public final int kind;


    public DashboardItemClickListener(RecyclerView.Adapter owner, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;

    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                HomeSectionAdapter i = (HomeSectionAdapter) owner;
                UserDashboard activity = (UserDashboard) i.context;
                ArrayList<ParseItem> items = (ArrayList<ParseItem>) activity.categoriesList;
                // The list may have changed since binding, so the stored position is
                // bounds-checked; for example, position 5 in a list now holding 3 items returns
                // without doing anything.
                if (activity.isDestroyed || position < 0 || position >= items.size()) {
                    return;
                }

                try {
                    ParseItem category = items.get(position);
                    if (category != null) {
                        Intent intent = new Intent(activity, Categ1.class);
                        intent.putExtra("name", category.name);
                        // The extra named id is the list position, not a stored identifier.
                        intent.putExtra("id", position);
                        activity.startActivitySafely(intent);
                    }
                } catch (Exception e) {
                    Log.e("UserDashboard", "Error in onCategoryClick: ", e);
                    activity.showToast("Error opening category");
                }
                break;


            default:

                activity = (UserDashboard) (((RecentNovelAdapter) owner).context);
                ArrayList<NovelItem> novels = (ArrayList<NovelItem>) activity.recentNovelsList;
                if (activity.isDestroyed || position < 0 || position >= novels.size()) {
                    return;
                }

                try {
                    NovelItem novel = novels.get(position);
                    if (novel != null) {
                        Intent intent = new Intent(activity, NovelProfile.class);
                        intent.putExtra("name", novel.name);
                        // Ndata and wwname both carry novel.data, and Nid carries the novel's id;
                        // any failure while starting the screen is logged and shown as a toast
                        // below.
                        intent.putExtra("Ndata", novel.data);
                        intent.putExtra("Nid", novel.novelId);
                        intent.putExtra("wwname", novel.data);
                        intent.putExtra("id", position);
                        activity.startActivitySafely(intent);
                    }
                } catch (Exception e) {
                    Log.e("UserDashboard", "Error in onRecentNovelClick: ", e);
                    activity.showToast("Error opening novel");
                }
                break;
        }
    }

}
