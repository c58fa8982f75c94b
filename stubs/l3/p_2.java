// Stand-in for WorkManager WorkSpec (obfuscated name l3.p_2); no job of the app reaches it.
package l3;

public class p_2 {
    public Object j_2;
}
