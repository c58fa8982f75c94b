/*
 * Receives new Firebase Cloud Messaging tokens and only logs that one arrived; the token value is
 * neither logged nor stored.
 */
package com.velvonia.novelscollectionurdu;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String s) {
        // The token itself is kept out of the log
        Log.d("Tobin NEW_TOKEN", "token received");
        Log.d("MyFirebaseIIDService", "TOKEN N: (hidden)");

    }
}
