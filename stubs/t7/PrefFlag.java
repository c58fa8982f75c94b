// Stand-in for a Google Analytics stored boolean (play-services-measurement, not served); no job reaches it.
package t7;

public class PrefFlag {
    public boolean value;

    public void b(boolean value) {
        this.value = value;
    }
}
