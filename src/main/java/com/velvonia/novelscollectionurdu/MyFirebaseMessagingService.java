/*
 * Turns an incoming push message into a system notification that opens PushNotification. Data-only
 * messages are dropped; otherwise the title and body come from the notification part, and the
 * novel details come from the data keys Ndata, Nname and Nid. These are packed into the extras
 * that PushNotification reads. On Android O and later the IncomingMessages channel is created
 * before posting, and every message reuses notification id 0.
 */
package com.velvonia.novelscollectionurdu;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Objects;

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
public class MyFirebaseMessagingService extends MyFirebaseInstanceIDService {


    /**
     * Hold the most recent message's values and are overwritten on each call.
     */
    public String body;
    public String title;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("MyFirebaseMsgService", "Tobin data payload: " + remoteMessage.getData());

        Bundle extras = remoteMessage.toIntent().getExtras();
        // getNotification() builds the notification part from the message bundle when it is still missing
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message has no notification part to show
        if (notification == null) {
            return;
        }
        Log.d("MyFirebaseMsgService", "Tobin data payload2: " + notification.getTitle());
        Map<String, String> map = remoteMessage.getData();

        body = notification.getBody();
        title = notification.getTitle();

        String ndata = map.get("Ndata");
        String nname = map.get("Nname");
        String nid = map.get("Nid");
        int mid;
        try {
            // "42" gives 42; a null Nid fails requireNonNull and "4a" fails parseInt, and both are
            // caught as RuntimeException.
            mid = Integer.parseInt(Objects.requireNonNull(nid));
        } catch (RuntimeException e) {
            // A missing or bad Nid leaves the novel unset; the message itself is still shown
            Log.w("MyFirebaseMsgService", "Bad Nid: " + nid);
            mid = 0;
        }

        Log.d("FROM", String.valueOf(extras.getString("from")));

        Bundle datapush = new Bundle();


        // The novel extras are attached only when the title is non-empty, so an untitled message
        // opens PushNotification with at most the body.
        if (title != null && !title.isEmpty()) {
            datapush.putString("text", title);
            datapush.putString("Ndata", ndata);
            datapush.putString("name", nname);
            datapush.putInt("Nid", mid);
        }
        if (body != null && !body.isEmpty()) {
            datapush.putString("body", body);
        }
        Intent intent = new Intent(this, PushNotification.class);
        intent.putExtras(datapush);

        // FLAG_CANCEL_CURRENT drops any earlier pending intent with request code 0, so tapping
        // always delivers the newest extras; FLAG_IMMUTABLE is required on recent Android
        // versions.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // This channel id must match the one created below, because on Android O and later a
        // notification on a channel that does not exist is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "IncomingMessages");
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(body);
        notificationBuilder.setAutoCancel(true);
        // setSound also sets the default stream and the notification sound's audio attributes
        notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        notificationBuilder.setContentIntent(pendingIntent);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Create and configure the notification channel
            NotificationChannel channel = new NotificationChannel("IncomingMessages", "Incoming Messages", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription("New novels and updates");
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setVibrationPattern(new long[]{100, 200, 300, 400, 500});

            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each new message replace the previous notification instead of
        // stacking.
        notificationManager.notify(0, notificationBuilder.build());

    }


}
