// Stand-in for an androidx privacysandbox ads suspend block (obfuscated name); no job of the app reaches it.
package ae;

public final class j {
    public final Object owner;
    public final Object[] args;
    public final int arity;

    public j(Object owner, Object first, Object second, Object third, int arity) {
        this(owner, new Object[] {first, second, third}, arity);
    }

    public j(Object owner, Object first, Object second, int arity) {
        this(owner, new Object[] {first, second}, arity);
    }

    public j(Object owner, Object first, int arity) {
        this(owner, new Object[] {first}, arity);
    }

    private j(Object owner, Object[] args, int arity) {
        this.owner = owner;
        this.args = args;
        this.arity = arity;
    }
}
