package app.reader;

import android.graphics.Bitmap;

import com.bumptech.glide.c_2;
import com.bumptech.glide.j;
import com.bumptech.glide.o_2;
import com.velvonia.novelscollectionurdu.BookMainActivity;
import com.velvonia.novelscollectionurdu.R;

import listener.ImageLoadCallback;
import util.ResultCallback;

import java.util.ArrayList;

/**
 * Load callbacks for one grid cell. The position is fixed at construction and indexes the
 * adapter's items.
 */
public final class ThumbnailTarget extends ImageLoadCallback {
   public final ImageGridAdapter adapter;
   public final GridViewHolder holder;
   public final int position;

   public ThumbnailTarget(ImageGridAdapter adapter, GridViewHolder holder, int position) {
      super(16);
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void onStarted() {
      GridViewHolder holder = this.holder;
      holder.progress.setProgress(0);
      // 0 is View.VISIBLE. The bar restarts from zero for each load.
      holder.progress.setVisibility(0);
   }

   @Override
   public final void onComplete(Bitmap bitmap) {
      // The decoded bitmap is not used. The item's title is loaded again through Glide into the
      // holder's image view, with two drawable resources attached.
      ImageGridAdapter adapter = this.adapter;
      ((o_2) ((o_2) ((o_2) ((o_2) c_2.f((BookMainActivity) adapter.activity)
            .q(((ItemData) ((ArrayList) adapter.items).get(this.position)).title).c()).v(j.HIGH))
            .u(R.drawable.baseline_image_black_24)).O(new ImageLoadListener(this, 3)).j(R.drawable.error)).M(this.holder.image);
   }

   @Override
   public final void onFailed(ResultCallback reason) {
      // 8 is View.GONE. The image view keeps whatever it showed before.
      this.holder.progress.setVisibility(8);
   }
}
