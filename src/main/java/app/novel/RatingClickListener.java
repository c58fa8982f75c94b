/*
 * Submits the star rating chosen in a dialog. A zero rating is refused with a toast. Otherwise it
 * looks up the novel in All_Novels by name and passes the user id, name and rating to
 * RatingQueryCallback, which leads on to creating or updating the NovelRating row. The dialog
 * closes, and the profile's rating bar is set and locked at once, without waiting for the save.
 */
package app.novel;

import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;


import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.parse.ParseACL;
import com.parse.ParseQuery;

import androidx.appcompat.app.AlertDialog;


public final class RatingClickListener implements View.OnClickListener {

    public final NovelProfile profile;
    public final RatingBar ratingBar;
    public final AlertDialog dialog;

    public RatingClickListener(NovelProfile profile, RatingBar ratingBar, AlertDialog dialog) {
        super();
        this.profile = profile;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        float rating = this.ratingBar.getRating();
        if (rating == 0.0F) {
            Toast.makeText(this.profile, "Please select a rating", Toast.LENGTH_SHORT).show();
        } else {
            // profile.currentUser must be non-null whenever a non-zero rating is submitted.
            String userId = profile.currentUser.getUid();
            String novelName = this.profile.novelName;
            ParseACL acl = new ParseACL();
            acl.setPublicReadAccess(true);

            // Parse's setDefaultACL applies this public-read ACL to objects created from now on,
            // including the NovelRating row saved later. The true argument also gives the current
            // user read and write access.
            ParseACL.setDefaultACL(acl, true);

            ParseQuery query = ParseQuery.getQuery("All_Novels");
            query.whereEqualTo("name", novelName);
            query.getFirstInBackground(new RatingQueryCallback(profile, userId, novelName, rating));
            this.dialog.dismiss();
            this.profile.ratingBar.setRating(rating);
            this.profile.ratingBar.setIsIndicator(true);
        }

    }
}
