// Stand-in for Google Analytics (play-services-measurement, not served) google_app_id lookup (invented name); no job of the app reaches it.
package measurement;

import android.content.Context;

public final class GoogleAppIdResolver {
    private GoogleAppIdResolver() {
    }

    public static String resolve(Context context, Object hint) {
        int id = context.getResources().getIdentifier("google_app_id", "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }
}
