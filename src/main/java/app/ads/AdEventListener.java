/*
 * Declares eleven callback methods, one of which takes an int, for implementers to supply.
 */
package app.ads;

public interface AdEventListener {

    void zzdT();

    void zzdU(int value);

    void zzdo();

    void zzdp();

    void zzdq();

    void zzdv();

    void zzdw();

    void zzdx();

    void zzdy();

    void zzdz();

    void zzh();
}
