// Stand-in for GMS ObjectWrapper (invented name); no job of the app reaches it.
package wrapping;

public class ObjectHolder {
    public final Object value;

    public ObjectHolder(Object value) {
        this.value = value;
    }
}
