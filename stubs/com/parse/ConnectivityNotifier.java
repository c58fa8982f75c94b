// Stand-in for the Parse Android SDK internal ConnectivityNotifier, named by the com/parse library lambdas; no job reaches it.
package com.parse;

import android.content.Context;
import android.content.Intent;

class ConnectivityNotifier {
    interface ConnectivityListener {
        void networkConnectivityStatusChanged(Context context, Intent intent);
    }
}
