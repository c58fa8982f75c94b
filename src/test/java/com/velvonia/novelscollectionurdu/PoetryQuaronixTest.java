/*
 * Drives the poetry and quaronix screens under Robolectric against a MockWebServer bound to the
 * host and port named by the app's ghazal_db_url string, so the app's downloads reach it. Before
 * each test, serve() builds the ghazal SQLite file as bytes and an 8x8 PNG for page images. It
 * also installs a dispatcher whose behaviour follows the slowDb and missingDb flags and counts
 * file requests in dbRequests. After each test, stop() shuts the server and empties FileProvider's
 * static cache. Helpers click tiles and rows, type searches and poll with waitFor while loader
 * threads run, and each test walks one path from a home tile to the final screen.
 */
package com.velvonia.novelscollectionurdu;

import static com.velvonia.novelscollectionurdu.AppStartTest.findText;
import static com.velvonia.novelscollectionurdu.AppStartTest.start;
import static com.velvonia.novelscollectionurdu.AppStartTest.startToHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.parse.Parse;
import com.velvonia.novelscollectionurdu.poetry.PoetryActivity;
import com.velvonia.novelscollectionurdu.poetry.PoetryImageActivity;
import com.velvonia.novelscollectionurdu.poetry.PoetryMainActivity;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixActivity;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixList;
import com.velvonia.novelscollectionurdu.quaronix.QuaronixPoets;
import com.velvonia.novelscollectionurdu.utilsnew.PaletteShadowView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** The "Urdu Poetry" and "Urdu Quaronix" tiles and the screens they lead to; files come from a loopback server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PoetryQuaronixTest {

    /**
     * Bound only in serve(); JUnit makes a new test object for each test, so every test gets a
     * fresh server and fresh flags.
     */
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    private byte[] ghazalDb;
    /**
     * Counts only requests for the ghazal file: tests expect 1 after a download and 0 when
     * installGhazalDb() placed the file beforehand.
     */
    private int dbRequests;
    /**
     * Both flags are read at dispatch time, so a test may set them after serve() as long as it
     * does so before starting the screen.
     */
    private boolean slowDb;
    private boolean missingDb;

    @Before
    public void serve() throws Exception {
        ghazalDb = buildGhazalDb();
        byte[] png = png(Color.BLUE);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().endsWith("uGhazls.sqlite")) {
                    dbRequests++;
                    if (missingDb) return new MockResponse().setResponseCode(404);
                    MockResponse response = new MockResponse().setBody(new Buffer().write(ghazalDb));
                    // throttleBody lets 4096 bytes through per 1000 ms, so the download spans
                    // several seconds and the progress test can catch a value strictly between 0
                    // and 100.
                    return slowDb ? response.throttleBody(4096, 1000, java.util.concurrent.TimeUnit.MILLISECONDS) : response;
                }
                // Every path under /pages/ gets the same blue PNG, so a page such as
                // /pages/p101/2.jpg always decodes.
                if (request.getPath().startsWith("/pages/")) return new MockResponse().setBody(new Buffer().write(png));
                return new MockResponse().setResponseCode(404);
            }
        });
        // The server must listen exactly where the app's own URL points; start() throws if that
        // port is already taken.
        HttpUrl url = HttpUrl.parse(context.getString(R.string.ghazal_db_url));
        server.start(InetAddress.getByName(url.host()), url.port());
        // Parse requests go to this server under /parse2/, where the dispatcher answers 404
        // because no branch above matches that path.
        Parse.initialize(new Parse.Configuration.Builder(context).server(server.url("/parse2/").toString()).build());
        network(true);
    }

    /**
     * Replaces the active network's capabilities; offline is an empty capability set, not the
     * absence of a network.
     */
    private void network(boolean online) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void stop() throws Exception {
        // The cached paths read by reflection live in a static map, so without this clearing the
        // second test would resolve file URIs against the first test's cache folder.
        server.shutdown();
        // FileProvider keeps the first test's (per-test) cache folder in a static map: forget it.
        java.lang.reflect.Field paths = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((java.util.Map<?, ?>) paths.get(null)).clear();
    }

    /** 11 poets (the app downloads the file while it holds 10 or fewer); "Zafar" has two ghazals. */
    private byte[] buildGhazalDb() throws Exception {
        // createTempFile only supplies a unique name; the file is deleted so SQLite creates it
        // itself.
        File file = File.createTempFile("ghazals", ".sqlite");
        file.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE g_TB (writer TEXT, name TEXT, ghazal TEXT)");
        // Zafar's ghazals go in with "Zindagi" first, so the list test's check that "Aah ko
        // chahiye" comes first shows that the screen sorts them.
        db.execSQL("INSERT INTO g_TB VALUES ('Zafar', 'Zindagi', 'Zindagi apni jab is shakl se guzri'), ('Zafar', 'Aah ko chahiye', 'Aah ko chahiye ik umr')");
        // Ten more writers make 11 distinct poets, the count the download test asserts, and keep
        // one past the threshold of 10 in the doc comment.
        for (int i = 1; i <= 10; i++) {
            db.execSQL("INSERT INTO g_TB VALUES (?, ?, ?)", new Object[]{"Poet " + i, "Ghazal " + i, "Text " + i});
        }
        db.close();
        // Read only after close() so the bytes hold the complete database.
        byte[] bytes = Files.readAllBytes(file.toPath());
        file.delete();
        return bytes;
    }

    /**
     * A solid square; PNG is lossless, so the quality argument of 100 has no effect on the bytes.
     */
    private static byte[] png(int color) {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The ghazal DB as if downloaded before (for the screens after the poet list). */
    private void installGhazalDb() throws Exception {
        // Constructing the helper sets the static databasePath read on the next line, so this must
        // come first.
        new app.image.DatabaseHelper(context);
        File file = new File(app.image.DatabaseHelper.databasePath);
        // Writes the same bytes the server would serve, so the screens find their data while
        // dbRequests stays 0.
        Files.write(file.toPath(), ghazalDb);
    }

    /** Waits (in real time, for loader threads) until the condition holds, running the main looper. */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        // Up to 200 rounds of 50 ms, about ten seconds; idling the main looper runs callbacks that
        // background loaders posted to it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the condition never held within the limit.
        assertTrue(condition.getAsBoolean());
    }

    private static Intent clickTile(Activity home, String title) {
        View tile = findText(home.getWindow().getDecorView(), title);
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        tile.performClick();
        // Returns null when the click started nothing.
        return shadowOf(home).getNextStartedActivity();
    }

    /** Types into the screen's search box, as the user does from its menu. */
    private static void search(Activity activity, String query) {
        // A real MenuBuilder lets the activity inflate its own menu, so the search view under test
        // is the one the user gets.
        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.inputSearch).getActionView()).setQuery(query, false);
        AppStartTest.idle();
    }

    private static Intent clickRow(RecyclerView list, int position) {
        // The list is not laid out in a sized window, so it is measured and laid out by hand;
        // without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf((Activity) list.getContext()).getNextStartedActivity();
    }

    @Test
    public void poetryTileListsEachBookOnceSearchesAndOpensABook() throws Exception {
        Intent intent = clickTile(startToHome(), "Urdu Poetry");
        assertEquals(PoetryActivity.class.getName(), intent.getComponent().getClassName());
        // The first start fills the cache that the second start reads.
        start(intent);
        // The second visit has a cached result: cache, then network, and each book still once.
        PoetryActivity poetry = (PoetryActivity) start(intent);
        // Two books even though both the cache and the network delivered them, so duplicates are
        // merged.
        assertEquals(2, poetry.listView.getAdapter().getCount());
        search(poetry, "Barish");
        assertEquals(1, poetry.listView.getAdapter().getCount());
        ListView list = poetry.listView;
        // Clicks the only row left after the "Barish" filter; the extras checked below come from
        // that book.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent book = shadowOf(poetry).getNextStartedActivity();
        assertEquals(PoetryMainActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("Barish Ki Nazm", book.getStringExtra("name"));
        assertEquals("Poetry_Pages", book.getStringExtra("Ndata"));
        assertEquals(102, book.getIntExtra("Nid", 0));
        assertEquals(0, book.getIntExtra("id", -1));
    }

    private PoetryMainActivity startBook() throws Exception {
        // Skips the book list and builds the extras directly; Nid 101 makes page URLs fall under
        // /pages/p101/, which the server answers.
        Intent intent = new Intent(context, PoetryMainActivity.class).putExtra("name", "Shaam Ki Ghazal")
                .putExtra("Ndata", "Poetry_Pages").putExtra("Nid", 101).putExtra("id", 0);
        return (PoetryMainActivity) start(intent);
    }

    @Test
    public void poetryBookListsItsSortedPagesOpensOneAndBookmarks() throws Exception {
        PoetryMainActivity book = startBook();
        GridView grid = book.gridView;
        assertEquals(2, grid.getAdapter().getCount());
        // pageNames is static; index 1 ending in 2.jpg shows that the pages are sorted.
        assertTrue(PoetryMainActivity.pageNames[1].endsWith("/pages/p101/2.jpg"));
        // Clicking the second cell passes its grid position, 1, as "id".
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent page = shadowOf(book).getNextStartedActivity();
        assertEquals(PoetryImageActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(1, page.getIntExtra("id", -1));

        shadowOf(book).clickMenuItem(R.id.bkmark);
        assertEquals("BookMarked Novel : Shaam Ki Ghazal", ShadowToast.getTextOfLatestToast());
        // The bookmark lands as one row in table m_TB of database m_DB.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("m_DB").getPath(), null, 0);
        assertEquals(1, db.rawQuery("SELECT * FROM m_TB WHERE name='Shaam Ki Ghazal'", null).getCount());
        db.close();
    }

    @Test
    public void poetryPageShowsTurnsNightShareAndBookmark() throws Exception {
        PoetryMainActivity book = startBook();
        // "id" 0 opens the first page; the wait covers both the image load and the ad.
        PoetryImageActivity viewer = (PoetryImageActivity) start(new Intent(book, PoetryImageActivity.class).putExtra("id", 0));
        waitFor(() -> viewer.imageView.getDrawable() != null && viewer.ad != null);
        BottomNavigationView nav = viewer.findViewById(R.id.bottom_navigation);
        // Selecting "next" advances pageIndex from 0 to 1, and the screen then shows "Page: 1/1".
        nav.setSelectedItemId(R.id.next);
        waitFor(() -> viewer.pageIndex == 1);
        assertNotNull(findText(viewer.getWindow().getDecorView(), "Page: 1/1"));

        // Night mode both toasts and puts a colour filter on the image.
        viewer.findViewById(R.id.fabnight).performClick();
        assertEquals("Night Mode On -  ON", ShadowToast.getTextOfLatestToast());
        assertNotNull(viewer.imageView.getColorFilter());
        viewer.findViewById(R.id.fabshare).performClick();
        // Share starts a chooser whose EXTRA_INTENT holds the send intent with the image stream.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        viewer.findViewById(R.id.fabbookmrk).performClick();
        assertEquals("Bookmark Done Page: 1", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void quaronixTileDownloadsTheDbListsPoetsSearchesAndOpensAPoet() throws Exception {
        // The poet list downloads the file once, closes its progress dialog and lists all 11
        // writers.
        Intent intent = clickTile(startToHome(), "Urdu Quaronix");
        assertEquals(QuaronixPoets.class.getName(), intent.getComponent().getClassName());
        QuaronixPoets poets = (QuaronixPoets) start(intent);
        waitFor(() -> poets.listAdapter != null);
        assertEquals(1, dbRequests);
        assertTrue(!poets.progressHelper.isShowing());
        assertEquals(11, poets.listAdapter.getItemCount());
        // Lowercase "zaf" matching "Zafar" shows that the filter ignores case.
        search(poets, "zaf");
        assertEquals(1, poets.listAdapter.getItemCount());
        Intent list = clickRow(poets.recyclerView, 0);
        assertEquals(QuaronixList.class.getName(), list.getComponent().getClassName());
        assertEquals("Zafar", list.getStringExtra("name"));
    }

    @Test
    public void quaronixPoetsOfflineOrFailedDownloadListsNothingAndOffersResume() throws Exception {
        // Offline, the screen only toasts and never creates progressHelper, so no download is
        // attempted.
        network(false);
        QuaronixPoets offline = (QuaronixPoets) start(new Intent(context, QuaronixPoets.class));
        assertEquals("Please Connect Internet For New Quaronix", ShadowToast.getTextOfLatestToast());
        assertEquals(null, offline.progressHelper);

        network(true);
        // The file now answers 404, so the download fails after exactly one request.
        missingDb = true;
        QuaronixPoets failed = (QuaronixPoets) start(new Intent(context, QuaronixPoets.class));
        // The neutral button becomes enabled only after the failure; waiting on it avoids checking
        // the state too early.
        waitFor(() -> failed.progressHelper.dialog.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).isEnabled());
        assertEquals(1, dbRequests);
        assertTrue(failed.progressHelper.isShowing());
        assertEquals(null, failed.listAdapter);
        // Creates the bookmark database beside the download, to check that cancelling removes only
        // the downloaded file.
        new app.db.BookmarkDb(context).open().close(); // the user's bookmarks, beside the download
        // The negative button deletes the partial ghazal file while m_DB survives.
        failed.progressHelper.dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!failed.dbFile.exists());
        assertTrue(context.getDatabasePath("m_DB").exists());
    }

    @Test
    public void quaronixListShowsThePoetsSortedGhazalsSearchesAndOpensOne() throws Exception {
        // With the file already installed, the list opens without any request and shows Zafar's
        // two ghazals sorted by name.
        installGhazalDb();
        QuaronixList list = (QuaronixList) start(new Intent(context, QuaronixList.class).putExtra("name", "Zafar"));
        assertEquals(0, dbRequests);
        assertEquals(2, list.listAdapter.getItemCount());
        assertEquals("Aah ko chahiye", ((model.NameItem) list.listAdapter.visibleItems.get(0)).title);
        // "zind" leaves only "Zindagi", so row 0 opens that ghazal with the poet name passed
        // alongside.
        search(list, "zind");
        Intent ghazal = clickRow(list.recyclerView, 0);
        assertEquals(QuaronixActivity.class.getName(), ghazal.getComponent().getClassName());
        assertEquals("Zindagi", ghazal.getStringExtra("gname"));
        assertEquals("Zafar", ghazal.getStringExtra("pname"));
    }

    @Test
    public void quaronixListWithoutTheDbDownloadsItShowingThePercentOnBothBars() throws Exception {
        // Throttling keeps the download running long enough to read an intermediate progress
        // value.
        slowDb = true;
        QuaronixList list = org.robolectric.Robolectric.buildActivity(QuaronixList.class,
                new Intent(context, QuaronixList.class).putExtra("name", "Zafar")).setup().get();
        // Progress is strictly between 0 and 100, and the secondary bar mirrors the primary one.
        waitFor(() -> list.progressDialog.getProgress() > 0);
        assertTrue(list.progressDialog.getProgress() < 100);
        assertEquals(list.progressDialog.getProgress(), list.progressDialog.getSecondaryProgress());
        // Once loaded, the list shows Zafar's two ghazals and the dialog is gone.
        waitFor(() -> list.listAdapter != null);
        assertEquals(2, list.listAdapter.getItemCount());
        assertTrue(!list.progressDialog.isShowing());
    }

    @Test
    public void quaronixGhazalShowsAndItsArcMenuActionsWork() throws Exception {
        installGhazalDb();
        QuaronixActivity screen = (QuaronixActivity) start(new Intent(context, QuaronixActivity.class)
                .putExtra("gname", "Zindagi").putExtra("pname", "Zafar"));
        assertEquals("Zindagi apni jab is shakl se guzri", screen.statusView.getText().toString());

        screen.findViewById(R.id.fab_resize).performClick();
        ((SeekBar) ShadowDialog.getLatestDialog().findViewById(R.id.textseekbar)).setProgress(100);
        assertEquals(33 * context.getResources().getDisplayMetrics().scaledDensity, screen.statusView.getTextSize(), 0.5f);

        // Copy puts the ghazal text on the clipboard and also starts an intent titled "Zafar
        // Ghazal".
        screen.findViewById(R.id.fab_arc_copy).performClick();
        ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
        assertEquals("Zindagi apni jab is shakl se guzri", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Zafar Ghazal", shadowOf(screen).getNextStartedActivity().getStringExtra(Intent.EXTRA_TITLE));

        screen.findViewById(R.id.fab_arc_pink).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.mainLayout.getBackground() instanceof ColorDrawable);

        screen.findViewById(R.id.fab_arc_tcolor).performClick();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((top.defaults.colorpicker.ColorPickerView) popup.findViewById(R.id.colorPickerView)).setInitialColor(Color.YELLOW);
        popup.findViewById(R.id.ok).performClick();
        assertEquals(Color.YELLOW, screen.statusView.getCurrentTextColor());

        screen.findViewById(R.id.fab_arc_image).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // PaletteShadowView keeps its image in a private bitmap field, read here by reflection:
        // null before the pick, set after a content URI comes back.
        java.lang.reflect.Field bitmap = PaletteShadowView.class.getDeclaredField("bitmap");
        bitmap.setAccessible(true);
        assertEquals(null, bitmap.get(screen.backgroundView));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        assertNotNull(bitmap.get(screen.backgroundView));

        screen.findViewById(R.id.fab_arc_share).performClick();
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        // Sharing leaves the arc menu visible.
        assertEquals(View.VISIBLE, screen.arcMenu.getVisibility());

        screen.findViewById(R.id.fab_arc_reset).performClick();
        // Reset brings the text colour back to white.
        assertEquals(Color.WHITE, screen.statusView.getCurrentTextColor());

        View poet = screen.poetNameView;
        float x = poet.getX();
        long now = SystemClock.uptimeMillis();
        // A 50-pixel move in x between DOWN (x=10) and MOVE (x=60) must shift the poet name view
        // by 50.
        poet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        poet.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 10, 0));
        assertEquals(x + 50, poet.getX(), 0.5f);
    }
}
