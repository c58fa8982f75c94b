package app.home2;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.zzj;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;

import g9.h_2;

public final class ConsentStatusListener implements g9.b_2 {
    public final MainHomePage home;

    public ConsentStatusListener(MainHomePage home) {
        this.home = home;
    }

    /**
     * Runs on either outcome. An error is only logged and never stops the ads check.
     */
    public final void a(h_2 consentError) {
        if (consentError != null) {
            // Consent gathering failed.
            Log.w("MainHomePage", consentError.a + ": " + consentError.b);
        }

        zzj consentInformation = home.consentInformation;
        if (consentInformation != null) {
            consentInformation.canRequestAds();
        }
    }
}
