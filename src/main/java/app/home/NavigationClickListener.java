/*
 * Reopens a saved reading session when clicked. Each click compares e_2.lastReader with four
 * reader names in turn. The first match builds an Intent from the stored id, url list and name
 * under that reader's own extra keys, then starts it. If nothing matches, including when
 * lastReader returns null, no activity starts. The fields are fixed in the constructor, so every
 * click reopens the same item.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.e_2;
import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.velvonia.novelscollectionurdu.BimageActivity;
import com.velvonia.novelscollectionurdu.DownloadedimageActivity;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Starts one of four reader activities, picked by comparing e_2.lastReader(host) with fixed
 * names. kind 0 needs a UserDashboard host and any other kind a MainHomePage; any other host type
 * throws ClassCastException on click.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final AppCompatActivity host;
    /**
     * Sent as "id", except BimageActivity gets it under both "startPos" and "urlPosition".
     */
    public final int itemId;

    /**
     * Sent as "imageUrls", except DownloadedimageActivity reads it as "bkimglist";
     * putStringArrayListExtra expects the elements to be strings.
     */
    public final ArrayList imageUrls;
    /**
     * Its key depends on the reader: "foldername", "novelName", "dbRowName" or "nowname".
     */
    public final String itemName;
    /**
     * Only the ImageFromURLActivity branch sends it, as "noveldata".
     */
    public final String novelData;

    public final int kind;

    public NavigationClickListener(
            AppCompatActivity context,
            int id,
            ArrayList urls,
            String name,
            String noveldata,
            int flag
    ) {

        kind = flag;
        host = context;
        itemId = id;
        imageUrls = urls;
        itemName = name;
        novelData = noveldata;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                invokeKind0(v);
                break;
            default:
                invokeKind1(v);
                break;
        }
    }

    private void invokeKind0(View view) {
        final UserDashboard context = (UserDashboard) host;
        int defaultFlag = UserDashboard.defaultFlag;
        Intent intent;

        // Each else-if calls lastReader again, so one click can call it up to four times.
        // Objects.equals is false for null, so an unset reader falls through every branch.
        if (Objects.equals(e_2.lastReader(context), "SdCardImageVActivity")) {

            intent = new Intent(context, SdCardImageVActivity.class);
            intent.putExtra("id", itemId);
            intent.putStringArrayListExtra("imageUrls", imageUrls);
            intent.putExtra("foldername", itemName);
            context.startActivity(intent);
        } else if (Objects.equals(e_2.lastReader(context), "ImageFromURLActivity")) {

            // The compared name is "ImageFromURLActivity", but the class started is
            // AndroidLoadImageFromURLActivity. The stored string therefore is not the class's
            // simple name, and changing either side alone breaks the match.
            intent = new Intent(context, AndroidLoadImageFromURLActivity.class);
            intent.putExtra("id", itemId);
            intent.putStringArrayListExtra("imageUrls", imageUrls);
            intent.putExtra("novelName", itemName);
            intent.putExtra("noveldata", novelData);
            context.startActivity(intent);
        } else if (Objects.equals(e_2.lastReader(context), "BimageActivity")) {

            // BimageActivity is sent the same itemId twice, so it opens at the url at that
            // position.
            intent = new Intent(context, BimageActivity.class);
            intent.putExtra("startPos", itemId);
            intent.putExtra("urlPosition", itemId);
            intent.putStringArrayListExtra("imageUrls", imageUrls);
            intent.putExtra("dbRowName", itemName);
            context.startActivity(intent);
        } else if (Objects.equals(e_2.lastReader(context), "DownloadedimageActivity")) {

            // This reader gets no novel data, and its list and name use keys different from the
            // others.
            intent = new Intent(context, DownloadedimageActivity.class);
            intent.putExtra("id", itemId);
            intent.putStringArrayListExtra("bkimglist", imageUrls);
            intent.putExtra("nowname", itemName);
            context.startActivity(intent);
        }
    }

    private void invokeKind1(View view) {
        final MainHomePage context = (MainHomePage) host;

        int defaultCount = MainHomePage.DEFAULT_COUNT;
        // Prints the last reader and the "ndata" preference (empty string if unset) to standard
        // output; this has no effect on which activity is chosen.
        System.out.println("Taylor IntMain :" + e_2.lastReader(context));
        System.out.println("Taylor Intnoveldata :" + context.getSharedPreferences("ReadingStatusPrefs", Context.MODE_PRIVATE).getString(
                "ndata", ""));

        Intent intent;

        // Same four-way match as the kind 0 path, with MainHomePage as the context that starts the
        // activity.
        if (Objects.equals(e_2.lastReader(context), "SdCardImageVActivity")) {

            intent = new Intent(context, SdCardImageVActivity.class);
            intent.putExtra("id", itemId);
            intent.putStringArrayListExtra("imageUrls", imageUrls);
            intent.putExtra("foldername", itemName);
            context.startActivity(intent);
        } else if (Objects.equals(e_2.lastReader(context), "ImageFromURLActivity")) {

            intent = new Intent(context, AndroidLoadImageFromURLActivity.class);
            intent.putExtra("id", itemId);
            intent.putStringArrayListExtra("imageUrls", imageUrls);
            intent.putExtra("novelName", itemName);
            intent.putExtra("noveldata", novelData);
            context.startActivity(intent);
        } else if (Objects.equals(e_2.lastReader(context), "BimageActivity")) {

            intent = new Intent(context, BimageActivity.class);
            intent.putExtra("startPos", itemId);
            intent.putExtra("urlPosition", itemId);
            intent.putStringArrayListExtra("imageUrls", imageUrls);
            intent.putExtra("dbRowName", itemName);
            context.startActivity(intent);
        } else if (Objects.equals(e_2.lastReader(context), "DownloadedimageActivity")) {

            intent = new Intent(context, DownloadedimageActivity.class);
            intent.putExtra("id", itemId);
            intent.putStringArrayListExtra("bkimglist", imageUrls);
            intent.putExtra("nowname", itemName);
            context.startActivity(intent);
        }
    }
}
