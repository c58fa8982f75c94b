// Stand-in for a library component that holds the application context (invented name); no job of the app reaches it.
package app.delegate;

import android.content.Context;

public class AppDelegate {
    public Context context;
}
