// Stand-in for the Volley AuthFailureError bundled in Google Mobile Ads (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public class zzasf extends Exception {
    public zzasf(String message) {
        super(message);
    }
}
