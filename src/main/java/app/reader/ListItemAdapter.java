/*
 * Builds rows for two lists that share the bookitem layout: bookmarks in BookMark when kind is 0,
 * and files in SdCardListActivity1 for any other kind. Each row is inflated once and then reused
 * through a holder kept in its view tag. Every bind installs a fresh delete listener and row click
 * listener that carry the row position. secondHost must be set to the matching activity before the
 * first getView, because inflation casts it.
 */
package app.reader;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.velvonia.novelscollectionurdu.BookMark;
import com.velvonia.novelscollectionurdu.R;
import com.velvonia.novelscollectionurdu.SdCardListActivity1;

import java.util.List;

import androidx.appcompat.app.AppCompatActivity;
import app.novel.NovelActionListener;

/**
 * Adapter for the bookmark list and the SD-card file list; {@code kind} selects the host.
 */
public final class ListItemAdapter extends ArrayAdapter {

    private static final int KIND_BOOK_MARK = 0;

    public AppCompatActivity firstHost;

    public AppCompatActivity secondHost;

    public final int kind;

    public ListItemAdapter(Context context, int resource, List objects, int kind) {
        super(context, resource, objects);
        this.kind = kind;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return switch (kind) {
            case KIND_BOOK_MARK -> {
                BookmarkViewHolder holder;

                View row = convertView;
                if (row == null) {
                    // inflate the bookitem layout and wire up a new holder
                    row = LayoutInflater.from((BookMark) secondHost)
                            .inflate(R.layout.bookitem, null);
                    holder = new BookmarkViewHolder();
                    holder.pageText     = row.findViewById(R.id.bookmarkitempage);
                    holder.deleteButton = row.findViewById(R.id.bdelete);
                    row.setTag(holder);
                } else {
                    // reuse existing row
                    holder = (BookmarkViewHolder) row.getTag();
                }

                String page       = (String) getItem(position);
                // The id comes from BookMark's static array at the same position, so that array
                // must stay aligned with the adapter's items and be at least as long.
                int    bookmarkId = BookMark.bookmarkIds[position];

                holder.pageText.setText(page);

                // Listeners are recreated on every bind so a reused row never keeps the position,
                // id or page text of the item it showed before.
                holder.deleteButton.setOnClickListener(new DeleteItemListener(this, position, bookmarkId, page, 1));

                row.setOnClickListener(new RowClickListener(this, position, 1));

                yield row;
            }
            default -> {
                BookItemHolderCopy holder;

                View row = convertView;
                if (row == null) {
                    row = LayoutInflater.from((SdCardListActivity1) secondHost).inflate(R.layout.bookitem, null);
                    holder = new BookItemHolderCopy();
                    holder.pageText     = row.findViewById(R.id.bookmarkitempage);
                    holder.deleteButton = row.findViewById(R.id.bdelete);
                    row.setTag(holder);
                } else {
                    holder = (BookItemHolderCopy) row.getTag();
                }

                String item = (String) getItem(position);
                holder.pageText.setText(item);

                // The file-list delete action gets the position and the item text, with no id
                // array involved.
                holder.deleteButton.setOnClickListener(new NovelActionListener(this, position, item));

                row.setOnClickListener(new RowClickListener(this, position, 2));
                yield row;
            }
        };
    }
}
