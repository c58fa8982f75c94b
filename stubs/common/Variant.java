// Stand-in for a library constant holder (invented name); no job of the app reaches it.
package common;

public final class Variant {
    public final int value;

    public Variant(int value) {
        this.value = value;
    }
}
