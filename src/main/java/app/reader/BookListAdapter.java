/*
 * Turns downloaded-book labels into list rows, reusing recycled views through a BookItemHolder
 * kept as each view's tag. Delete taps go to DeleteItemListener and row taps go to
 * RowClickListener, both with kind 0.
 */
package app.reader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.velvonia.novelscollectionurdu.Downloadedbooks;
import com.velvonia.novelscollectionurdu.R;

import java.io.File;
import java.util.List;

public final class BookListAdapter extends ArrayAdapter {

    public static int currentIndex;
    public static String currentName;
    public static String[] pageUrls;

    /**
     * Must be set before the first row draws, because row inflation uses it.
     */
    public Downloadedbooks activity;
    /**
     * If null, a delete tap skips the database step and only removes files.
     */
    public Downloadedbooks bookActivity;
    public File folder;

    public BookListAdapter(Context context, int layout, List items) {
        super(context, layout, items);
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        BookItemHolder holder;
        View itemView = convertView;
        if (convertView == null) {
            itemView = LayoutInflater.from(this.activity).inflate(R.layout.bookitem, null);
            holder = new BookItemHolder();
            holder.pageText = (TextView) itemView.findViewById(R.id.bookmarkitempage);
            holder.deleteButton = (MaterialButton) itemView.findViewById(R.id.bdelete);
            itemView.setTag(holder);
        } else {
            holder = (BookItemHolder) itemView.getTag();
        }

        String pageLabel = (String) this.getItem(position);
        // ids is indexed by the same position, so it must line up with the adapter's items.
        int rowId = Downloadedbooks.ids[position];
        holder.pageText.setText(pageLabel);
        // New listeners on each bind keep a recycled row from acting on its old position.
        holder.deleteButton.setOnClickListener(new DeleteItemListener(this, position, rowId, pageLabel, 0));
        itemView.setOnClickListener(new RowClickListener(this, position, 0));
        return itemView;
    }
}
