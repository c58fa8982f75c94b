/*
 * Caches one grid cell's image, caption and progress views for reuse.
 */
package app.reader;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

public final class GridViewHolder {
   public ImageView image;
   public TextView caption;
   public ProgressBar progress;
}
