/*
 * Supplies an elapsed-time clock, a static main-thread check, a printer for a Parse sign-up result
 * and a component factory that delegates to AnalyticsConnectorRegistrar.zza. It also supplies
 * measurement values picked by kind. Each shared TYPE_ instance fixes its kind once. Only
 * resolve() reads that kind, so the other methods act the same on every instance.
 */
package app.metrics;

import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzagy;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzahq;
import com.google.android.gms.internal.measurement.zzaic;
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;
import com.parse.ParseException;
import com.parse.SignUpCallback;

import java.util.List;

import app.components.ComponentFactory;
import app.container.ComponentContainer;
import app.measurement.ConfigFlags;
import app.measurement.ValueSupplier;

// One class for several small callbacks; kind selects which measurement value resolve() reads.
public final class ValueProvider implements Clock, ComponentFactory, SignUpCallback, ValueSupplier {
    /**
     * Shared instances for kind 1 and kinds 7 to 29. resolve() has cases only for 7 to 28, so
     * TYPE_1 and TYPE_29 both get the default value.
     */
    public static final ValueProvider TYPE_1 = new ValueProvider(1);
    public static final ValueProvider TYPE_7 = new ValueProvider(7);
    public static final ValueProvider TYPE_8 = new ValueProvider(8);
    public static final ValueProvider TYPE_9 = new ValueProvider(9);
    public static final ValueProvider TYPE_10 = new ValueProvider(10);
    public static final ValueProvider TYPE_11 = new ValueProvider(11);
    public static final ValueProvider TYPE_12 = new ValueProvider(12);
    public static final ValueProvider TYPE_13 = new ValueProvider(13);
    public static final ValueProvider TYPE_14 = new ValueProvider(14);
    public static final ValueProvider TYPE_15 = new ValueProvider(15);
    public static final ValueProvider TYPE_16 = new ValueProvider(16);
    public static final ValueProvider TYPE_17 = new ValueProvider(17);
    public static final ValueProvider TYPE_18 = new ValueProvider(18);
    public static final ValueProvider TYPE_19 = new ValueProvider(19);
    public static final ValueProvider TYPE_20 = new ValueProvider(20);
    public static final ValueProvider TYPE_21 = new ValueProvider(21);
    public static final ValueProvider TYPE_22 = new ValueProvider(22);
    public static final ValueProvider TYPE_23 = new ValueProvider(23);
    public static final ValueProvider TYPE_24 = new ValueProvider(24);
    public static final ValueProvider TYPE_25 = new ValueProvider(25);
    public static final ValueProvider TYPE_26 = new ValueProvider(26);
    public static final ValueProvider TYPE_27 = new ValueProvider(27);
    public static final ValueProvider TYPE_28 = new ValueProvider(28);
    public static final ValueProvider TYPE_29 = new ValueProvider(29);
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    /**
     * True only on the main thread. A thread with no Looper gets null from myLooper(), which never
     * equals the main Looper, so it returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Milliseconds since boot, counting deep sleep and unaffected by wall-clock changes, so
     * differences between two readings give real intervals. ImageLoadHooks.now() gives wall-clock
     * time instead.
     */
    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }

    // Prints whether the sign-up finished without an error.
    @Override
    public void done(ParseException e) {
        // A null exception counts as success; any non-null exception, whatever its code, prints
        // the second line.
        if (e == null) {
            System.out.println("Robin ParseYes: ");
            return;
        }
        System.out.println("Robin ParseNo: ");
    }

    /**
     * Returns whatever AnalyticsConnectorRegistrar.zza builds from the given container, without
     * using any state of this instance.
     */
    @Override
    public Object createComponents(ComponentContainer container) {
        return AnalyticsConnectorRegistrar.zza(container);
    }

    /**
     * Kinds 7 and 8 return a new Boolean on each call. Cases 11, 15, 23 and 27 and the default
     * cast to int and so return a boxed Integer. The other cases return the callee's value
     * unchanged.
     */
    @Override
    public Object resolve() {
        switch (this.kind) {
            case 7: {
                return new Boolean(zzagy.zzb());
            }
            case 8: {
                return new Boolean(zzahq.zza());
            }
            case 9: {
                List flags = ConfigFlags.ALL;
                return zzags.zzn();
            }
            case 10: {
                List flags = ConfigFlags.ALL;
                return zzahe.zzc();
            }
            case 11: {
                List flags = ConfigFlags.ALL;
                return (int) zzags.zzam();
            }
            case 12: {
                List flags = ConfigFlags.ALL;
                return zzags.zzaw();
            }
            case 13: {
                List flags = ConfigFlags.ALL;
                return zzags.zzP();
            }
            case 14: {
                List flags = ConfigFlags.ALL;
                return zzags.zzW();
            }
            case 15: {
                List flags = ConfigFlags.ALL;
                return (int) zzags.zzM();
            }
            case 16: {
                List flags = ConfigFlags.ALL;
                return zzags.zzU();
            }
            case 17: {
                List flags = ConfigFlags.ALL;
                return zzags.zzK();
            }
            case 18: {
                List flags = ConfigFlags.ALL;
                return zzags.zzax();
            }
            case 19: {
                List flags = ConfigFlags.ALL;
                return zzags.zzi();
            }
            case 20: {
                List flags = ConfigFlags.ALL;
                return zzags.zzX();
            }
            case 21: {
                List flags = ConfigFlags.ALL;
                return zzags.zzh();
            }
            case 22: {
                List flags = ConfigFlags.ALL;
                return zzags.zzar();
            }
            case 23: {
                List flags = ConfigFlags.ALL;
                return (int) zzags.zzv();
            }
            case 24: {
                List flags = ConfigFlags.ALL;
                return zzaic.zza();
            }
            case 25: {
                List flags = ConfigFlags.ALL;
                return zzaic.zze();
            }
            case 26: {
                List flags = ConfigFlags.ALL;
                return zzaic.zzc();
            }
            case 27: {
                List flags = ConfigFlags.ALL;
                return (int) zzags.zzs();
            }
            case 28: {
                List flags = ConfigFlags.ALL;
                return zzags.zzag();
            }
            // Reached by TYPE_1, TYPE_29 and any other kind without a case of its own.
            default: {
                List flags = ConfigFlags.ALL;
                return (int) zzags.zzr();
            }
        }
    }
}
