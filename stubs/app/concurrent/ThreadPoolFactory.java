// Stand-in for small library statics (coroutine context plus, emoji2 font-provider lookup) under an invented name; no job reaches it.
package app.concurrent;

import android.content.Context;

public final class ThreadPoolFactory {
    private ThreadPoolFactory() {
    }

    public static Object combine(Object dispatcher, Object job) {
        // Drops job and returns dispatcher, unlike Kotlin's context plus, which keeps both.
        return dispatcher;
    }

    public static app.emoji.FontProvider loadFontProvider(Context context) {
        return null;
    }
}
