/*
 * Handles the confirm button of a go-to-page bottom sheet in three reader screens, with mode
 * picking how host is cast: 0 for the URL reader, 2 for the SD card viewer and any other value for
 * BimageActivity. Each branch parses the typed number and checks it against the host's page count.
 * It then moves the host to that page, saves progress, shows an interstitial and dismisses the
 * dialog. Bad input only sets error text on the TextInputLayout and leaves the dialog open.
 */
package app.reader;

import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.velvonia.novelscollectionurdu.BimageActivity;
import com.velvonia.novelscollectionurdu.SdCardImageVActivity;
import com.velvonia.novelscollectionurdu.SdCardMainActivity;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import display.DisplayUtils;

import java.util.ArrayList;

public final class PageJumpClick implements View.OnClickListener {
   /**
    * Mode 1 has no branch of its own and runs the BimageActivity code.
    */
   public final int mode;
   public final AppCompatActivity host;
   public final TextInputEditText input;
   public final TextInputLayout layout;
   public final BottomSheetDialog dialog;

   public PageJumpClick(AppCompatActivity host, TextInputEditText input, TextInputLayout layout, BottomSheetDialog dialog, int mode) {
      this.mode = mode;
      this.host = host;
      this.input = input;
      this.layout = layout;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      String text = "";
      switch (mode) {
         case 0: {
            AndroidLoadImageFromURLActivity activity = (AndroidLoadImageFromURLActivity) host;
            int defaultValue = AndroidLoadImageFromURLActivity.DEFAULT_VALUE;
            // With no input view nothing happens. Text is trimmed, so " 3 " is read as 3.
            if (input != null) {
               try {
                  if (input.getText() != null) {
                     text = input.getText().toString().trim();
                  }
                  if (text.isEmpty()) {
                     if (layout != null) {
                        layout.setError("Please type page number");
                     }
                  } else {
                     int page = Integer.parseInt(text);
                     ArrayList imageUrls = activity.imageUrls;
                     if (imageUrls == null) {
                        Toast.makeText(activity.self, "No pages available", Toast.LENGTH_SHORT).show();
                     } else if (page >= 0 && page < imageUrls.size()) {
                        activity.position = page;
                        String url = activity.imageUrls.get(page);
                        if (url != null && !url.isEmpty()) {
                           activity.displayImage(url);
                           activity.updatePageNumber();
                           activity.preloadPreviousImage();
                           activity.showInterstitialAd();
                           activity.saveReadingProgress();
                        }
                        dialog.dismiss();
                     } else if (layout != null) {
                        layout.setError("Invalid: Out Of Range (0-" + (activity.imageUrls.size() - 1) + ")");
                     }
                  }
               } catch (NumberFormatException e) {
                  if (layout != null) {
                     layout.setError("Please enter a valid number");
                  }
               } catch (Exception e) {
                  DisplayUtils.logError(e, new StringBuilder("Error in go to page: "), "ImageFromURLActivity", e);
                  Toast.makeText(activity.self, "Error navigating to page", Toast.LENGTH_SHORT).show();
               }
            }
            return;
         }
         case 2: {
            // SdCardImageVActivity: pages of the grid's list, or of the passed-in list.
            SdCardImageVActivity activity = (SdCardImageVActivity) host;
            String[] paths = SdCardMainActivity.imagePaths;
            // The last page comes from the static SdCardMainActivity.imagePaths when set,
            // otherwise from the activity's own list; 10 paths give last = 9. The same source is
            // used for the page lookup below.
            int last = (paths != null ? paths.length : activity.imageUrls.size()) - 1;
            try {
               // This branch needs non-null input and layout. A null text becomes the string
               // "null" and, like empty text, fails to parse, which gives the type-page error.
               int page = Integer.parseInt(String.valueOf(input.getText()).trim());
               if (page < 0 || page > last) {
                  layout.setError("Out Of Range Page Number (0-" + last + ")");
               } else {
                  activity.pageIndex = page;
                  activity.loadImage(paths != null ? paths[page] : (String) activity.imageUrls.get(page));
                  activity.saveReadingProgress();
                  SdCardImageVActivity.showInterstitialAd(activity);
                  dialog.dismiss();
               }
            } catch (NumberFormatException e) {
               layout.setError("Please type page Number");
            }
            return;
         }
         default: {
            BimageActivity activity = (BimageActivity) host;
            int defaultPosition = BimageActivity.DEFAULT_POSITION;
            // Text is not trimmed here, so " 3" fails to parse and shows "Invalid number".
            if (input != null && input.getText() != null) {
               text = input.getText().toString();
            }
            if (text.isEmpty()) {
               if (layout != null) {
                  layout.setError("Please type page Number");
               }
            } else {
               try {
                  int page = Integer.parseInt(text);
                  int lastPage = activity.imageUrls.size() - 1;
                  // The upper bound is checked first. With an empty list lastPage is -1, so any
                  // page from 0 up reports a range of -1.
                  if (page > lastPage) {
                     if (layout != null) {
                        layout.setError("Invalid: Out Of Range From Pages " + lastPage);
                     }
                  } else if (page < 0) {
                     if (layout != null) {
                        layout.setError("Out Of Range Page Number");
                     }
                  } else {
                     activity.position = page;
                     activity.loadPage(page);
                     activity.saveProgress();
                     activity.showInterstitial();
                     dialog.dismiss();
                  }
               } catch (NumberFormatException e) {
                  if (layout != null) {
                     layout.setError("Invalid number");
                  }
               }
            }
            return;
         }
      }
   }
}
