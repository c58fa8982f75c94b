/*
 * Adapts three per-view values to one ViewProperty, chosen by mode: mode 1 carries a CharSequence,
 * and 0 or any other mode a Boolean. getValue and setValue call the matching ViewTagCompat getter
 * or setter, and isDifferent compares old and new values in the way that type needs.
 */
package app.insets;

import android.text.TextUtils;
import android.view.View;

import properties.ViewProperty;

public final class ViewTagProperty extends ViewProperty {
   public final int mode;

   public ViewTagProperty(int keyId, Class valueType, int frameworkMinimumSdk, int compatMinimumSdk, int mode) {
      super(0);
      this.mode=mode;
      this.keyId = keyId;
      this.valueType = valueType;
      this.frameworkMinimumSdk = frameworkMinimumSdk;
      this.compatMinimumSdk = compatMinimumSdk;
   }

   @Override
   public final Object getValue(View view) {
      switch (mode){

         case 0:
            return ViewTagCompat.getHeading(view);
         case 1:
            return ViewTagCompat.getPaneTitle(view);
         default: return ViewTagCompat.getScreenReader(view);

      }


   }

   @Override
   public final boolean isDifferent(Object oldValue, Object newValue) {
      Boolean oldFlag;
      Boolean newFlag;
      switch (mode){
         case 0:
            oldFlag = (Boolean) oldValue;
            newFlag = (Boolean) newValue;
            // null counts as false, so going from null to FALSE is no change, while going from
            // null to TRUE is one.
            return !((oldFlag != null && oldFlag)==(newFlag != null && newFlag));


         case 1:
            // TextUtils.equals compares content and treats two nulls as equal.
            return !TextUtils.equals((CharSequence) oldValue, (CharSequence) newValue);
        default:
            oldFlag = (Boolean) oldValue;
            newFlag = (Boolean) newValue;
            return !((oldFlag != null && oldFlag)==(newFlag != null && newFlag));


      }


   }

   @Override
   public final void setValue(View view, Object value) {
      switch (mode){
         case 0:
            ViewTagCompat.setHeading(view, (Boolean) value);

            return;
         case 1:
            ViewTagCompat.setPaneTitle(view, (CharSequence) value);

            return;

         default:
            ViewTagCompat.setScreenReader(view, (Boolean) value);

      }
   }
}
