/*
 * Click listener shared by many screens. Kind picks the action and target is cast to the matching
 * type, so a mismatched pair fails with ClassCastException. Actions include clearing or masking
 * text fields for end-icon delegates, toggling a dropdown, saving a reader bookmark, opening a
 * rating dialog, posting a comment to a Parse class and opening the novel request screen.
 */
package app.ui;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import app.db.BookmarkDb;
import app.novel.RatingClickListener;
import z6.i_2;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;
import com.velvonia.novelscollectionurdu.SdCardMainActivity;
import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.velvonia.novelscollectionurdu.comments.CommentsActivity;
import com.velvonia.novelscollectionurdu.firebase.ReqNovelDetail;
import com.velvonia.novelscollectionurdu.firebase.UserProfileActivity;
import com.velvonia.novelscollectionurdu.requestnovel.RequestNovelActivity;
import com.parse.ParseObject;

import java.util.Arrays;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object clickTarget = this.target;
        switch (i) {
            case 0:
                ClearTextDelegate clearDelegate = (ClearTextDelegate) clickTarget;
                EditText editText = clearDelegate.editText;
                // With no attached EditText the click does nothing; otherwise the text is cleared
                // in place and the icon state is refreshed to match the now empty field.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearDelegate.refreshIconState();
                    return;
                }
                return;
            case 1:
                ((DropdownMenuDelegate) clickTarget).toggleDropdown();
                return;
            case 2:
                PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) clickTarget;
                TextView field = passwordDelegate.editText;
                if (field != null) {
                    // The selection end is read before the transformation is swapped and put back
                    // afterwards so the cursor keeps its place; -1, meaning no selection, is not
                    // restored.
                    int selectionEnd = field.getSelectionEnd();
                    TextView textView = passwordDelegate.editText;
                    // A field showing masked text is unmasked by removing the transformation; any
                    // other state, including no transformation, becomes masked.
                    if (textView != null && (textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshIconState();
                    return;
                }
                return;
            case 3:
                ((com.google.android.material.datepicker.m_2) clickTarget).M();
                throw null;
            case 4:
                SdCardImageVActivity activity = (SdCardImageVActivity) clickTarget;
                int requestCode = SdCardImageVActivity.REQUEST_CODE;
                // The database is opened before the write and closed after the toast, and the arc
                // menu is toggled last.
                BookmarkDb imageLoader = new BookmarkDb(activity.getApplicationContext());
                imageLoader.open();
                // The page is stored as text, for example page 12 as "12". The reader's own paths
                // (passed in, or the grid's it opened from) are stored as list text such as "[a, b]".
                imageLoader.addBookmark(activity.folderName, Integer.toString(activity.pageIndex),
                        activity.imageUrls != null ? activity.imageUrls.toString() : Arrays.toString(SdCardMainActivity.imagePaths));
                Toast.makeText(activity, "Bookmark Done Page: " + activity.pageIndex, Toast.LENGTH_LONG).show();
                imageLoader.close();
                activity.arcMenu.toggle();
                return;
            case 5:
                NovelProfile novelProfile = (NovelProfile) clickTarget;
                // Rating needs a signed-in user; without one only a toast is shown and no dialog
                // opens.
                if (novelProfile.currentUser == null) {
                    Toast.makeText(novelProfile, "You must be logged in to submit rating.", Toast.LENGTH_LONG).show();
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(novelProfile);
                View dialogView = LayoutInflater.from(novelProfile).inflate(R.layout.dialog_rating, null);
                builder.setView(dialogView);
                RatingBar ratingBar = (RatingBar) dialogView.findViewById(R.id.dialogRatingBar);
                MaterialButton materialButton = (MaterialButton) dialogView.findViewById(R.id.dialogSubmitBtn);
                TextView titleView = (TextView) dialogView.findViewById(R.id.dialogTitle);
                AlertDialog dialog = builder.create();
                // The dialog is shown before its title is set; the submit button's
                // RatingClickListener receives the profile, the rating bar and the dialog.
                dialog.show();
                titleView.setText("Rate " + novelProfile.novelName);
                materialButton.setOnClickListener(new RatingClickListener(novelProfile, ratingBar, dialog));
                return;
            case 6:
                CommentsActivity commentsActivity = (CommentsActivity) clickTarget;
                // Clicks after the activity is marked destroyed are ignored, so no toast or save
                // runs on a finished screen.
                if (commentsActivity.destroyed) return;
                try {
                    TextInputEditText commentField = commentsActivity.commentEdit;
                    if (commentField == null) {
                        Toast.makeText(commentsActivity, "Error: Comment field not available", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String str = "";
                    // The text is trimmed, so "  hi  " is posted as "hi" and a field of only
                    // spaces counts as empty; a null Editable also counts as empty.
                    String comment = commentField.getText() != null ? commentsActivity.commentEdit.getText().toString().trim() : str;
                    // Checks run in order: empty comment, then missing user name, then missing
                    // novel name; the first failure shows its toast and nothing is saved.
                    if (TextUtils.isEmpty(comment)) {
                        Toast.makeText(commentsActivity, "Please enter a comment", Toast.LENGTH_LONG).show();
                        return;
                    } else if (TextUtils.isEmpty(commentsActivity.userName)) {
                        Toast.makeText(commentsActivity, "Error: User information not available", Toast.LENGTH_SHORT).show();
                        return;
                    } else if (TextUtils.isEmpty(commentsActivity.novelName)) {
                        Toast.makeText(commentsActivity, "Error: Novel information not available", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The button is disabled before the background save starts, so repeated
                        // taps cannot post the same comment again while the save runs.
                        commentsActivity.submitButton.setEnabled(false);
                        // The row goes to the Parse class AaaComments with the fields usr,
                        // NovelName and comments; the save result is handed to the i_2 callback
                        // built with this activity.
                        ParseObject object = new ParseObject("AaaComments");
                        object.put("usr", commentsActivity.userName);
                        object.put("NovelName", commentsActivity.novelName);
                        object.put("comments", comment);
                        object.saveInBackground(new i_2(commentsActivity, 28));
                        return;
                    }
                } catch (Exception e) {
                    // Any exception while building or starting the save is logged, the button is
                    // re-enabled when present, and a generic error toast is shown.
                    Log.e("CommentsActivity", "Error handling comment submission", e);
                    View submitView = commentsActivity.submitButton;
                    if (submitView != null) {
                        submitView.setEnabled(true);
                    }
                    Toast.makeText(commentsActivity, "Error posting comment", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 7:
                ReqNovelDetail reqNovelDetail = (ReqNovelDetail) clickTarget;
                int num = ReqNovelDetail.REQUEST_CODE;
                reqNovelDetail.getClass();
                // This case and the default both open RequestNovelActivity from their own
                // activity.
                reqNovelDetail.startActivity(new Intent(reqNovelDetail, RequestNovelActivity.class));
                return;
            default:
                UserProfileActivity userProfileActivity = (UserProfileActivity) clickTarget;
                int num2 = UserProfileActivity.REQUEST_CODE;
                userProfileActivity.getClass();
                userProfileActivity.startActivity(new Intent(userProfileActivity, RequestNovelActivity.class));
                return;
        }
    }
    public ClickHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
