package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import textfield.TextInputLayout;

public final class InputTextWatcher implements TextWatcher {
    public final TextInputLayout layout;
    public final EditText editText;
    public int lastLineCount;

    public InputTextWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.layout = textInputLayout;
        this.editText = editText;
        // Starting from the current line count makes the first edit compare against the field as
        // it was at construction.
        this.lastLineCount = editText.getLineCount();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.layout;
        textInputLayout.w(!textInputLayout.Q0, false);
        if (this.layout.A) {
            this.layout.p(editable);
        }
        if (this.layout.I) {
            this.layout.x(editable);
        }
        int lineCount = this.editText.getLineCount();
        int previousLineCount = this.lastLineCount;
        if (lineCount != previousLineCount) {
            // Only a drop in lines, say from 3 to 2, resets the field's minimum height to the
            // layout's J0 value, and only when the two differ; growth just records the new count.
            if (lineCount < previousLineCount) {
                int minimumHeight = this.editText.getMinimumHeight();
                TextInputLayout currentLayout = this.layout;
                int layoutMinHeight = currentLayout.J0;
                if (minimumHeight != layoutMinHeight) {
                    this.editText.setMinimumHeight(layoutMinHeight);
                }
            }
            this.lastLineCount = lineCount;
        }
    }
}
