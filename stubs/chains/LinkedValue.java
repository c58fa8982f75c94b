// Stand-in for Guava ToStringHelper.ValueHolder (invented name); no job of the app reaches it.
package chains;

public class LinkedValue {
    public final int kind;
    public final boolean unnamed;
    public Object value;
    public Object link;

    public LinkedValue(int kind, boolean unnamed) {
        this.kind = kind;
        this.unnamed = unnamed;
    }
}
