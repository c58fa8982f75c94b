/*
 * Click listener that closes the bottom sheet it was built with. The mode value never changes the
 * outcome.
 */
package app.reader;

import android.view.View;

import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.velvonia.novelscollectionurdu.BimageActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClick implements View.OnClickListener {
   public final int mode;
   public final BottomSheetDialog dialog;

   public DismissClick(BottomSheetDialog dialog, int mode) {
      this.mode = mode;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      // Every mode does the same thing, dismiss; the mode changes only which activity constant is
      // read into a local.
      switch (mode) {
         case 0: {
            int defaultValue = AndroidLoadImageFromURLActivity.DEFAULT_VALUE;
            dialog.dismiss();
            return;
         }
         default: {
            int defaultPosition = BimageActivity.DEFAULT_POSITION;
            dialog.dismiss();
            return;
         }
      }
   }
}
