// Stand-in for WorkManager StartStopToken (obfuscated name e3.k_2); no job of the app reaches it.
package e3;

public class k_2 {
    public final l3.k_2 id;

    public k_2(l3.k_2 id) {
        this.id = id;
    }
}
