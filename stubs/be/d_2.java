// Stand-in for an androidx privacysandbox ads suspend block (obfuscated name); no job of the app reaches it.
package be;

public final class d_2 {
    public final Object owner;
    public final Object[] args;
    public final int arity;

    public d_2(Object owner, Object first, Object second, Object third, int arity) {
        this(owner, new Object[] {first, second, third}, arity);
    }

    public d_2(Object owner, Object first, Object second, int arity) {
        this(owner, new Object[] {first, second}, arity);
    }

    public d_2(Object owner, Object first, int arity) {
        this(owner, new Object[] {first}, arity);
    }

    private d_2(Object owner, Object[] args, int arity) {
        this.owner = owner;
        this.args = args;
        this.arity = arity;
    }
}
