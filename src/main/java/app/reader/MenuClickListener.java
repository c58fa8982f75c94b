/*
 * Opens a screen from SecondActivity when a menu view is tapped, choosing the target activity and
 * intent extra by kind. Kinds 0, 2 and 5 open ParseActivity1 with a name extra, and kinds 3 and 4
 * open ParseActivity0 with an Ndata extra. Kind 1 opens TopRatingNovelList, kind 6 opens
 * NewUpvels, and any other value opens Categ0.
 */
package app.reader;

import android.content.Intent;
import android.view.View;

import com.velvonia.novelscollectionurdu.SecondActivity;
import com.velvonia.novelscollectionurdu.activities.NewUpvels;
import com.velvonia.novelscollectionurdu.activities.ParseActivity0;
import com.velvonia.novelscollectionurdu.activities.ParseActivity1;
import com.velvonia.novelscollectionurdu.categories.Categ0;
import com.velvonia.novelscollectionurdu.ratingnovel.TopRatingNovelList;

public final class MenuClickListener implements View.OnClickListener {
    /**
     * Selects the destination; values 0 to 6 each have a case, and everything else goes to Categ0.
     */
    public final int kind;
    public final SecondActivity activity;

    public MenuClickListener(SecondActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 1:
                this.activity.startActivity(new Intent(this.activity, TopRatingNovelList.class));
                break;
            case 2:
                // ParseActivity1 targets receive the section under the name key, here Trending.
                Intent intent0 = new Intent(this.activity, ParseActivity1.class);
                intent0.putExtra("name", "Trending");
                this.activity.startActivity(intent0);
                break;
            case 3:
                // ParseActivity0 targets get their section under a different key, Ndata.
                Intent intent1 = new Intent(this.activity, ParseActivity0.class);
                intent1.putExtra("Ndata", "Country");
                this.activity.startActivity(intent1);
                break;
            case 4:
                Intent intent2 = new Intent(this.activity, ParseActivity0.class);
                intent2.putExtra("Ndata", "FamousWriters");
                this.activity.startActivity(intent2);
                break;
            case 5:
                Intent intent3 = new Intent(this.activity, ParseActivity1.class);
                intent3.putExtra("name", "EpisodeCorner");
                this.activity.startActivity(intent3);
                break;
            case 6:
                Intent intent4 = new Intent(this.activity, NewUpvels.class);
                // Kind 6 passes the same All_Novels value as kind 0, but to NewUpvels instead of
                // ParseActivity1.
                intent4.putExtra("name", "All_Novels");
                this.activity.startActivity(intent4);
                break;
            // Though written before case 0, default only matches kinds with no case of their own;
            // the order of cases in a switch does not affect which one matches.
            default:
                Intent intent5 = new Intent(this.activity, Categ0.class);
                intent5.putExtra("name", "Cagetory");
                this.activity.startActivity(intent5);
                break;
            case 0:
                Intent intent6 = new Intent(this.activity, ParseActivity1.class);
                intent6.putExtra("name", "All_Novels");
                this.activity.startActivity(intent6);
                break;
        }
    }
}
