/*
 * Turns bottom navigation into page moves for a reader while leaving page state to subclasses,
 * which supply the current 0-based index, the last valid index, a way to show a page and the
 * night-mode refresh. Prev and next stop at the bounds with a toast. Go to page opens a bottom
 * sheet whose number is checked against 0 to lastPage inclusive before showPage is called. Opening
 * the arc menu refreshes the night-mode state.
 */
package app.reader;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sa90.materialarcmenu.StateChangeListener;
import com.velvonia.novelscollectionurdu.R;

/**
 * A reader's arc-menu state listener (refreshes the night button on open) and bottom navigation
 * (prev, next, go to page), shared by the favourites and poetry readers' holders.
 */
public abstract class PageNavigator implements StateChangeListener, NavigationBarView.OnItemSelectedListener {
    /**
     * Used as the context for toasts, the sheet and the inflater.
     */
    private final AppCompatActivity reader;

    protected PageNavigator(AppCompatActivity reader) {
        this.reader = reader;
    }

    /**
     * The current page, counted from 0.
     */
    protected abstract int pageIndex();

    /**
     * The highest valid index, which is the page count minus one.
     */
    protected abstract int lastPage();

    protected abstract void applyNightMode();

    public abstract void showPage(int index);

    @Override
    public void onMenuOpened() {
        applyNightMode();
    }

    @Override
    public void onMenuClosed() {
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.prev) {
            // At index 0 there is no previous page, so a toast shows and the page is unchanged.
            if (pageIndex() <= 0) {
                Toast.makeText(reader, "Please Click Next", Toast.LENGTH_SHORT).show();
            } else {
                showPage(pageIndex() - 1);
            }
        } else if (id == R.id.next) {
            // With 10 pages, lastPage is 9; pressing next at 9 shows "End Of Book".
            if (pageIndex() >= lastPage()) {
                Toast.makeText(reader, "End Of Book", Toast.LENGTH_SHORT).show();
            } else {
                showPage(pageIndex() + 1);
            }
        } else if (id == R.id.gotopage) {
            showGoToPage();
        }
        // Always true, so the bottom bar marks the tapped item as selected.
        return true;
    }

    private void showGoToPage() {
        BottomSheetDialog sheet = new BottomSheetDialog(reader, R.style.DialogStyle);
        View view = LayoutInflater.from(reader).inflate(R.layout.bottomsheet_gotopage, null);
        sheet.setContentView(view);
        // Opened fully expanded so the field is not hidden behind the keyboard, which is forced
        // visible below.
        sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        sheet.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        TextInputLayout layout = view.findViewById(R.id.textFieldLayout);
        TextInputEditText input = view.findViewById(R.id.editText);
        view.findViewById(R.id.cancel).setOnClickListener(v -> sheet.dismiss());
        view.findViewById(R.id.dismiss).setOnClickListener(v -> {
            int last = lastPage();
            try {
                // An empty field fails to parse, and so does a null text, which becomes "null";
                // both show "Please type page Number".
                int page = Integer.parseInt(String.valueOf(input.getText()).trim());
                // Pages use the same 0-based index: with last 9, typing 10 shows "Out Of Range
                // Page Number (0-9)"; with no pages, last is -1 and every number is rejected.
                if (page < 0 || page > last) {
                    layout.setError("Out Of Range Page Number (0-" + last + ")");
                } else {
                    // The sheet closes before the page changes, and only for a valid number;
                    // errors keep it open for another try.
                    sheet.dismiss();
                    showPage(page);
                }
            } catch (NumberFormatException e) {
                layout.setError("Please type page Number");
            }
        });
        sheet.show();
    }
}
