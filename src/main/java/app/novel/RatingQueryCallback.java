/*
 * Second step of submitting a rating. It receives the novel row found in All_Novels and, when one
 * exists, looks up this user's earlier NovelRating for that novel. It passes the result and the
 * novel row to SaveRatingCallback, so a new rating can point to the novel.
 */
package app.novel;

import android.util.Log;

import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;


public final class RatingQueryCallback implements GetCallback {
    public final NovelProfile profile;
    public final String userId;
    public final String novelName;
    public final float rating;

    public RatingQueryCallback(NovelProfile profile, String userId, String novelName, float rating) {
        super();
        this.profile = profile;
        this.userId = userId;
        this.novelName = novelName;
        this.rating = rating;
    }

    @Override
    public final void done(Object result, Throwable error) {
        // The untyped callback entry is forwarded to the typed one.
        done((com.parse.ParseObject) result, (com.parse.ParseException) error);
    }

    @Override
    public final void done(ParseObject novel, ParseException error) {
        // A query error or a missing novel ends the chain here, and no rating is saved.
        if (error == null && novel != null) {
            ParseQuery query = ParseQuery.getQuery("NovelRating");
            query.whereEqualTo("userId", userId);
            query.whereEqualTo("novelName", novelName);
            // getFirstInBackground returns only the first matching row, so SaveRatingCallback
            // updates at most one existing rating.
            query.getFirstInBackground(new SaveRatingCallback(profile, this.rating, userId, novelName, novel));
        } else {
            Log.e("Parse", "Novel not found: " + error.getMessage());
        }

    }
}
