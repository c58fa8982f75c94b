/*
 * One class serves several unrelated callback interfaces, and only get() depends on the kind fixed
 * at construction. display shows the bitmap on the target whatever its source. update adds nothing
 * to the digest, and create hands out a new PooledItem on each call. get returns a boxed value
 * read from a measurement flag accessor chosen by kind. Shared instances exist for kind 0 and for
 * kinds 6 through 29.
 */
package analytics.fcm;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzagy;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzahh;
import com.google.android.gms.internal.measurement.zzaic;

import app.measurement.ConfigFlags;
import core.ValueSupplier;

import displayer.ImageLoadCallback;

import engine.PooledItem;

import imageaware.ImageTarget;

import java.security.MessageDigest;
import java.util.List;

import pools.Factory;

import provider.Provider;

import util.CacheKeyUpdater;

public final class FlagSupplier implements Provider, ImageLoadCallback, CacheKeyUpdater, Factory, ValueSupplier {
    public static final FlagSupplier SUPPLIER_0;
    public static final FlagSupplier SUPPLIER_6;
    public static final FlagSupplier SUPPLIER_7;
    public static final FlagSupplier SUPPLIER_8;
    public static final FlagSupplier SUPPLIER_9;
    public static final FlagSupplier SUPPLIER_10;
    public static final FlagSupplier SUPPLIER_11;
    public static final FlagSupplier SUPPLIER_12;
    public static final FlagSupplier SUPPLIER_13;
    public static final FlagSupplier SUPPLIER_14;
    public static final FlagSupplier SUPPLIER_15;
    public static final FlagSupplier SUPPLIER_16;
    public static final FlagSupplier SUPPLIER_17;
    public static final FlagSupplier SUPPLIER_18;
    public static final FlagSupplier SUPPLIER_19;
    public static final FlagSupplier SUPPLIER_20;
    public static final FlagSupplier SUPPLIER_21;
    public static final FlagSupplier SUPPLIER_22;
    public static final FlagSupplier SUPPLIER_23;
    public static final FlagSupplier SUPPLIER_24;
    public static final FlagSupplier SUPPLIER_25;
    public static final FlagSupplier SUPPLIER_26;
    public static final FlagSupplier SUPPLIER_27;
    public static final FlagSupplier SUPPLIER_28;
    public static final FlagSupplier SUPPLIER_29;
    /**
     * Only get() reads kind; display, update and create behave the same for every instance.
     */
    public final int kind;

    static {
        // Created once when the class loads. Kinds 1 to 5 get no shared instance here, but the
        // public constructor accepts any int.
        SUPPLIER_0 = new FlagSupplier(0);

        SUPPLIER_6 = new FlagSupplier(6);
        SUPPLIER_7 = new FlagSupplier(7);
        SUPPLIER_8 = new FlagSupplier(8);
        SUPPLIER_9 = new FlagSupplier(9);
        SUPPLIER_10 = new FlagSupplier(10);
        SUPPLIER_11 = new FlagSupplier(11);
        SUPPLIER_12 = new FlagSupplier(12);
        SUPPLIER_13 = new FlagSupplier(13);
        SUPPLIER_14 = new FlagSupplier(14);
        SUPPLIER_15 = new FlagSupplier(15);
        SUPPLIER_16 = new FlagSupplier(16);
        SUPPLIER_17 = new FlagSupplier(17);
        SUPPLIER_18 = new FlagSupplier(18);
        SUPPLIER_19 = new FlagSupplier(19);
        SUPPLIER_20 = new FlagSupplier(20);
        SUPPLIER_21 = new FlagSupplier(21);
        SUPPLIER_22 = new FlagSupplier(22);
        SUPPLIER_23 = new FlagSupplier(23);
        SUPPLIER_24 = new FlagSupplier(24);
        SUPPLIER_25 = new FlagSupplier(25);
        SUPPLIER_26 = new FlagSupplier(26);
        SUPPLIER_27 = new FlagSupplier(27);
        SUPPLIER_28 = new FlagSupplier(28);
        SUPPLIER_29 = new FlagSupplier(29);
    }

    /**
     * Any value is accepted. In get(), kinds outside 6 to 28 fall to the default branch.
     */
    public FlagSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public void display(Bitmap bitmap, ImageTarget imageTarget, LoadedFrom loadedFrom) {
        // loadedFrom is ignored, so memory, disk and network loads are shown the same way.
        imageTarget.setImageBitmap(bitmap);
    }

    @Override
    public void update(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public Object create() {
        // Each call returns a fresh PooledItem; nothing is reused or tracked here.
        return new PooledItem();
    }

    @Override
    public Object get() {
        // Most cases read ConfigFlags.all first, which initializes that class if needed.
        switch (this.kind) {
            case 6:
                // Kinds 6 and 7 skip the ConfigFlags read and box through new Boolean. That
                // creates a distinct object on every call, so callers must compare with equals,
                // not ==.
                return new Boolean(zzagy.zza());
            case 7:
                return new Boolean(zzahh.zzb());
            case 8: {
                List flags = ConfigFlags.all;
                return zzags.zze();
            }
            case 9: {
                List flags = ConfigFlags.all;
                // Kind 9 reads from a different accessor class than its neighbours. Like most
                // kinds, it returns the accessor's result boxed as it is.
                return zzahe.zzb();
            }
            case 10: {
                List flags = ConfigFlags.all;
                // The (int) cast makes the boxed result an Integer. The same holds for kinds 10,
                // 11, 15, 21, 22, 25, 26 and 28. Other kinds return whatever boxed type their
                // accessor yields, so callers must know the type per kind.
                return (int) zzags.zzaq();
            }
            case 11: {
                List flags = ConfigFlags.all;
                return (int) zzags.zzt();
            }
            case 12: {
                List flags = ConfigFlags.all;
                return zzags.zzO();
            }
            case 13: {
                List flags = ConfigFlags.all;
                return zzags.zzC();
            }
            case 14: {
                List flags = ConfigFlags.all;
                return zzags.zzN();
            }
            case 15: {
                List flags = ConfigFlags.all;
                return (int) zzags.zzQ();
            }
            case 16: {
                List flags = ConfigFlags.all;
                return zzags.zzS();
            }
            case 17: {
                List flags = ConfigFlags.all;
                return zzags.zzah();
            }
            case 18: {
                List flags = ConfigFlags.all;
                return zzags.zzG();
            }
            case 19: {
                List flags = ConfigFlags.all;
                return zzags.zzA();
            }
            case 20: {
                List flags = ConfigFlags.all;
                return zzags.zzai();
            }
            case 21: {
                List flags = ConfigFlags.all;
                return (int) zzags.zzau();
            }
            case 22: {
                List flags = ConfigFlags.all;
                return (int) zzags.zzq();
            }
            case 23: {
                List flags = ConfigFlags.all;
                return zzags.zzJ();
            }
            case 24: {
                List flags = ConfigFlags.all;
                return zzags.zzg();
            }
            case 25: {
                List flags = ConfigFlags.all;
                // Kind 25 is the only branch that reads this accessor class, and it is cast to int
                // like the other numeric kinds.
                return (int) zzaic.zzd();
            }
            case 26: {
                List flags = ConfigFlags.all;
                return (int) zzags.zzw();
            }
            case 27: {
                List flags = ConfigFlags.all;
                return zzags.zzaf();
            }
            case 28: {
                List flags = ConfigFlags.all;
                return (int) zzags.zzz();
            }
            // Handles kind 0, kind 29 and any unlisted value. SUPPLIER_0 and SUPPLIER_29 therefore
            // return the same value.
            default: {
                List flags = ConfigFlags.all;
                return zzags.zzaa();
            }
        }
    }
}
