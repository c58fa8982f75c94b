package app.reader;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * ViewHolder for the bookmark list row layout ({@code bookitem}).
 */
public final class BookmarkViewHolder {
    /**
     * Views are looked up once when the row is inflated, then kept in the row's tag for reuse.
     */
    public TextView pageText;

    public MaterialButton deleteButton;
}
