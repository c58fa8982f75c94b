// Stand-in for a Google Analytics component holder (play-services-measurement, not served); no job reaches it.
package t7;

public class Holder {
    public Object a;
}
