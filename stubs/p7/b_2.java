// Stand-in for FIDO callbacks wrapping a TaskCompletionSource (obfuscated name p7.b_2); no job of the app reaches it.
package p7;

import com.google.android.gms.tasks.TaskCompletionSource;

public class b_2 {
    public final TaskCompletionSource completion;

    public b_2(TaskCompletionSource completion) {
        this.completion = completion;
    }
}
