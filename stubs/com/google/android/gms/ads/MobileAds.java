// Stand-in for Google Mobile Ads (play-services-ads, not served here): initialization and global settings.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    private static final Object LOCK = new Object();
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    /** Nothing to start: the listener hears that initialization is complete, on the main looper. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        synchronized (LOCK) {
            // The configuration is kept but nothing here reads it, whereas the real SDK applies it
            // to later ad requests.
            requestConfiguration = configuration;
        }
    }
}
