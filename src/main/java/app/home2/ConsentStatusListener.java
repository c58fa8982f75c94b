/*
 * Callback for when the consent form closes: logs the error code and message if gathering failed,
 * then calls canRequestAds on the home screen's consent information when it exists.
 */
package app.home2;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;

public final class ConsentStatusListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainHomePage home;

    public ConsentStatusListener(MainHomePage home) {
        this.home = home;
    }

    public final void onConsentFormDismissed(FormError consentError) {
        if (consentError != null) {
            // Consent gathering failed.
            Log.w("MainHomePage", consentError.getErrorCode() + ": " + consentError.getMessage());
        }

        // The field may be null, so it is read once into a local and checked before use.
        ConsentInformation consentInformation = home.consentInformation;
        if (consentInformation != null) {
            consentInformation.canRequestAds();
        }
    }
}
