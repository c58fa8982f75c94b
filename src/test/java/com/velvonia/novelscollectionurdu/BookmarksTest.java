/*
 * Checks the Bookmarks and Favourites lists and the readers they open, against a MockWebServer
 * that also receives Parse's requests. serve runs before each test: it encodes two PNG bodies,
 * starts the server, points Parse at it and clears FileProvider's cache; stop shuts the server and
 * clears the rate singleton. Tests seed rows through BookmarkDb, BookDbHelper or MainActivity's
 * bookmark button, then open a home tile or a reader directly. They assert on intents, toasts, the
 * page label and row counts. Image loading and some database writes finish off the main thread, so
 * waitFor polls with real sleeps between looper drains.
 */
package com.velvonia.novelscollectionurdu;

import static com.velvonia.novelscollectionurdu.AppStartTest.continueReading;
import static com.velvonia.novelscollectionurdu.AppStartTest.findText;
import static com.velvonia.novelscollectionurdu.AppStartTest.idle;
import static com.velvonia.novelscollectionurdu.AppStartTest.start;
import static com.velvonia.novelscollectionurdu.AppStartTest.startToHome;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.parse.Parse;
import com.velvonia.novelscollectionurdu.activities.MainActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.db.BookDbHelper;
import app.db.BookmarkDb;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home "Bookmarks" and "Favourites" tiles and the readers behind them; pages served on loopback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BookmarksTest {
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * ARGB colour painted only into the third page, so one pixel shows whether the reader displays
     * that page.
     */
    private static final int LAST_PAGE = 0xFFCC3333;

    @Before
    public void serve() throws Exception {
        // 40×60 pixels, so the pixel at (20, 30) checked after recreation is the centre of the
        // page.
        Bitmap page = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        page.eraseColor(0xFF336699);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        page.compress(Bitmap.CompressFormat.PNG, 100, png);
        ByteArrayOutputStream lastPng = new ByteArrayOutputStream();
        // The same bitmap is recoloured after the first compress; png already holds its bytes, so
        // only lastPng has this colour.
        page.eraseColor(LAST_PAGE);
        page.compress(Bitmap.CompressFormat.PNG, 100, lastPng);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Every path receives a PNG, Parse paths under /parse2/ included; only /p/3.png
                // receives the last-page colour.
                byte[] body = (request.getPath().equals("/p/3.png") ? lastPng : png).toByteArray();
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(body));
            }
        });
        server.start();
        // Parse uses this test's server, so none of its requests leave loopback.
        Parse.initialize(new Parse.Configuration.Builder(context).server(server.url("/parse2/").toString()).build());
        // FileProvider keeps the roots of the first test's temporary directories in a static cache.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
        // The rate library keeps the first activity's context in a static singleton.
        java.lang.reflect.Field rate = hotchemi.android.rate.AppRate.class.getDeclaredField("singleton");
        rate.setAccessible(true);
        rate.set(null, null);
    }

    /**
     * Up to 200 rounds of a 25 ms sleep followed by draining due main-looper tasks, about five
     * seconds of real time. The failure message carries the latest toast because the app reports
     * its errors by toast.
     */
    static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out; last toast " + ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /**
     * Returns the tile's intent without starting it, so a test can build the target with its own
     * ActivityController.
     */
    static Intent openTile(String label) throws Exception {
        Activity home = startToHome();
        View tile = findText(home.getWindow().getDecorView(), label);
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        tile.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /** Deletes through the row's button; the system then destroys the list that finished itself. */
    static Activity delete(ActivityController<? extends Activity> list, String text) throws Exception {
        // Deleting finishes the list and starts a new one; both the finishing state and the
        // recorded intent are checked here.
        row(list.get(), text).findViewById(R.id.bdelete).performClick();
        assertTrue(list.get().isFinishing());
        Intent again = shadowOf(list.get()).getNextStartedActivity();
        // The controller runs pause, stop and destroy on the finished list before start builds the
        // new list from the recorded intent.
        list.pause().stop().destroy();
        return start(again);
    }

    /**
     * The parent of the matching TextView is the row layout that holds bdelete. Null when the text
     * is absent, which tests use to prove a row is gone.
     */
    static View row(Activity activity, String text) {
        View row = findText(activity.getWindow().getDecorView(), text);
        return row == null ? null : (View) row.getParent();
    }

    static String label(Activity activity) {
        // The label reads "Page: index/last index", for example "Page: 0/2" for the first of three
        // pages.
        return ((TextView) activity.findViewById(R.id.positions)).getText().toString();
    }

    static void nav(Activity activity, int item) {
        // The menu item is found inside the bottom navigation and clicked synchronously; idle then
        // lets any loading the reader posts run.
        activity.findViewById(R.id.bottom_navigation).findViewById(item).performClick();
        idle();
    }

    /**
     * The readers read the typed number differently: in BimageActivity "3" gives "Page: 2/2",
     * while in DownloadedimageActivity "2" gives "Page: 2/2".
     */
    static void goToPage(Activity activity, String page) {
        nav(activity, R.id.gotopage);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.editText)).setText(page);
        sheet.findViewById(R.id.dismiss).performClick();
        idle();
    }

    static int rows(String db, String table, int kind) {
        // Opens the database with the same name and helper arguments the app passes, so the count
        // reads the app's own file; try-with-resources closes the cursor before the helper.
        try (BookDbHelper helper = new BookDbHelper(RuntimeEnvironment.getApplication(), db, null, 49, kind);
             android.database.Cursor c = helper.getReadableDatabase().query(table, null, null, null, null, null, null)) {
            return c.getCount();
        }
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    /** Stores a favourite through MainActivity's Bookmark button, as the novel page screen does. */
    private void addFavourite() throws Exception {
        // The name carries underscores, yet the Favourites row later reads "Dhoop Ka Safar", so
        // the stored name has them replaced by spaces.
        Intent intent = new Intent(context, MainActivity.class).putExtra("name", "Dhoop_Ka_Safar")
                .putExtra("Ndata", "Novel_Pages").putExtra("Nid", 1).putExtra("id", 0);
        MainActivity novel = (MainActivity) start(intent);
        // pageUrls is filled asynchronously from the Parse request; three entries means the novel
        // data arrived before the button is pressed.
        waitFor(() -> novel.pageUrls != null && novel.pageUrls.length == 3);
        novel.findViewById(R.id.btn_bookmark).performClick();
        waitFor(() -> "Added To Favourites".equals(ShadowToast.getTextOfLatestToast()));
        ContentValues other = new ContentValues();
        other.put("name", "Chand Nagar");
        other.put("position", "0");
        // A second favourite, written straight to the table with spaces around its URL. It is the
        // row the favourites test deletes, while Dhoop Ka Safar stays.
        other.put("iimages", "  " + url("/x/1.jpg") + "  ");
        try (BookDbHelper helper = new BookDbHelper(context, "book_DB", null, 49, 2)) {
            helper.getWritableDatabase().insert("book_TB", null, other);
        }
    }

    /** Favourites list to BookMainActivity for the first favourite. */
    private BookMainActivity openFavourite() throws Exception {
        addFavourite();
        Activity list = start(openTile("Favourites"));
        // Both favourites must be listed before the first one is opened.
        assertNotNull(row(list, "Chand Nagar"));
        row(list, "Dhoop Ka Safar").performClick();
        return (BookMainActivity) start(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void bookmarksListOpensRowAndDeletes() throws Exception {
        // Each bookmark stores a name, a page position as a string, and a comma-separated page
        // list with spaces around each entry.
        BookmarkDb db = new BookmarkDb(context).open();
        db.addBookmark("Dhoop Ka Safar", "1", "  a.jpg  ,  b.jpg  ");
        db.addBookmark("Chand Nagar", "0", "  c.jpg  ");
        db.close();
        Intent intent = openTile("Bookmarks");
        assertEquals(BookMark.class.getName(), intent.getComponent().getClassName());
        ActivityController<BookMark> controller = Robolectric.buildActivity(BookMark.class, intent).setup();
        Activity list = controller.get();
        // The row text joins the name with "Page: " and the stored position.
        row(list, "Dhoop Ka Safar Page: 1").performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(BimageActivity.class.getName(), open.getComponent().getClassName());
        // Splitting the stored list on commas keeps the spaces around each URL; position "1"
        // becomes startPos 1, and the row name arrives with a trailing space.
        assertEquals(Arrays.asList("  a.jpg  ", "  b.jpg  "), open.getStringArrayListExtra("imageUrls"));
        assertEquals(1, open.getIntExtra("startPos", -1));
        assertEquals("Dhoop Ka Safar ", open.getStringExtra("dbRowName"));

        // Chand Nagar surviving in the new list shows that only the clicked row was removed.
        Activity again = delete(controller, "Dhoop Ka Safar Page: 1");
        assertNull(row(again, "Dhoop Ka Safar Page: 1"));
        assertNotNull(row(again, "Chand Nagar Page: 0"));
    }

    @Test
    public void bookmarkReaderPagesBookmarksSharesAndKeepsPosition() throws Exception {
        BookmarkDb db = new BookmarkDb(context).open();
        // Three pages on loopback; the third, /p/3.png, is the one with the LAST_PAGE colour.
        db.addBookmark("Dhoop Ka Safar", "0", "  " + url("/p/1.png") + "  ,  " + url("/p/2.png") + "  ,  " + url("/p/3.png") + "  ");
        db.close();
        Activity list = start(new Intent(context, BookMark.class));
        row(list, "Dhoop Ka Safar Page: 0").performClick();
        // Built through a controller so that the same reader can be recreated later in the test.
        ActivityController<BimageActivity> controller =
                Robolectric.buildActivity(BimageActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        BimageActivity reader = controller.get();
        waitFor(() -> reader.imageView.getDrawable() != null);
        // Three pages give a last index of 2, so the first page shows 0/2.
        assertEquals("Page: 0/2", label(reader));
        nav(reader, R.id.next);
        nav(reader, R.id.next);
        assertEquals("Page: 2/2", label(reader));
        // Next on the last page keeps the position and shows the end-of-book toast instead.
        nav(reader, R.id.next);
        assertEquals("End Of Book", ShadowToast.getTextOfLatestToast());
        nav(reader, R.id.prev);
        assertEquals("Page: 1/2", label(reader));
        goToPage(reader, "3");
        assertEquals("Page: 2/2", label(reader));

        reader.findViewById(R.id.fabbookmrk).performClick();
        // This reader saves the bookmark asynchronously, so the test waits for the toast; the
        // count of 2 includes the seeded row.
        waitFor(() -> "Bookmark Done Page: 2".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows("m_DB", "m_TB", 1));
        // The toast opened the arc menu, whose listener re-reads the night state on the executor.
        waitFor(() -> ((java.util.concurrent.ThreadPoolExecutor) reader.executor).getActiveCount() == 0);
        // Night mode is seen as a colour filter on the image view.
        reader.findViewById(R.id.fabnight).performClick();
        waitFor(() -> "Night Mode On".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(reader.imageView.getColorFilter());
        // The page must have a drawable again before sharing; an empty view makes share fail, as
        // the favourite reader test shows.
        waitFor(() -> reader.imageView.getDrawable() != null);
        reader.findViewById(R.id.fabshare).performClick();
        // peekNextStartedActivity leaves the intent recorded, so the following line can still
        // consume and check it.
        waitFor(() -> shadowOf(reader).peekNextStartedActivity() != null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(reader).getNextStartedActivity().getAction());
        assertEquals("BimageActivity", com.bumptech.glide.e_2.lastReader(context));

        // recreate() passes through saved instance state. Position 2 survives, and the centre
        // pixel equal to LAST_PAGE proves /p/3.png was reloaded.
        BimageActivity recreated = controller.recreate().get();
        idle();
        assertEquals(2, recreated.position);
        assertEquals("Page: 2/2", label(recreated));
        waitFor(() -> recreated.imageView.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) recreated.imageView.getDrawable()).getBitmap().getPixel(20, 30) == LAST_PAGE);

        nav(recreated, R.id.prev); // page 1, which the dashboard offers to continue
        BookMark.pageImages = null; // a new process: the list's statics are empty
        // continueReading opens the reader from the saved progress without BookMark's static
        // pages; a third row proves that bookmarking page 1 still works there.
        continueReading().findViewById(R.id.fabbookmrk).performClick();
        waitFor(() -> "Bookmark Done Page: 1".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, rows("m_DB", "m_TB", 1));
    }

    @Test
    public void bookmarkReaderReportsMissingLocalFile() throws Exception {
        Intent intent = new Intent(context, BimageActivity.class)
                .putStringArrayListExtra("imageUrls", new ArrayList<>(Arrays.asList("/sdcard/Sitaron Ki Basti/1.jpg")));
        BimageActivity reader = (BimageActivity) start(intent);
        assertEquals("/sdcard/Sitaron Ki Basti/1.jpg", reader.imageUrls.get(0)); // a download folder keeps its spaces
        // A local path that does not exist ends in the not-found toast and leaves the image view
        // empty.
        waitFor(() -> "Image file not found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(reader.imageView.getDrawable());
    }

    @Test
    public void favouriteStoredByNovelScreenListsOpensAndDeletes() throws Exception {
        addFavourite();
        Intent intent = openTile("Favourites");
        assertEquals(Downloadedbooks.class.getName(), intent.getComponent().getClassName());
        ActivityController<Downloadedbooks> controller = Robolectric.buildActivity(Downloadedbooks.class, intent).setup();
        Activity list = controller.get();
        row(list, "Dhoop Ka Safar").performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(BookMainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Dhoop Ka Safar", open.getStringExtra("nowname"));
        // Opening a favourite fills BookListAdapter's static pageUrls with the clicked novel's
        // three pages.
        assertEquals(3, app.reader.BookListAdapter.pageUrls.length);

        Activity again = delete(controller, "Chand Nagar");
        assertNull(row(again, "Chand Nagar"));
        // Only the Dhoop Ka Safar favourite remains in book_TB.
        assertEquals(1, rows("book_DB", "book_TB", 2));
    }

    @Test
    public void favouriteGridOpensPage() throws Exception {
        BookMainActivity grid = openFavourite();
        row(grid, "Page 1").performClick();
        Intent open = shadowOf(grid).getNextStartedActivity();
        assertEquals(DownloadedimageActivity.class.getName(), open.getComponent().getClassName());
        // The grid position clicked, 1 for "Page 1", travels as the id extra.
        assertEquals(1, open.getIntExtra("id", -1));
        assertEquals("Dhoop Ka Safar", open.getStringExtra("nowname"));
        // The full page list travels with the intent; its second entry is page 2 of this novel on
        // the test server.
        assertEquals(url("/pages/n1/2.jpg"), open.getStringArrayListExtra("bkimglist").get(1));
    }

    @Test
    public void favouritePageReaderPagesBookmarksSharesAndSaves() throws Exception {
        BookMainActivity grid = openFavourite();
        row(grid, "Page 0").performClick();
        DownloadedimageActivity reader = (DownloadedimageActivity) start(shadowOf(grid).getNextStartedActivity());
        waitFor(() -> reader.imageView.getDrawable() != null);
        nav(reader, R.id.next);
        assertEquals("Page: 1/2", label(reader));
        nav(reader, R.id.prev);
        nav(reader, R.id.prev);
        // Prev at page 0 keeps the position and shows this toast.
        assertEquals("Please Click Next", ShadowToast.getTextOfLatestToast());
        goToPage(reader, "2");
        assertEquals("Page: 2/2", label(reader));

        reader.findViewById(R.id.fabbookmrk).performClick();
        // Unlike BimageActivity, this reader saves the bookmark before the click returns, so no
        // waiting is needed.
        assertEquals("Bookmark Done Page: 2", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows("m_DB", "m_TB", 1));
        reader.findViewById(R.id.fabnight).performClick();
        assertEquals("Night Mode On -  ON", ShadowToast.getTextOfLatestToast());
        waitFor(() -> reader.imageView.getDrawable() != null);
        reader.findViewById(R.id.fabshare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(reader).getNextStartedActivity().getAction());
        reader.imageView.setImageDrawable(null); // share tapped before the page has loaded
        reader.findViewById(R.id.fabshare).performClick();
        // With no drawable there is no image to share, and the error toast appears instead of a
        // chooser.
        assertEquals("Error sharing image", ShadowToast.getTextOfLatestToast());

        // The reader records itself and the novel name in these preferences, which the dashboard's
        // resume button relies on.
        android.content.SharedPreferences prefs = context.getSharedPreferences("ReadingStatusPrefs", 0);
        assertEquals("DownloadedimageActivity", prefs.getString("last_reader", null));
        assertEquals("Dhoop Ka Safar", prefs.getString("auth_name", null));

        nav(reader, R.id.prev); // page 1, which the dashboard offers to continue
        Downloadedbooks.images = null; // a new process: the favourites list's statics are empty
        app.reader.BookListAdapter.currentName = null;
        // The reader opened by continueReading gets its pages without the cleared statics; its
        // bookmark is the second row.
        continueReading().findViewById(R.id.fabbookmrk).performClick();
        assertEquals(2, rows("m_DB", "m_TB", 1));
    }
}
