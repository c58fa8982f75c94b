// Stand-in for WorkManager WorkGenerationalId (obfuscated name l3.k_2); no job of the app reaches it.
package l3;

public class k_2 {
    public String a;
}
