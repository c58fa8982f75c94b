/*
 * Drives the app under Robolectric from its manifest launcher to the home screen, and provides
 * helpers that the other test classes reuse. start builds an activity from an explicit intent.
 * Before that it clears static library state, and afterwards it lets the main looper run and saves
 * a screenshot. startToHome follows, through the shadow, each intent the current screen started
 * until a MainHomePage appears. continueReading does the same for the dashboard's resume button.
 * findText walks a view tree to locate tiles and rows by their exact text.
 */
package com.velvonia.novelscollectionurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device would: Robolectric creates the Application class P, the test starts the
 * launcher activity named by the manifest and follows the intents the app itself sends until the home
 * screen shows, saving a PNG of each screen under target/screens. `mvn test -Dtest=AppStartTest`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * The intent must name an explicit component, because getComponent() is dereferenced; an
     * implicit intent fails with a NullPointerException. setup() carries the activity through
     * create, start, resume and visible. idle then runs posted work before the screenshot is
     * taken.
     */
    static Activity start(Intent intent) throws Exception {
        forgetEarlierTests();
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        shoot(activity);
        return activity;
    }

    /**
     * FileProvider and android-rate keep, in static fields, what they found for the first test's
     * application (its folders, its context); each test has its own application.
     */
    static void forgetEarlierTests() throws Exception {
        // These are private static fields read by name; if a library no longer has the field,
        // getDeclaredField throws NoSuchFieldException and every start fails.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        java.lang.reflect.Field rate = hotchemi.android.rate.AppRate.class.getDeclaredField("singleton");
        rate.setAccessible(true);
        // Passing null as the instance writes the static field itself, leaving nothing cached for
        // the next application.
        rate.set(null, null);
    }

    /**
     * Moves the paused main looper's clock 20 × 500 ms = 10 s, in steps, running each task as it
     * falls due; posts delayed by more than ten seconds stay pending.
     */
    static void idle() {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
    }

    static void shoot(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view that was never laid out has width 0, and createBitmap rejects a zero size,
        // so such screens are skipped instead of failing.
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The name is the activity's simple class name, so a later start of the same screen
        // overwrites its earlier image.
        try (FileOutputStream out = new FileOutputStream(new File(dir, activity.getClass().getSimpleName() + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Launcher, then each screen the app starts by itself, until the home screen. */
    static MainHomePage startToHome() throws Exception {
        // Confirms the manifest's application class P was created, so the app's own startup code
        // ran before the launcher.
        assertTrue(RuntimeEnvironment.getApplication() instanceof P);
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(intent);
        // At most five hops. If MainHomePage is still not reached, the cast on return throws
        // ClassCastException.
        for (int i = 0; i < 5 && !(activity instanceof MainHomePage); i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            // getNextStartedActivity consumes the recorded intent; null means this screen started
            // nothing, and the message names it.
            assertNotNull("no screen started after " + activity.getClass().getSimpleName(), next);
            activity = start(next);
        }
        return (MainHomePage) activity;
    }

    /** The dashboard's "continue reading" button, and the reader it opens. */
    static Activity continueReading() throws Exception {
        Activity dashboard = start(new Intent(RuntimeEnvironment.getApplication(), UserDashboard.class));
        // performClick runs the listener synchronously, and the shadow records the intent the
        // listener starts.
        dashboard.findViewById(R.id.btnresume).performClick();
        return start(shadowOf(dashboard).getNextStartedActivity());
    }

    /**
     * Depth-first search that returns the first match in child order, or null. contentEquals
     * compares only characters, so styled text still matches.
     */
    static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void appStartsAndHomeListsItsMenu() throws Exception {
        MainHomePage home = startToHome();
        assertNotNull(findText(home.getWindow().getDecorView(), "Urdu Novels"));
    }

    @Test
    public void urduNovelsTileOpensSecondActivity() throws Exception {
        MainHomePage home = startToHome();
        View label = findText(home.getWindow().getDecorView(), "Urdu Novels");
        // Climbs from the label to the RecyclerView's direct child, the item view that carries the
        // click listener. A label outside any RecyclerView ends in a failed cast.
        View tile = label;
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        tile.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), next.getComponent().getClassName());
        // Creating the target checks that SecondActivity accepts the intent the tile built.
        start(next);
    }
}
