// Stand-in for Google Mobile Ads (play-services-ads, not served here): the error of a failed ad load.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    /**
     * The real class's getResponseInfo is absent here.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Every load in this stand-in ends with no fill. */
    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
