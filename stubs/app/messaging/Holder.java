// Stand-in for Firebase datatransport event builder (invented name); no job of the app reaches it.
package app.messaging;

public class Holder {
    public final int capacity;
    public final boolean flag;
    public Object store;
    public Object helper;
    public Object extra;
    public String label;

    public Holder(int capacity, boolean flag) {
        this.capacity = capacity;
        this.flag = flag;
    }
}
