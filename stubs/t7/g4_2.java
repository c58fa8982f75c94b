// Stand-in for the Google Analytics service under an obfuscated name (play-services-measurement, not served); no job reaches it.
package t7;

public class g4_2 {
    public m1_2 A;
    public final Scheduler scheduler = new Scheduler();

    public Scheduler e() {
        return scheduler;
    }
}
