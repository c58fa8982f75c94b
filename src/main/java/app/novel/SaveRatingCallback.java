/*
 * Last step of submitting a rating. If the lookup found a NovelRating row for this user and novel,
 * it overwrites that row's rating. Otherwise it creates a row holding userId, rating, novelName
 * and a pointer to the novel. Either save runs in the background with a toast callback, and
 * loadRatings() is called right after the save starts, not after it completes.
 */
package app.novel;

import callbacks.ToastCallback;

import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;


public final class SaveRatingCallback implements GetCallback {

    public final NovelProfile profile;
    public final float rating;
    public final String userId;
    public final String novelName;
    public final ParseObject novel;

    public SaveRatingCallback(NovelProfile profile, float rating, String userId, String novelName, ParseObject novel) {
        super();
        this.profile = profile;
        this.rating = rating;
        this.userId = userId;
        this.novelName = novelName;
        this.novel = novel;
    }

    @Override
    public final void done(Object result, Throwable error) {
        done((com.parse.ParseObject) result, (com.parse.ParseException) error);
    }

    @Override
    public final void done(ParseObject existing, ParseException error) {
        // Any error from the lookup leads to a new row, the same as when no row matched.
        if (error == null && existing != null) {
            existing.put("rating", rating);
            existing.saveInBackground(new ToastCallback(8, profile, "Rating updated"));
            profile.loadRatings();
        } else {
            ParseObject ratingObject = new ParseObject("NovelRating");
            ratingObject.put("userId", this.userId);
            ratingObject.put("rating", rating);
            ratingObject.put("novelName", this.novelName);
            // The Novel field stores the All_Novels object, linking each rating to its novel row.
            ratingObject.put("Novel", this.novel);
            ratingObject.saveInBackground(new ToastCallback(8, profile, "Rating submitted"));
            profile.loadRatings();
        }
    }
}
