// Stand-in for an androidx activity back-press callback (invented name); no job of the app reaches it.
package app.dialog;

import android.window.OnBackInvokedCallback;

public interface BackCallback extends OnBackInvokedCallback {
}
