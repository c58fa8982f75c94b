/*
 * Grid cell holder whose tap opens the image viewer activity for that page. It reaches
 * MainActivity through the DelegateHolder that the adapter stores in owner. It reads the page's
 * URL, the novel fields and the full page URL list from the activity, not from the adapter. So the
 * adapter's positions must line up with the activity's pageItems.
 */
package app.ui.pages;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.host.DelegateHolder;

import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.velvonia.novelscollectionurdu.activities.MainActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public final class PageGridHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public DelegateHolder owner;
    public ProgressBar progressBar;
    public ImageView imageView;
    public TextView titleView;

    public PageGridHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void onClick(View view) {
        int position = getAdapterPosition();
        // A position of -1 means the cell has no adapter position right now, so the tap is
        // ignored.
        if (position == -1) return;
        // The host's target must be a MainActivity, or this cast throws ClassCastException.
        MainActivity activity = (MainActivity) owner.target;

        // Safety check
        if (activity.pageItems == null || position < 0 || position >= activity.pageItems.size()) {
            Log.e("MainActivity", "Invalid click position: " + position);
            return;
        }

        try {
            Intent intent = new Intent(activity.getApplicationContext(), AndroidLoadImageFromURLActivity.class);
            // The same page URL is sent under both the "Nurl" and "ids" keys, together with the
            // clicked position.
            intent.putExtra("Nurl", activity.pageItems.get(position).url);
            intent.putExtra("ids", activity.pageItems.get(position).url);
            intent.putExtra("id", position);
            intent.putExtra("novelName", activity.novelTitle);
            intent.putExtra("noveldata", activity.novelData);
            System.out.println("Alex Int :" + activity.novelData + ":" + activity.novelTitle);

            // Pass List of All Pages
            if (activity.pageUrls != null) {
                // The page URL array is copied into a String ArrayList because intents carry
                // lists, not arrays. If there are no page URLs, no list is sent.
                intent.putStringArrayListExtra("imageUrls", new ArrayList<String>(Arrays.asList(activity.pageUrls)));
            }
            activity.startActivity(intent);
        } catch (Exception e) {
            Log.e("MainActivity", "OnPackClick error", e);
            // Any failure is logged, but the toast only shows while the activity can still update
            // its UI.
            if (activity.canUpdateUi()) {
                Toast.makeText(activity.getApplicationContext(), "Failed to open page", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
