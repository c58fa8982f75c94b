// Stand-in for Google Analytics (play-services-measurement, not served) upload eligibility (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.measurement;

public enum zzin {
    CLIENT_UPLOAD_ELIGIBLE, CLIENT_UPLOAD_INELIGIBLE
}
