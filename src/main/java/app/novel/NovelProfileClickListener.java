/*
 * Handles clicks on the novel profile screen. Depending on mode, it signs out, opens the reader,
 * starts the download flow, opens sign-in or opens comments, all from state on the shared
 * NovelProfile. The download and comments paths need pageUrls to be loaded first. The download
 * path shows the rewarded ad when the profile holds one; otherwise it opens an existing offline
 * copy or the download sheet.
 */
package app.novel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.reader.AdCallback;

import com.velvonia.novelscollectionurdu.SdCardMainActivity;
import com.velvonia.novelscollectionurdu.activities.MainActivity;
import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.velvonia.novelscollectionurdu.comments.CommentsActivity;
import com.velvonia.novelscollectionurdu.firebase.FirebaseSignIn;

import common.FontLoadHolder;

import com.google.android.gms.ads.rewarded.RewardedAd;

import java.io.File;

public final class NovelProfileClickListener implements View.OnClickListener {

    // 0 logout, 1 read, 2 download, 3 sign in, otherwise comments
    public final int mode;
    public final NovelProfile profile;

    public NovelProfileClickListener(NovelProfile profile, int mode) {
        this.mode = mode;
        this.profile = profile;
    }

    @Override
    public final void onClick(View v) {
        NovelProfile p;
        Intent intent;
        switch (this.mode) {
            case 0:
                p = this.profile;
                // Sign-out also clears currentUser, then swaps the logout button and user name for
                // the login button.
                p.auth.signOut();
                p.currentUser = null;
                p.logoutButton.setVisibility(View.GONE);
                p.userNameView.setVisibility(View.GONE);
                p.loginButton.setVisibility(View.VISIBLE);
                Toast.makeText(p, "LogedOut ", Toast.LENGTH_LONG).show();
                break;
            case 1:
                p = this.profile;
                intent = new Intent(p, MainActivity.class);
                // The reader gets four extras from the profile: name from novelKey, Ndata, Nid and
                // id.
                intent.putExtra("name", p.novelKey);
                intent.putExtra("Ndata", p.dataName);
                intent.putExtra("Nid", p.dataId);
                intent.putExtra("id", p.novelId);
                p.startActivity(intent);
                break;
            case 2:
                p = this.profile;
                // Checks run in order: network first, then whether pageUrls has loaded. Only after
                // both pass is the ad or the offline copy considered.
                if (!p.networkHelper.isConnected()) {
                    Toast.makeText(p.getApplicationContext(), "Please Connect The Internet", Toast.LENGTH_LONG).show();
                } else if (p.pageUrls == null) {
                    Toast.makeText(p.getApplicationContext(), "Please Wait... Loading " + p.novelName, Toast.LENGTH_LONG).show();
                } else {
                    RewardedAd rewardedAd1 = p.rewardedAd;
                    if (rewardedAd1 == null) {
                        System.out.println("Rewarded: wasn't ad loaded");
                        // For a novel named Abc the path is <filesDir>/IgData/Abc. It is kept in
                        // pendingName and offlineFile on the profile.
                        p.pendingName = p.getFilesDir() + "/IgData/" + p.novelName;
                        p.offlineFile = new File(p.pendingName);
                        // An existing file or folder at that path opens SdCardMainActivity with
                        // the novel name instead of downloading again.
                        if (p.offlineFile.exists()) {
                            Toast.makeText(p.getApplicationContext(), p.novelName + " Already Downloaded", Toast.LENGTH_LONG).show();
                            intent = new Intent(p, SdCardMainActivity.class);
                            intent.putExtra("name", p.novelName);
                            p.startActivity(intent);
                        } else {
                            p.showDownloadPagesSheet();
                        }
                    } else {
                        // The full-screen callback, app.reader.AdCallback of kind 5, is set before
                        // show() so it gets the ad's events. FontLoadHolder of kind 24 is passed
                        // as the reward listener.
                        rewardedAd1.setFullScreenContentCallback(new AdCallback(this, 5));
                        p.rewardedAd.show(p, new FontLoadHolder(this, 24));
                    }
                }
                break;

            case 3:
                Context context = this.profile;
                context.startActivity(new Intent(context, FirebaseSignIn.class));
                break;
            default:
                p = this.profile;
                // The comments screen receives pageUrls[0] as imgurl, so at least one URL must
                // exist; the empty check prevents an index error.
                if (p.pageUrls == null || p.pageUrls.length == 0) {
                    Toast.makeText(p.getApplicationContext(), "Please Wait... Loading " + p.novelName, Toast.LENGTH_LONG).show();
                    break;
                }
                intent = new Intent(p, CommentsActivity.class);
                intent.putExtra("name", p.novelName);
                // avgrating carries ratingStars, and usrrating carries ratingValue, which
                // UserRatingCallback fills from the user's stored rating.
                intent.putExtra("avgrating", p.ratingStars);
                intent.putExtra("usrrating", p.ratingValue);
                intent.putExtra("imgurl", p.pageUrls[0]);
                p.startActivity(intent);
        }

    }
}
