// Stand-in for Google Mobile Ads' ad webview interface (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public interface zzckt {
}
