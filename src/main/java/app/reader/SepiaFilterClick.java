/*
 * Applies a color choice from a bottom sheet to the URL reader's page: mode 0 tints it sepia and
 * any other mode removes the filter. Both then dismiss the sheet and close the arc menu. They
 * toggle only when the menu is open, so a closed menu is not opened.
 */
package app.reader;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.ImageView;

import com.velvonia.novelscollectionurdu.AndroidLoadImageFromURLActivity;
import com.sa90.materialarcmenu.ArcMenu;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.image.ImageFilters;

public final class SepiaFilterClick implements View.OnClickListener {
   public final int mode;
   public final AndroidLoadImageFromURLActivity activity;
   public final BottomSheetDialog dialog;

   public SepiaFilterClick(AndroidLoadImageFromURLActivity activity, BottomSheetDialog dialog, int mode) {
      this.mode = mode;
      this.activity = activity;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View v) {
      switch (mode) {
         case 0: {
            ImageView imageView = activity.imageView;
            int[][] states = ImageFilters.states;
            // sepia tone
            ColorMatrix matrix = new ColorMatrix(new float[]{0.393F, 0.769F, 0.189F, 0.0F, 0.0F, 0.349F, 0.686F, 0.168F, 0.0F, 0.0F, 0.272F, 0.534F, 0.131F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.0F, 0.0F});
            imageView.setColorFilter(new ColorMatrixColorFilter(matrix));
            dialog.dismiss();
            ArcMenu menu = activity.arcMenu;
            if (menu != null && menu.isMenuOpened()) {
               menu.toggle();
            }
            return;
         }
         default: {
            activity.imageView.clearColorFilter();
            dialog.dismiss();
            ArcMenu menu = activity.arcMenu;
            if (menu != null && menu.isMenuOpened()) {
               menu.toggle();
            }
            return;
         }
      }
   }
}
