/*
 * Opens the reader for a tapped list row, branching on kind. Kind 0 records the chosen downloaded
 * book in BookListAdapter's static fields and opens BookMainActivity. Kind 1 passes a bookmark's
 * page image list and start index to BimageActivity. Any other kind opens SdCardMainActivity with
 * the row's name and position. Lookups into the parallel static arrays use the row position.
 */
package app.reader;

import android.content.Intent;
import android.view.View;
import android.widget.ArrayAdapter;

import com.velvonia.novelscollectionurdu.BimageActivity;
import com.velvonia.novelscollectionurdu.BookMainActivity;
import com.velvonia.novelscollectionurdu.BookMark;
import com.velvonia.novelscollectionurdu.Downloadedbooks;
import com.velvonia.novelscollectionurdu.SdCardListActivity1;
import com.velvonia.novelscollectionurdu.SdCardMainActivity;

import java.util.ArrayList;
import java.util.Arrays;

public final class RowClickListener implements View.OnClickListener {
    public final int kind; // 0 = BookListAdapter, 1 = ListItemAdapter (markTab), 2 = SdCardListActivity1
    public final ArrayAdapter adapter;
    public final int position;

    public RowClickListener(ArrayAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                // images holds each book's page list as one comma-joined string, so "a.jpg,b.jpg"
                // becomes two entries.
                BookListAdapter.pageUrls = Downloadedbooks.images[this.position].split(",");
                Integer.parseInt(Downloadedbooks.positions[this.position]);
                BookListAdapter adapter0 = (BookListAdapter) this.adapter;
                Downloadedbooks activity = adapter0.activity;
                BookListAdapter.currentIndex = this.position;
                // Everything from the first "Page" on is dropped, so "Novel Page 4" gives "Novel "
                // with its trailing space kept.
                BookListAdapter.currentName = ((String) adapter0.getItem(this.position)).replaceAll("Page.*", "");
                Intent intent0 = new Intent(activity, BookMainActivity.class);
                // The intent carries the full label, while currentName holds the stripped one.
                intent0.putExtra("nowname", (String) adapter0.getItem(this.position));
                activity.startActivity(intent0);
                break;

            case 1:
                ArrayList<String> imageUrls = new ArrayList<>(
                        Arrays.asList(BookMark.pageImages[this.position].split(",")));
                // The saved start page comes from pagePositions at the same index and must parse
                // as an integer.
                int imageUrlPosition = Integer.parseInt(BookMark.pagePositions[this.position]);
                ListItemAdapter adapter1 = (ListItemAdapter) this.adapter;
                // dbRowName is the label cut at Page, following the same rule as currentName in
                // kind 0.
                String rowName = ((String) adapter1.getItem(position)).replaceAll("Page.*", "");
                BookMark bookMark = (BookMark) adapter1.secondHost;
                Intent intent1 = new Intent(bookMark, BimageActivity.class);
                intent1.putStringArrayListExtra("imageUrls", imageUrls);
                intent1.putExtra("startPos", imageUrlPosition);
                intent1.putExtra("urlPosition", position);
                intent1.putExtra("dbRowName", rowName);
                bookMark.startActivity(intent1);
                break;

            // Every kind other than 0 and 1 lands here, reading its host from secondHost.
            default:
                String name = (String) ((ListItemAdapter) this.adapter).getItem(this.position);
                int position2 = this.position;
                ListItemAdapter adapter2 = (ListItemAdapter) this.adapter;
                SdCardListActivity1 host = (SdCardListActivity1) adapter2.secondHost;
                Intent intent2 = new Intent(host, SdCardMainActivity.class);
                intent2.putExtra("name", name);
                intent2.putExtra("id", position2);
                host.startActivity(intent2);
                break;
        }
    }
}
