// Stand-in for Google Mobile Ads' client-side flag holder (obfuscated name); no job of the app reaches it.
package com.google.android.gms.internal.ads;

public final class zzbkc {
    public static final Flag zzj = new Flag(Boolean.FALSE);

    public static final class Flag {
        public final Object value;

        public Flag(Object value) {
            this.value = value;
        }

        public Object zze() {
            return value;
        }
    }
}
