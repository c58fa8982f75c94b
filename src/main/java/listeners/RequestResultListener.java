/*
 * Success and failure listener for a novel-request write from RequestNovelActivity. On success it
 * shows a toast and empties the three input fields. On failure it shows the exception message and
 * leaves the fields as typed. Both touch the activity's views.
 */
package listeners;

import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.velvonia.novelscollectionurdu.requestnovel.RequestNovelActivity;

/**
 * Outcome of a novel request written by ClickActionListener kind 1: success clears the form,
 * failure keeps it so the user can send it again.
 */
public final class RequestResultListener implements OnSuccessListener<Object>, OnFailureListener {
    public final RequestNovelActivity activity;

    public RequestResultListener(RequestNovelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        Toast.makeText(activity, "Novel request submitted.", Toast.LENGTH_SHORT).show();
        // Fields are cleared only here, after the write succeeded.
        activity.novelNameInput.setText("");
        activity.authorNameInput.setText("");
        activity.novelDetailInput.setText("");
    }

    @Override
    public void onFailure(Exception e) {
        // If getMessage returns null, string concatenation shows the word "null" after the colon.
        Toast.makeText(activity, "Failed to submit request: " + e.getMessage(), Toast.LENGTH_LONG).show();
    }
}
