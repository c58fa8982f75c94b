/*
 * Grid adapter with two modes fixed by the constructor. In type 0 (the no-argument constructor),
 * items holds ItemData pages, values a LayoutInflater and loader an ImageLoader; each cell loads
 * its page's title URL, shows "Page n" and opens the reader through OpenImageClick. In type 1,
 * values holds display names, loader file paths and items a DatabaseHelper used to show local
 * images. Each field's cast depends on type. The no-argument constructor sets none of these
 * fields, so a type-0 adapter must have activity, values, loader and items assigned before the
 * grid asks for rows.
 */
package app.reader;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velvonia.novelscollectionurdu.BookMainActivity;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardMainActivity;

import common.FontLoadHolder;
import app.ui.host.DelegateHolder;
import app.image.DatabaseHelper;
import z6.i_2;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;

public final class ImageGridAdapter extends BaseAdapter {
   public final int type;
   public Activity activity;
   public Object values;
   public Object loader;
   public Object items;

   public ImageGridAdapter() {
      super();
      this.type = 0;
   }

   @Override
   public final int getCount() {
      switch (type) {
         case 0:
            return ((ArrayList) items).size();
         default:
            // Type 1 counts names, while getView indexes the paths array with the same position,
            // so both arrays must have equal length.
            return ((String[]) values).length;
      }
   }

   @Override
   public final Object getItem(int position) {
      switch (type) {
         case 0:
            return ((ArrayList) items).get(position);
         default:
            // Type 1 has no item object, so the position itself is returned, e.g. 3 for the fourth
            // cell.
            return Integer.valueOf(position);
      }
   }

   @Override
   public final long getItemId(int position) {
      switch (type) {
         case 0:
            return position;
         default:
            return position;
      }
   }

   @Override
   public final View getView(int position, View convertView, ViewGroup parent) {
      switch (type) {
         case 0: {
            ArrayList items = (ArrayList) this.items;
            String[] novelNames = BookMainActivity.novelNames;
            GridViewHolder holder;
            View row;
            // A new row is inflated and its views looked up only when there is nothing to recycle.
            // A recycled row brings its holder back through its tag.
            if (convertView == null) {
               holder = new GridViewHolder();
               row = ((LayoutInflater) values).inflate(R.layout.gridview_item, null);
               holder.image = (ImageView) row.findViewById(R.id.phone);
               holder.caption = (TextView) row.findViewById(R.id.text);
               holder.progress = (ProgressBar) row.findViewById(R.id.progress);
               row.setTag(holder);
            } else {
               holder = (GridViewHolder) convertView.getTag();
               row = convertView;
            }

            ((ImageLoader) this.loader).displayImage(((ItemData) items.get(position)).title, holder.image, null,
                  new ThumbnailTarget(this, holder, position), new i_2(holder, 19));
            String itemText = ((ItemData) items.get(position)).toString();
            // only reports items that are not valid URIs
            try {
               new URI(itemText);
            } catch (URISyntaxException e) {
               e.printStackTrace();
            }
            // The caption uses the item's own index field, not the grid position.
            holder.caption.setText("Page " + Integer.toString(((ItemData) items.get(position)).index));
            // Every bind rebuilds the full list of page titles in adapter order, e.g. titles a, b,
            // c give [a, b, c], so the clicked position indexes the same page in it.
            ArrayList pageList = new ArrayList<>();
            int size = items.size();
            int i = 0;
            while (i < size) {
               Object item = items.get(i);
               i++;
               pageList.add(((ItemData) item).title);
            }

            row.setOnClickListener(new OpenImageClick(this, position, pageList));
            return row;
         }
         default: {
            String[] paths = (String[]) this.loader;
            Context context = (SdCardMainActivity) this.activity;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
            ImageViewHolder holder;
            View row;
            if (convertView == null) {
               holder = new ImageViewHolder();
               row = inflater.inflate(R.layout.gridview_item, null);
               holder.titleView = (TextView) row.findViewById(R.id.text);
               holder.imageView = (ImageView) row.findViewById(R.id.phone);
               holder.progressBar = (ProgressBar) row.findViewById(R.id.progress);
               row.setTag(holder);
            } else {
               holder = (ImageViewHolder) convertView.getTag();
               row = convertView;
            }

            // A fresh DatabaseHelper replaces items on every bind before it is used to display the
            // file.
            this.items = new DatabaseHelper(context, 20);
            String path = "file://" + paths[position];
            // The readability check only logs; the image is requested either way.
            if (new File(path).canRead()) {
               Log.w("isFileValidYes", "valid file path: file://" + paths[position]);
            } else {
               Log.w("isFileValidMedia", "Invalid file pathRowan: file://" + paths[position]);
            }

            ((DatabaseHelper) this.items).displayImage("file://" + paths[position], holder.imageView,
                  new DelegateHolder(holder, 23), new FontLoadHolder(holder, 19));
            holder.titleView.setText(((String[]) values)[position]);
            // This second call overwrites the name, so the caption ends up as the position, e.g.
            // "4" for the fifth cell.
            holder.titleView.setText(Integer.toString(position));
            // The bar keeps its layout space while hidden.
            holder.progressBar.setVisibility(View.INVISIBLE);
            return row;
         }
      }
   }

   public ImageGridAdapter(SdCardMainActivity activity, String[] names, String[] paths) {
      super();
      this.type = 1;
      this.activity = activity;
      this.values = names;
      this.loader = paths;
      this.items = new DatabaseHelper(activity, 20);
   }
}
