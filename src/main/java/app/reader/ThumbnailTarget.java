/*
 * Loading listener for one type-0 grid cell, bound to the holder and position it was created for.
 * Starting a load shows the cell's progress bar and a failed load hides it. A finished load starts
 * a Glide load of the same item's title URL into the cell image.
 */
package app.reader;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.velvonia.novelscollectionurdu.BookMainActivity;
import com.velvonia.novelscollectionurdu.R;

import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public final class ThumbnailTarget extends SimpleImageLoadingListener {
   public final ImageGridAdapter adapter;
   public final GridViewHolder holder;
   public final int position;

   public ThumbnailTarget(ImageGridAdapter adapter, GridViewHolder holder, int position) {
      super();
      this.adapter = adapter;
      this.holder = holder;
      this.position = position;
   }

   @Override
   public final void onLoadingStarted(String imageUri, View view) {
      holder.progress.setProgress(0);
      // The bar restarts from zero for each load.
      holder.progress.setVisibility(View.VISIBLE);
   }

   @Override
   public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
      // Glide loads at high priority, fitted to the view, with a placeholder while loading and an
      // error drawable on failure. Its result listener is ImageLoadListener with code 3.
      Glide.with((BookMainActivity) adapter.activity)
            .load(((ItemData) ((ArrayList) adapter.items).get(this.position)).title).fitCenter().priority(Priority.HIGH)
            .placeholder(R.drawable.baseline_image_black_24).listener(new ImageLoadListener(this, 3)).error(R.drawable.error).into(this.holder.image);
   }

   @Override
   public final void onLoadingFailed(String imageUri, View view, FailReason reason) {
      // The image view keeps whatever it showed before.
      this.holder.progress.setVisibility(View.GONE);
   }
}
