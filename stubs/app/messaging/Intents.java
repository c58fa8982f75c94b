// Stand-in for Firebase Messaging intent sender (invented name); no job of the app reaches it.
package app.messaging;

import android.content.Intent;

public abstract class Intents {
    public abstract void handle(Intent intent);

    public static void send(Intent intent) {}
}
