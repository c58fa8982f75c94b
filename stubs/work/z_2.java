// Stand-in for a WorkManager/webkit peer factory (obfuscated name work.z_2); no job of the app reaches it.
package work;

import java.util.concurrent.Callable;

public class z_2 implements Callable<Object> {
    public final Object value;
    public final int kind;

    public z_2(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return value;
    }
}
