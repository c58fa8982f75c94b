// Stand-in for androidx ComponentActivity's default back handling (invented name); no job of the app reaches it.
package activity;

import android.app.Activity;

public class BaseActivity extends Activity {
    public static void performDefaultBack(BaseActivity activity) {
        activity.onBackPressed();
    }
}
