/*
 * Checks push handling, the home menu's own tiles, the info screens and the rate prompts under
 * Robolectric. message() builds a RemoteMessage from a Bundle with or without the notification
 * keys. The tests feed it to MyFirebaseMessagingService and read what the notification manager
 * holds, and the tap's saved intent is then replayed on PushNotification. tap() finds a home menu
 * tile even when it is scrolled out of view, clicks it and returns the intent that was started.
 * The rate test seeds the rate library's shared preferences to decide when each prompt is due.
 */
package com.velvonia.novelscollectionurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;
import com.velvonia.novelscollectionurdu.activities.MainActivity;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;
import com.velvonia.novelscollectionurdu.privacy.PrivacyPolacy;
import com.velvonia.novelscollectionurdu.requestnovel.RequestNovelActivity;
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowToast;

/** Push notifications, the home menu's own actions, the info screens and the rate prompt. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushMenuTest {

    /**
     * Without the notification keys the message is data-only; a null nid leaves out the Nid key
     * altogether.
     */
    static RemoteMessage message(String nid, boolean withNotification) {
        Bundle bundle = new Bundle();
        if (withNotification) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", "New episode");
            bundle.putString("gcm.n.body", "Dhoop Ka Safar has a new page");
        }
        bundle.putString("Ndata", "Novel_Pages");
        bundle.putString("Nname", "Dhoop Ka Safar");
        if (nid != null) bundle.putString("Nid", nid);
        return new RemoteMessage(bundle);
    }

    static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    @Test
    public void pushPostsNotificationWhoseTapOpensPushNotification() {
        // The service creates the "IncomingMessages" channel and posts one notification; the tap's
        // saved intent carries the message fields, with the string Nid "1" turned into the int 1.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(message("1", true));
        assertNotNull(notifications().getNotificationChannel("IncomingMessages"));
        Notification notification = shadowOf(notifications()).getAllNotifications().get(0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PushNotification.class.getName(), tap.getComponent().getClassName());
        assertEquals("New episode", tap.getStringExtra("text"));
        assertEquals("Dhoop Ka Safar has a new page", tap.getStringExtra("body"));
        assertEquals("Dhoop Ka Safar", tap.getStringExtra("name"));
        assertEquals("Novel_Pages", tap.getStringExtra("Ndata"));
        assertEquals(1, tap.getIntExtra("Nid", 0));
    }

    @Test
    public void dataOnlyMissingOrBadNidMessagesDoNotCrash() {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        // A data-only message posts nothing, a missing Nid still posts, and the unparsable "x1"
        // posts nothing more, so the count stays at 1.
        service.onMessageReceived(message("1", false));
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
        service.onMessageReceived(message(null, true));
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        service.onMessageReceived(message("x1", true));
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
        // firebase-messaging hands a new token to the service of MESSAGING_EVENT
        service.handleIntent(new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "t1"));
        // The token handler only logs under this tag.
        assertEquals("token received", ShadowLog.getLogsForTag("Tobin NEW_TOKEN").get(0).msg);
    }

    @Test
    public void pushNotificationShowsThePushAndOpensItsNovel() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PushNotification.class)
                .putExtra("text", "New episode").putExtra("body", "A new page")
                .putExtra("Ndata", "Novel_Pages").putExtra("name", "Dhoop Ka Safar").putExtra("Nid", 1);
        Activity push = AppStartTest.start(intent);
        assertEquals("New episode", ((TextView) push.findViewById(R.id.title)).getText().toString());
        assertEquals("A new page", ((TextView) push.findViewById(R.id.push)).getText().toString());
        // The novels button forwards name, Ndata and Nid to MainActivity unchanged.
        push.findViewById(R.id.pnovels).performClick();
        Intent next = shadowOf(push).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Dhoop Ka Safar", next.getStringExtra("name"));
        assertEquals("Novel_Pages", next.getStringExtra("Ndata"));
        assertEquals(1, next.getIntExtra("Nid", 0));
    }

    static Intent tap(MainHomePage home, String title) {
        View tile = AppStartTest.findText(home.getWindow().getDecorView(), title);
        RecyclerView menu = home.findViewById(R.id.homeMenu);
        // Looks for the tile among visible rows first, then scrolls in steps of three positions
        // and lays out again at the current size so the rows brought in get bound.
        for (int i = 0; tile == null && i < menu.getAdapter().getItemCount(); i += 3) {
            menu.scrollToPosition(i);
            menu.measure(View.MeasureSpec.makeMeasureSpec(menu.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(menu.getHeight(), View.MeasureSpec.EXACTLY));
            menu.layout(menu.getLeft(), menu.getTop(), menu.getRight(), menu.getBottom());
            tile = AppStartTest.findText(menu, title);
        }
        // The title is the failure message, naming the tile that never appeared.
        assertNotNull(title, tile);
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        tile.performClick();
        // Lets work posted by the click handler run before reading the started activity.
        AppStartTest.idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void homeMenuTilesSendTheirIntents() throws Exception {
        MainHomePage home = AppStartTest.startToHome();
        Intent share = tap(home, "Share");
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains(home.getPackageName()));
        // Rate opens the store through the market scheme for this package.
        assertEquals("market://details?id=" + home.getPackageName(), tap(home, "Rate").getDataString());
        assertEquals(home.getString(R.string.more_apps_url), tap(home, "More Apps").getDataString());
        assertEquals(home.getString(R.string.facebook_page_url), tap(home, "Facebook").getDataString());
        Intent mail = tap(home, "Contact");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + home.getString(R.string.contact_email), mail.getDataString());
        assertEquals(UserDashboard.class.getName(), tap(home, "Account").getComponent().getClassName());
        assertEquals(RequestNovelActivity.class.getName(), tap(home, "Request Novel").getComponent().getClassName());
        Intent privacy = tap(home, "Privacy Policy");
        assertEquals(PrivacyPolacy.class.getName(), privacy.getComponent().getClassName());
        // Starting the privacy screen checks that its content view inflates.
        assertNotNull(AppStartTest.start(privacy).findViewById(android.R.id.content));
        Intent disclaimer = tap(home, "Disclaimer");
        // The Disclaimer tile opens a screen whose title view reads "Disclaimer".
        Activity push = AppStartTest.start(disclaimer);
        assertEquals("Disclaimer", ((TextView) push.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void clearCacheDeletesCachedImagesAndSaysSo() throws Exception {
        MainHomePage home = AppStartTest.startToHome();
        File cached = new File(P.novelsImageDir, "page.jpg");
        P.novelsImageDir.mkdirs();
        assertTrue(cached.createNewFile());
        // Clear Cache deletes on home's executor; shutting it down and awaiting termination waits
        // for that task, and the idle then delivers the toast.
        tap(home, "Clear Cache");
        home.executor.shutdown();
        home.executor.awaitTermination(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        assertEquals("Cache Cleared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeTitleFollowsTheRealtimeDatabase() throws Exception {
        MainHomePage home = AppStartTest.startToHome();
        // Writing the "Title" node reaches the home screen's listener once the looper idles.
        FirebaseDatabase.getInstance().getReference("Title").setValue("Naye Novels");
        AppStartTest.idle();
        assertEquals("Naye Novels", home.realtimeText.getText().toString());
    }

    @Test
    public void ratePromptShowsOnceLaunchesAndDaysHavePassed() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Install date and remind interval ten days back, plus 20 launches, make the rate dialog
        // due when MainActivity starts.
        long tenDaysAgo = ShadowSystem.currentTimeMillis() - TimeUnit.DAYS.toMillis(10);
        SharedPreferences records = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        records.edit().putLong("android_rate_install_date", tenDaysAgo).putLong("android_rate_remind_interval", tenDaysAgo)
                .putInt("android_rate_launch_times", 20).commit();
        Intent intent = new Intent(context, MainActivity.class)
                .putExtra("name", "Dhoop Ka Safar").putExtra("Ndata", "Novel_Pages").putExtra("Nid", 1);
        AppStartTest.start(intent);
        // The rate dialog is a plain AlertDialog; the page loader's ProgressDialog shows after it.
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog.getClass() == android.app.AlertDialog.class && dialog.isShowing()));
        // The page grid shows the app's own prompt; Remind me later postpones it
        app.reader.BookListAdapter.pageUrls = new String[0];
        // With pageUrls emptied just above, the grid has no pages to load, so the only dialog left
        // is the app's prompt.
        Intent grid = new Intent(context, BookMainActivity.class);
        AppStartTest.start(grid);
        android.app.AlertDialog prompt = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) prompt.findViewById(android.R.id.message)).getText().toString().startsWith("If you enjoy reading"));
        // "Remind me later" postpones the prompt: the next start shows no new dialog, so the
        // latest one is still the same.
        prompt.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        AppStartTest.start(grid);
        assertSame(prompt, ShadowDialog.getLatestDialog());
        // A day on, Rate it! opens the store page and stops the prompt
        records.edit().putLong("android_rate_remind_interval", tenDaysAgo).commit();
        Activity page = AppStartTest.start(grid);
        prompt = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // "Rate it!" opens the store page for this package.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=" + context.getPackageName(),
                shadowOf(page).getNextStartedActivity().getDataString());
        // After rating, starting the grid again shows no prompt.
        AppStartTest.start(grid);
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }
}
