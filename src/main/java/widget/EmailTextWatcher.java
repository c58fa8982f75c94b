/*
 * Runs a per-kind action after each edit of a field; the before and on-change hooks do nothing.
 * Kind 1 casts the target to FirebasePasswordReset and calls validateEmailInput after every
 * change.
 */
package widget;

import android.text.Editable;
import android.text.TextWatcher;

import com.velvonia.novelscollectionurdu.firebase.FirebasePasswordReset;

/**
 * Text watcher chosen by kind. Kind 1: checks FirebasePasswordReset's e-mail field as it changes.
 */
public final class EmailTextWatcher implements TextWatcher {
    public final Object target;
    public final int kind;

    public EmailTextWatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Other kinds ignore the edit. A target that is not a FirebasePasswordReset would fail the
        // cast for kind 1.
        switch (kind) {
            case 1:
                ((FirebasePasswordReset) target).validateEmailInput();
                return;
        }
    }
}
