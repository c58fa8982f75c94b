/*
 * Averages the "rating" numbers of the ParseObjects returned by a Parse query and shows the
 * result. In mode 0 the result goes on a bare RatingBar. In any other mode it fills a NovelProfile
 * screen with the average, its stars and the rater count. In that profile case, when a signed-in
 * user exists, it then starts a second query on "NovelRating", matching novelName and userId, and
 * passes the first result to UserRatingCallback.
 */
package app.image;

import android.view.KeyEvent;
import android.widget.RatingBar;

import app.novel.UserRatingCallback;
import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;

import java.util.Iterator;
import java.util.List;

import com.google.firebase.auth.FirebaseUser;

public final class RatingCallback implements FindCallback {
	public final int mode;
	public final KeyEvent.Callback target;
	/**
	 * mode decides how target is cast in done: 0 expects a RatingBar and any other value a
	 * NovelProfile, so a mismatched pair throws ClassCastException.
	 */
	public RatingCallback(KeyEvent.Callback target, int mode) {
		this.mode = mode;
		this.target = target;
	}
	@Override
	public final void done(List list, ParseException error) {
      switch(this.mode) {
      case 0: {
         RatingBar bar = (RatingBar)this.target;
         float sum;
         // The size check keeps the division below from dividing by zero; on an error or no rows
         // the bar shows 0.
         if(error == null && list.size() > 0) {
            Iterator iterator = list.iterator();

            // The empty loop body sums the ratings, e.g. ratings 4 and 5 sum to 9, and 9 / 2 gives
            // 4.5.
            for(sum = 0.0F; iterator.hasNext(); sum += ((ParseObject)iterator.next()).getNumber("rating").floatValue()) {
               ;
            }

            float average = sum / (float)list.size();
            bar.setRating(average);
         } else {
            bar.setRating(0.0F);
         }

         return;
      }
      default: {
         NovelProfile profile = (NovelProfile)this.target;
         float sum;
         if(error == null && list.size() > 0) {
            Iterator iterator = list.iterator();

            for(sum = 0.0F; iterator.hasNext(); sum += ((ParseObject)iterator.next()).getNumber("rating").floatValue()) {
               ;
            }

            profile.ratingStars = sum / (float)list.size();
            // %.1f keeps one decimal, so 4.5 shows as "Average Rating: 4.5".
            profile.avgRatingText.setText("Average Rating: " + String.format("%.1f", new Object[]{Float.valueOf(profile.ratingStars)}));
            profile.ratingBar.setRating(profile.ratingStars);
            profile.userRatingCount.setText("Rated by " + list.size() + " users");
         } else {
            profile.avgRatingText.setText("Average Rating: 0.0");
            profile.ratingBar.setRating(0.0F);
            profile.userRatingCount.setText("Rated by 0 users");
         }

         // Look up the current user's own rating for this novel
         FirebaseUser current = profile.currentUser;
         // This runs even when the average query failed.
         if(current != null) {
            String userId = current.getUid();
            ParseQuery query = ParseQuery.getQuery("NovelRating");
            query.whereEqualTo("novelName", profile.novelName);
            query.whereEqualTo("userId", userId);
            query.getFirstInBackground(new UserRatingCallback(profile));
         }
      }
      }
	}
}
