// Stand-in for Google Mobile Ads SignalGeneratorImpl (obfuscated name j6.k_2); no job of the app reaches it.
package j6;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class k_2 {
    public static final AtomicInteger R = new AtomicInteger();
    public Object z;
    public final AtomicBoolean Q = new AtomicBoolean();

    public Object b;

    public abstract void S();

    public abstract com.google.android.gms.internal.ads.zzhap U(Object context, Object info, String format, Object a, Object b, android.os.Bundle extras);
}
