// Stand-in for Firebase Realtime Database Repo token listener holder (obfuscated name ca.l_2); no job of the app reaches it.
package ca;

import aa.p_2;

public class l_2 {
    public LogWrapper i;
    public p_2 c;

    public void i(Runnable task) {
        task.run();
    }
}
