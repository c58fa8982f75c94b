// Stand-in for the Kotlin stdlib's two-receiver property reference base (obfuscated name); no job of the app reaches it.
package kotlin.jvm.internal;

public abstract class m_2 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    private td.b_2 reflected;

    public m_2(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract td.b_2 computeReflected();

    public abstract Object invoke(Object first, Object second);

    public td.b_2 getReflected() {
        if (reflected == null) {
            reflected = computeReflected();
        }
        return reflected;
    }
}
