// Stand-in for a one-value holder of androidx dynamicanimation (invented name); no job of the app reaches it.
package holders;

public class ObjectHolder {
    public Object value;
}
