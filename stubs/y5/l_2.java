// Stand-in for Google Mobile Ads zzu singleton (obfuscated name y5.l_2); no job of the app reaches it.
package y5;

public class l_2 {
    public static l_2 D;
    public Reporter h;

    /** Reports an exception. */
    public interface Reporter {
        void zzg(Throwable error, String where);
    }
}
