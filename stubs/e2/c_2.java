// Stand-in for androidx core's ContextCompat/BroadcastOptions API 34 helpers under an obfuscated name; no job reaches it.
package e2;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class c_2 {
    private c_2() {
    }

    public static BroadcastOptions o(BroadcastOptions options) {
        return options;
    }

    public static void x(Context context, Intent intent, Bundle options) {
        context.sendBroadcast(intent, null, options);
    }
}
