/*
 * Receives the signed-in user's NovelRating row and copies its rating into profile.ratingValue and
 * the "You rate" label. On an error or when there is no row, the profile keeps its current value.
 */
package app.novel;

import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.parse.GetCallback;
import com.parse.ParseException;
import com.parse.ParseObject;


public final class UserRatingCallback implements GetCallback {

    public final NovelProfile profile;

    public UserRatingCallback(NovelProfile profile) {
        super();
        this.profile = profile;
    }

    @Override
    public final void done(Object result, Throwable error) {
        done((com.parse.ParseObject) result, (com.parse.ParseException) error);
    }

    @Override
    public final void done(ParseObject result, ParseException error) {
        if (error == null && result != null) {
            profile.ratingValue = result.getNumber("rating").floatValue();
            // The float is concatenated, so a stored 4 shows as You rate: 4.0.
            profile.yourRatingCount.setText("You rate: " + profile.ratingValue);
        }

    }
}
