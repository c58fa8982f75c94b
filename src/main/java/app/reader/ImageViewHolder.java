package app.reader;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * ViewHolder for an item card with title, image and loading spinner.
 */
public final class ImageViewHolder {
    /**
     * A plain view cache for one card, filled by the code that inflates it.
     */
    public ImageView imageView;
    public ProgressBar progressBar;
    public TextView titleView;
}
