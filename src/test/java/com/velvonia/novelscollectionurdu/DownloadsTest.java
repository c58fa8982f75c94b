/*
 * Robolectric tests for downloading novels and reading them offline, run against a local
 * MockWebServer that Parse is pointed at and that answers every request with the same small PNG.
 * Each test either reaches a screen through the real activities (NovelProfile, then MainActivity
 * via the read button) or writes page files straight into the IgData folder with downloaded(). It
 * then checks the files, toasts, dialogs, database rows and preferences those screens produce.
 * waitFor() is the shared way to let background downloads and main-looper work finish before
 * asserting.
 */
package com.velvonia.novelscollectionurdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.parse.Parse;
import com.velvonia.novelscollectionurdu.activities.MainActivity;
import com.velvonia.novelscollectionurdu.activities.NovelProfile;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.function.BooleanSupplier;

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
import org.robolectric.shadows.ShadowToast;

/** Downloads: whole novel (MainActivity, NovelProfile), page range, and the downloaded books screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DownloadsTest {
    private final MockWebServer server = new MockWebServer();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Root the tests inspect for downloads: each novel or page range becomes a subfolder here,
     * with one file per page.
     */
    private final File igData = new File(context.getFilesDir(), "IgData");
    /**
     * Extra delay before each server response; volatile because the test thread writes it and the
     * server's dispatcher thread reads it.
     */
    private volatile long delayMs;

    @Before
    public void serve() throws Exception {
        // Builds an 8x8 solid-colour PNG once, so every download is a real decodable image with a
        // non-zero length.
        Bitmap page = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        page.eraseColor(0xff3366cc);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        page.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Every request, whatever its path, sleeps delayMs and then gets the same PNG body.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                Thread.sleep(delayMs);
                return new MockResponse().setBody(new Buffer().write(png.toByteArray()));
            }
        });
        server.start();
        // Parse is initialised against the mock server so the screens make their network calls
        // there.
        Parse.initialize(new Parse.Configuration.Builder(context).server(server.url("/parse2/").toString()).build());
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Polls up to 100 times, advancing the main looper 50 ms and sleeping 50 ms of real time per
     * round, so the worst case is about 5 s. Both are needed because downloads run on other
     * threads but post their results to the main looper. A last idle() runs anything already
     * posted; waitFor(() -> false) is used just to drain for the full time.
     */
    static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    private NovelProfile profile() throws Exception {
        Intent intent = new Intent(context, NovelProfile.class).putExtra("name", "Dhoop Ka Safar")
                .putExtra("Ndata", "Novel_Pages").putExtra("Nid", 1).putExtra("id", 0);
        NovelProfile profile = (NovelProfile) AppStartTest.start(intent);
        // The profile is ready only once pageUrls has been filled from the server.
        assertTrue(waitFor(() -> profile.pageUrls != null));
        return profile;
    }

    private MainActivity pageList() throws Exception {
        NovelProfile profile = profile();
        profile.readButton.performClick();
        // Takes the intent the read button queued and starts the page list from it.
        MainActivity main = (MainActivity) AppStartTest.start(shadowOf(profile).getNextStartedActivity());
        assertTrue(waitFor(() -> main.pageUrls != null));
        return main;
    }

    private static android.app.AlertDialog latestDialog() {
        return (android.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static boolean toastIs(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainActivityFreeDownloadSavesEveryPage() throws Exception {
        MainActivity main = pageList();
        main.downloadButton.performClick();
        assertEquals("Download Novel", shadowOf(ShadowDialog.getLatestDialog()).getTitle());
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> toastIs("Download Completed")));
        File dir = new File(igData, "Dhoop Ka Safar");
        // Three pages are expected, so the whole novel is saved as 0.jpg, 1.jpg and 2.jpg and the
        // last one must be non-empty.
        assertEquals(3, dir.list().length);
        assertTrue(new File(dir, "2.jpg").length() > 0);
        // A second tap on an already downloaded novel only shows a toast and opens no dialog.
        main.downloadButton.performClick();
        assertEquals("Novel Already Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mainActivityCancelDeletesPartialFilesAndOfflineAsksForInternet() throws Exception {
        MainActivity main = pageList();
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        android.net.NetworkInfo online = manager.getActiveNetworkInfo();
        // With no active network the download is refused before any dialog; the saved network is
        // restored afterwards.
        shadowOf(manager).setActiveNetworkInfo(null);
        main.downloadButton.performClick();
        assertEquals("Internet connection required", ShadowToast.getTextOfLatestToast());
        shadowOf(manager).setActiveNetworkInfo(online);

        // The 700 ms delay keeps the download in progress long enough for its progress dialog to
        // show and be cancelled.
        delayMs = 700;
        main.downloadButton.performClick();
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> main.downloadDialog != null && main.downloadDialog.isShowing()));
        main.downloadDialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(waitFor(() -> toastIs("Download Canceled")));
        // Requests still in flight after cancel may finish late, so the test waits and drains
        // before checking that the partial folder was deleted.
        Thread.sleep(1500);
        waitFor(() -> false);
        assertFalse(new File(igData, "Dhoop Ka Safar").exists());
    }

    private TextView sheetView(Dialog sheet, int id, String text) {
        TextView view = sheet.findViewById(id);
        // A null text only looks the view up, leaving it unchanged.
        if (text != null) view.setText(text);
        return view;
    }

    @Test
    public void novelProfileDownloadsARangeAndTheWholeNovel() throws Exception {
        NovelProfile profile = profile();
        profile.downloadFab.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        com.google.android.material.textfield.TextInputLayout from = sheet.findViewById(R.id.fromFieldLayout);
        View download = sheet.findViewById(R.id.downloadpages);
        download.performClick();
        // Empty fields fail first. Then 0..3 is rejected with the last page number 2, and from 2
        // to 1 is rejected because the start must be lower.
        assertEquals("Please type page Number", from.getError());
        sheetView(sheet, R.id.frompage, "0");
        sheetView(sheet, R.id.topage, "3");
        download.performClick();
        assertEquals("Invalid: Out Of Range From Pages 2", from.getError());
        sheetView(sheet, R.id.frompage, "2");
        sheetView(sheet, R.id.topage, "1");
        download.performClick();
        assertEquals("From Page must be lower from To Page", from.getError());
        sheetView(sheet, R.id.frompage, "1");
        sheetView(sheet, R.id.topage, "2");
        download.performClick();
        assertTrue(waitFor(() -> toastIs("Download Completed")));
        // A range is saved in its own folder named with both ends, holding only those pages.
        assertEquals("[1.jpg, 2.jpg]", sorted(new File(igData, "Dhoop Ka Safar Pages 1 To 2")));

        profile.downloadFab.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.complete).performClick();
        // Waiting for the last page file as well as the toast ensures the whole-novel folder is
        // complete before its listing is compared.
        assertTrue(waitFor(() -> new File(igData, "Dhoop Ka Safar/2.jpg").exists()));
        assertTrue(waitFor(() -> toastIs("Download Completed")));
        assertEquals("[0.jpg, 1.jpg, 2.jpg]", sorted(new File(igData, "Dhoop Ka Safar")));

        // Reopening the profile after a full download swaps the download icon for the book
        // drawable and makes the same button open the offline grid.
        NovelProfile again = profile();
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) again.downloadFab.getDrawable()).getBitmap();
        assertTrue(shown.sameAs(android.graphics.BitmapFactory.decodeResource(again.getResources(), R.drawable.book)));
        again.downloadFab.performClick();
        Intent next = shadowOf(again).getNextStartedActivity();
        assertEquals(SdCardMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Dhoop Ka Safar", next.getStringExtra("name"));
    }

    private static String sorted(File dir) {
        String[] names = dir.list();
        // dir.list() gives no fixed order, so names are sorted before comparing them with the
        // expected string.
        java.util.Arrays.sort(names);
        return java.util.Arrays.toString(names);
    }

    private void downloaded(String name, String... pages) throws Exception {
        File dir = new File(igData, name);
        dir.mkdirs();
        for (String page : pages) {
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(new File(dir, page))) {
                Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
                // The PNG bytes are saved under .jpg names; ORing the name's hash with an opaque
                // alpha gives each page its own visible colour.
                bitmap.eraseColor(0xff000000 | page.hashCode());
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    @Test
    public void downloadedBooksListSearchesAndDeletes() throws Exception {
        downloaded("Chand Nagar", "0.jpg");
        downloaded("Dhoop Ka Safar", "0.jpg", "1.jpg");
        SdCardListActivity1 list = (SdCardListActivity1) AppStartTest.start(new Intent(context, SdCardListActivity1.class));
        assertEquals(2, list.listView.getAdapter().getCount());
        android.view.Menu menu = new androidx.appcompat.view.menu.MenuBuilder(list);
        list.onCreateOptionsMenu(menu);
        androidx.appcompat.widget.SearchView search = (androidx.appcompat.widget.SearchView)
                menu.findItem(R.id.inputSearch).getActionView();
        // The lower-case query matching "Dhoop Ka Safar" shows the filter ignores case, leaving 1
        // of 2 rows.
        search.setQuery("dhoop", false);
        assertTrue(waitFor(() -> list.listView.getAdapter().getCount() == 1));
        View row = list.listView.getAdapter().getView(0, null, list.listView);
        assertNotNull(AppStartTest.findText(row, "Dhoop Ka Safar"));
        // Deleting removes the folder, restarts the list activity and finishes the current one.
        row.findViewById(R.id.bdelete).performClick();
        assertEquals("Novel Dhoop Ka Safar Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(igData, "Dhoop Ka Safar").exists());
        assertEquals(SdCardListActivity1.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertTrue(list.isFinishing());
    }

    @Test
    public void emptyDownloadsShowDownloadAndReturnWhoseOkLeaves() throws Exception {
        SdCardListActivity1 list = (SdCardListActivity1) AppStartTest.start(new Intent(context, SdCardListActivity1.class));
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(AppStartTest.findText(dialog.getWindow().getDecorView(), "Download and Return"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Drains the looper so the finish posted by the OK button has taken effect.
        waitFor(() -> false);
        assertTrue(list.isFinishing());
    }

    @Test
    public void downloadedNovelGridListsPagesInOrderAndOpensOne() throws Exception {
        downloaded("Chand Nagar", "10.jpg", "2.jpg", "1.jpg");
        SdCardMainActivity grid = (SdCardMainActivity) AppStartTest.start(
                new Intent(context, SdCardMainActivity.class).putExtra("name", "Chand Nagar").putExtra("id", 0));
        assertEquals(3, grid.gridView.getAdapter().getCount());
        // Pages are ordered by number, giving 1, 2, 10; a plain string sort would put 10.jpg
        // second.
        assertTrue(SdCardMainActivity.imagePaths[2].endsWith("/10.jpg"));
        grid.gridView.performItemClick(grid.gridView.getAdapter().getView(1, null, grid.gridView), 1, 1);
        Intent next = shadowOf(grid).getNextStartedActivity();
        assertEquals(SdCardImageVActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("id", -1));
        assertEquals("Chand Nagar", next.getStringExtra("foldername"));
    }

    @Test
    public void downloadedPageViewerPagesBookmarksNightModeSharesAndSavesProgress() throws Exception {
        downloaded("Chand Nagar", "0.jpg", "1.jpg", "2.jpg");
        SdCardMainActivity grid = (SdCardMainActivity) AppStartTest.start(
                new Intent(context, SdCardMainActivity.class).putExtra("name", "Chand Nagar"));
        grid.gridView.performItemClick(null, 1, 1);
        SdCardImageVActivity viewer = (SdCardImageVActivity) AppStartTest.start(shadowOf(grid).getNextStartedActivity());
        assertTrue(waitFor(() -> viewer.pageImageView.getDrawable() != null));
        // With three pages and id 1 the label reads "Page: 1/2", the current index over the last
        // index.
        assertEquals("Page: 1/2", viewer.positionText.getText().toString());
        com.google.android.material.bottomnavigation.BottomNavigationView nav = viewer.findViewById(R.id.bottom_navigation);
        nav.setSelectedItemId(R.id.next);
        assertEquals("Page: 2/2", viewer.positionText.getText().toString());
        nav.setSelectedItemId(R.id.prev);
        nav.setSelectedItemId(R.id.prev);
        // Previous from index 2 twice gives 1 and then 0.
        assertEquals(0, viewer.pageIndex);
        nav.setSelectedItemId(R.id.gotopage);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The go-to-page sheet takes the typed number directly as the index, so "2" gives
        // pageIndex 2.
        sheetView(sheet, R.id.editText, "2");
        sheet.findViewById(R.id.dismiss).performClick();
        assertEquals(2, viewer.pageIndex);
        assertTrue(waitFor(() -> viewer.pageImageView.getDrawable() != null));
        viewer.findViewById(R.id.fabshare).performClick();
        // Share starts a chooser, and the wrapped intent must carry the page as a stream.
        Intent share = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.fabbookmrk).performClick();
        assertEquals("Bookmark Done Page: 2", ShadowToast.getTextOfLatestToast());
        // The bookmark row begins with the folder name and the current index 2.
        assertTrue(lastBookmark(viewer).startsWith("Chand Nagar 2 "));

        viewer.findViewById(R.id.fabnight).performClick();
        assertNotNull(viewer.pageImageView.getColorFilter());

        // Viewing a page records the novel name and index in ReadingStatusPrefs for continue
        // reading.
        android.content.SharedPreferences prefs = context.getSharedPreferences("ReadingStatusPrefs", Context.MODE_PRIVATE);
        assertEquals("Chand Nagar", prefs.getString("last_novel_name", null));
        assertEquals(2, prefs.getInt("last_position", -1));
    }

    /** The last bookmark row: name, page and pages. */
    private static String lastBookmark(Context context) {
        // Opens the bookmark database with the same name and version arguments as the app, and
        // reads rows in table order so the last row is the newest.
        try (android.database.Cursor marks = new app.db.BookDbHelper(context, "m_DB", null, 49, 1).getReadableDatabase()
                .rawQuery("SELECT name, position, iimages FROM m_TB", null)) {
            assertTrue(marks.moveToLast());
            return marks.getString(0) + " " + marks.getString(1) + " " + marks.getString(2);
        }
    }

    @Test
    public void continueReadingOpensThePassedBookNotTheLastGridsPages() throws Exception {
        downloaded("Chand Nagar", "0.jpg", "1.jpg", "2.jpg");
        downloaded("Dhoop Ka Safar", "0.jpg", "1.jpg");
        // Opening Chand Nagar's grid first leaves its pages loaded, so the viewer must still use
        // the imageUrls list passed to it.
        AppStartTest.start(new Intent(context, SdCardMainActivity.class).putExtra("name", "Chand Nagar"));
        java.util.ArrayList<String> pages = new java.util.ArrayList<>();
        for (String page : new String[] {"0.jpg", "1.jpg"}) pages.add(new File(igData, "Dhoop Ka Safar/" + page).getPath());
        SdCardImageVActivity viewer = (SdCardImageVActivity) AppStartTest.start(new Intent(context, SdCardImageVActivity.class)
                .putExtra("id", 1).putStringArrayListExtra("imageUrls", pages).putExtra("foldername", "Dhoop Ka Safar"));
        assertEquals(pages.get(1), viewer.currentImageUrl);
        assertEquals("Page: 1/1", viewer.positionText.getText().toString());
        viewer.findViewById(R.id.fabbookmrk).performClick();
        // The stored third column is the page list's toString, so it must equal the two passed
        // Dhoop Ka Safar paths.
        assertEquals("Dhoop Ka Safar 1 " + pages, lastBookmark(viewer));
        // A grid page reopened after the grid's list is gone (a new process) goes back to the grid.
        assertTrue(AppStartTest.start(new Intent(context, SdCardImageVActivity.class)
                .putExtra("id", 1).putExtra("foldername", "Chand Nagar")).isFinishing());
    }
}
