package app.reader;

import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sa90.materialarcmenu.StateChangeListener;
import com.velvonia.novelscollectionurdu.DownloadedimageActivity;
import com.velvonia.novelscollectionurdu.R;

import compat.ItemWrapper;
import z6.i_2;

/**
 * DownloadedimageActivity's arc-menu state listener (refreshes the night button on open) and
 * bottom navigation (prev, next, go to page).
 */
public final class ProgressHolder implements StateChangeListener, NavigationBarView.OnItemSelectedListener {
    public final DownloadedimageActivity host;

    public ProgressHolder(DownloadedimageActivity host) {
        this.host = host;
    }

    @Override
    public void onMenuOpened() {
        host.applyNightMode();
    }

    @Override
    public void onMenuClosed() {
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.prev) {
            if (host.pageIndex <= 0) {
                Toast.makeText(host, "Please Click Next", Toast.LENGTH_SHORT).show();
            } else {
                showPage(host.pageIndex - 1);
            }
        } else if (id == R.id.next) {
            if (host.pageIndex >= host.pageUrls.size() - 1) {
                Toast.makeText(host, "End Of Book", Toast.LENGTH_SHORT).show();
            } else {
                showPage(host.pageIndex + 1);
            }
        } else if (id == R.id.gotopage) {
            showGoToPage();
        }
        return true;
    }

    public void showPage(int index) {
        host.pageIndex = index;
        String url = host.pageUrls.get(index);
        host.imageLoader.displayImage(url, host.imageView, null,
                new ImageLoadCallback(new ItemWrapper(this), url, 2), new i_2(host, 18));
        host.saveReadingProgress();
        DownloadedimageActivity.showInterstitial(host);
    }

    private void showGoToPage() {
        BottomSheetDialog sheet = new BottomSheetDialog(host, R.style.DialogStyle);
        View view = LayoutInflater.from(host).inflate(R.layout.bottomsheet_gotopage, null);
        sheet.setContentView(view);
        sheet.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        sheet.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        TextInputLayout layout = view.findViewById(R.id.textFieldLayout);
        TextInputEditText input = view.findViewById(R.id.editText);
        view.findViewById(R.id.cancel).setOnClickListener(v -> sheet.dismiss());
        view.findViewById(R.id.dismiss).setOnClickListener(v -> {
            int last = host.pageUrls.size() - 1;
            try {
                int page = Integer.parseInt(String.valueOf(input.getText()).trim());
                if (page < 0 || page > last) {
                    layout.setError("Out Of Range Page Number (0-" + last + ")");
                } else {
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
