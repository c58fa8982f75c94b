/*
 * Opens DownloadedimageActivity for one clicked cell of a type-0 ImageGridAdapter, so
 * adapter.activity must be a BookMainActivity and adapter.items a list of ItemData.
 */
package app.reader;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velvonia.novelscollectionurdu.BookMainActivity;
import com.velvonia.novelscollectionurdu.DownloadedimageActivity;

import java.util.ArrayList;

public final class OpenImageClick implements View.OnClickListener {
   public final ImageGridAdapter adapter;
   public final int position;
   public final ArrayList pageList;

   public OpenImageClick(ImageGridAdapter adapter, int position, ArrayList pageList) {
      this.adapter = adapter;
      this.position = position;
      this.pageList = pageList;
   }

   @Override
   public final void onClick(View v) {
      Context context = (BookMainActivity) adapter.activity;
      Intent intent = new Intent(context, DownloadedimageActivity.class);
      ArrayList items = (ArrayList) adapter.items;
      // The page's title URL goes out under both "Nurl" and "ids", along with the full page list
      // and the static selected name. "id" is the grid position, which indexes that same page in
      // the list.
      intent.putExtra("Nurl", ((ItemData) items.get(position)).title);
      intent.putExtra("ids", ((ItemData) items.get(position)).title);
      intent.putStringArrayListExtra("bkimglist", this.pageList);
      intent.putExtra("nowname", BookMainActivity.selectedName);
      intent.putExtra("id", position);
      context.startActivity(intent);
   }
}
