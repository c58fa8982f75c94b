/*
 * Holds one row's page label view and its delete button.
 */
package app.reader;

import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class BookItemHolderCopy {
    public TextView pageText;
    public MaterialButton deleteButton;
}
