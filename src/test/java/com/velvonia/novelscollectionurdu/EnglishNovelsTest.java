/*
 * Drives the English-novels screens under Robolectric against a real SQLite books database, either
 * written straight to the path the app's DatabaseHelper reports or served by a MockWebServer bound
 * to the host and port of the books_db_url string, so the app's own download reaches loopback. The
 * static helpers build that database, lay out a RecyclerView so its view holders exist, read row
 * text, click rows while capturing the next started Intent, and poll the main looper until
 * background work is done. The tests follow the user's path: the home tile to the dashboard, the
 * writer, novel and category lists, a writer's or category's books, a book's profile, its chapter
 * list and the HTML reader. Every test shares the one database path, so each test that needs data
 * installs or downloads it first.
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
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonia.novelscollectionurdu.engnovcollection.EngAllNovels;
import com.velvonia.novelscollectionurdu.engnovcollection.EngCategories;
import com.velvonia.novelscollectionurdu.engnovcollection.EngChapters;
import com.velvonia.novelscollectionurdu.engnovcollection.EngNovReadActy;
import com.velvonia.novelscollectionurdu.engnovcollection.EngNovelProfile;
import com.velvonia.novelscollectionurdu.engnovcollection.Eng_Dashboard;
import com.velvonia.novelscollectionurdu.engnovcollection.WriterNovelsActvty;
import com.velvonia.novelscollectionurdu.engnovcollection.WritersLV;

import app.image.DatabaseHelper;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The English section, from the home screen's "English Novels" tile; books DB served on loopback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnglishNovelsTest {

    /** 11 authors and books (the screens want more than 10), 2 categories, 3 chapters of book 1 (one Name not JSON) and 8 of book 2. */
    static File buildDb(File file, String cover) {
        // openOrCreateDatabase needs the parent directory to exist, and the app's database
        // directory may not have been created yet in a fresh Robolectric sandbox.
        file.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE Author (Id INTEGER PRIMARY KEY, Name TEXT)");
        db.execSQL("CREATE TABLE Category (Id INTEGER PRIMARY KEY, Name TEXT)");
        // The unnamed columns c7 to c11 keep Reference as the thirteenth column of Book, and they
        // stay null because the insert below names only the real columns.
        db.execSQL("CREATE TABLE Book (Id INTEGER PRIMARY KEY, Name TEXT, AuthorId INTEGER, Image TEXT, Description TEXT,"
                + " Chapters INTEGER, CategoryId INTEGER, c7, c8, c9, c10, c11, Reference TEXT)");
        db.execSQL("CREATE TABLE Chapter (BookId INTEGER, Name TEXT, Content TEXT, Position INTEGER)");
        // Row i gets the letter for i, so i=1 gives "Writer A" and "Book A", and i=11 gives
        // "Writer K" and "Book K". Book 1 goes to author 2 and category 2 (Romance); books 2 to 11
        // go to author 1 and category 1, so Writer A has 10 books and Romance has exactly one.
        for (int i = 1; i <= 11; i++) {
            db.execSQL("INSERT INTO Author VALUES (?, ?)", new Object[]{i, "Writer " + (char) ('A' + i - 1)});
            db.execSQL("INSERT INTO Book (Id, Name, AuthorId, Image, Description, Chapters, CategoryId, Reference)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{i, "Book " + (char) ('A' + i - 1),
                    i == 1 ? 2 : 1, cover, "About book " + i, 3, i == 1 ? 2 : 1, "Ref " + i});
        }
        db.execSQL("INSERT INTO Category VALUES (1, 'Horror'), (2, 'Romance')");
        // Book 1's chapters are inserted out of Position order (2, 1, 3), so a list shown as One,
        // Two, Ending proves the screen sorts by Position. Two of the names are JSON objects with
        // a title; "Ending" is plain text and must still be shown as written.
        db.execSQL("INSERT INTO Chapter VALUES (1, '{\"title\":\"Two\"}', '<b>Second</b>', 2),"
                + " (1, '{\"title\":\"One\"}', '<b>First</b> page', 1), (1, 'Ending', 'Last', 3)");
        // Book 2 gets 8 chapters at positions 1 to 8, all titled "B"; the tests here only read
        // book 1's chapters.
        for (int i = 1; i <= 8; i++) db.execSQL("INSERT INTO Chapter VALUES (2, '{\"title\":\"B\"}', 'b', ?)", new Object[]{i});
        // Closing the database finishes the writes before the file is read back as bytes to serve
        // or opened by a screen.
        db.close();
        return file;
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The books DB's file, where the screens open it and download it to. */
    static File booksDb() {
        // The helper is constructed before its static databasePath is read, so the file returned
        // is the path left there after construction; the tests treat it as the place the screens
        // open and download to.
        new DatabaseHelper(context(), 5);
        return new File(DatabaseHelper.databasePath);
    }

    /** The books DB in place, as after a download. */
    static void installDb(String cover) {
        buildDb(booksDb(), cover);
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        // Polls at most 200 times with a 25 ms real sleep each, about 5 s in all, and idles the
        // main looper every round so callbacks that background threads post to it actually run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so running out of rounds fails the test instead of
        // returning quietly.
        assertTrue(done.getAsBoolean());
    }

    static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // An exact 1080x1920 measure and layout pass makes the RecyclerView bind its visible rows;
        // without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    static String rowText(RecyclerView list, int position, int textId) {
        // The holder exists only for positions inside the laid-out 1080x1920 area; an off-screen
        // position gives null here and a NullPointerException.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(textId)).getText().toString();
    }

    static Intent click(Activity activity, RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // getNextStartedActivity removes the Intent from the shadow's queue, so a later call sees
        // only what starts after this click; it is null if the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void dashboardButtonsOpenWritersNovelsAndCategories() throws Exception {
        Activity home = startToHome();
        View tile = findText(home.getWindow().getDecorView(), "English Novels");
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        // The label text is inside the tile, so the loop above walks up to the direct child of the
        // RecyclerView, which is the row view that takes the click.
        tile.performClick();
        Activity dashboard = start(shadowOf(home).getNextStartedActivity());
        assertTrue(dashboard instanceof Eng_Dashboard);
        String[][] buttons = {{"Writers", WritersLV.class.getName()}, {"All Novels", EngAllNovels.class.getName()},
                {"Categories", EngCategories.class.getName()}};
        for (String[] button : buttons) {
            findText(dashboard.getWindow().getDecorView(), button[0]).performClick();
            // Each click pops its own Intent, so each button is checked against only the screen it
            // started.
            assertEquals(button[1], shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withoutDbEachListDownloadsItThenLists() throws Exception {
        // The server is bound to the exact host and port of the app's configured download URL, so
        // the unchanged app code downloads from this test.
        HttpUrl url = HttpUrl.parse(context().getString(R.string.books_db_url));
        // The served copy is built in the cache directory, away from the books DB path, so
        // deleting the app's database before each screen leaves the served bytes intact.
        byte[] db = Files.readAllBytes(buildDb(new File(context().getCacheDir(), "served.sqlite"), "").toPath());
        MockWebServer server = new MockWebServer();
        server.start(InetAddress.getByName(url.host()), url.port());
        Object[][] screens = {{WritersLV.class, R.id.writerecyle, "Writer A"},
                {EngAllNovels.class, R.id.mainrecycle, "Book A"}, {EngCategories.class, R.id.writerecyle, "Horror"}};
        try {
            new app.db.BookmarkDb(context()).open().close(); // the user's bookmarks, beside the download
            // Only the first request gets a 404, so the first WritersLV download fails. The test
            // waits until the neutral button is enabled and then cancels with the negative button.
            server.enqueue(new MockResponse().setResponseCode(404));
            WritersLV cancelled = (WritersLV) start(new Intent(context(), WritersLV.class));
            waitFor(() -> cancelled.downloadDialog.dialog.getButton(DialogInterface.BUTTON_NEUTRAL).isEnabled());
            cancelled.downloadDialog.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // After a failed and cancelled download, the m_DB database opened above must still
            // exist.
            assertTrue(context().getDatabasePath("m_DB").exists());
            // Taking the failed request from the server's log keeps each later takeRequest paired
            // with its own screen's download.
            server.takeRequest();
            for (Object[] screen : screens) {
                // deleteDatabase removes the books file and its companion files, so each of the
                // three screens starts with no database and has to download it.
                SQLiteDatabase.deleteDatabase(booksDb());
                // MockWebServer hands each queued response to one request only, so every round
                // queues a fresh copy of the database bytes.
                server.enqueue(new MockResponse().setBody(new Buffer().write(db)));
                Activity activity = start(new Intent(context(), (Class<?>) screen[0]));
                Dialog dialog = ShadowDialog.getLatestDialog();
                assertNotNull(findText(dialog.getWindow().getDecorView(), "Downloading Novels Please Wait..."));
                // The dialog closing is the signal that the download ended; the request's path
                // must equal the path of the configured URL.
                waitFor(() -> !dialog.isShowing());
                assertEquals(url.encodedPath(), server.takeRequest().getPath());
                RecyclerView list = list(activity, (Integer) screen[1]);
                // More than one row plus the expected first entry anywhere in the list shows that
                // the downloaded database was opened, not just fetched.
                assertTrue(list.getAdapter().getItemCount() > 1);
                assertNotNull(findText(list, (String) screen[2]));
            }
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void writerAndCategoryListTheirBooksAndABookOpensItsProfile() throws Exception {
        installDb("");
        Activity writers = start(new Intent(context(), WritersLV.class));
        Intent byWriter = click(writers, list(writers, R.id.writerecyle), 0);
        // Row 0 is Writer A, author Id 1, and its Id travels in the "check" extra.
        assertEquals(1, byWriter.getIntExtra("check", 0));
        Activity writerBooks = start(byWriter);
        RecyclerView books = list(writerBooks, R.id.mainrecycle);
        // Writer A owns books 2 to 11, so 10 rows, with Book B first and its author shown as
        // Writer A.
        assertEquals(10, books.getAdapter().getItemCount());
        assertEquals("Book B", rowText(books, 0, R.id.novelname));
        assertEquals("Writer A", rowText(books, 0, R.id.novel_author));

        Activity categories = start(new Intent(context(), EngCategories.class));
        MenuBuilder menu = new MenuBuilder(categories);
        categories.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.inputSearch).getActionView()).setQuery("rom", false);
        // The query is set without submitting, so filtering happens on text change; idling lets it
        // finish. The lowercase "rom" must still match "Romance" and nothing else.
        AppStartTest.idle();
        RecyclerView found = list(categories, R.id.writerecyle);
        assertEquals(1, found.getAdapter().getItemCount());
        Intent byCategory = click(categories, found, 0);
        assertEquals("Romance", byCategory.getStringExtra("name"));
        Activity categoryBooks = start(byCategory);
        books = list(categoryBooks, R.id.mainrecycle);
        // Romance is category 2, and only Book A (Id 1) is in it.
        assertEquals(1, books.getAdapter().getItemCount());
        Intent profile = click(categoryBooks, books, 0);
        assertEquals(EngNovelProfile.class.getName(), profile.getComponent().getClassName());
        assertEquals("Book A", profile.getStringExtra("novelname"));
        // The "writer" extra carries the text "Complete", not an author name; authid below is Book
        // A's AuthorId, 2.
        assertEquals("Complete", profile.getStringExtra("writer"));
        assertEquals(1, profile.getIntExtra("id", 0));
        assertEquals(2, profile.getIntExtra("authid", 0));
        assertEquals(3, profile.getIntExtra("chapcount", 0));
        assertEquals("About book 1", profile.getStringExtra("noveltext"));
        assertEquals("Ref 1", profile.getStringExtra("novelref"));
    }

    @Test
    public void profileShowsTheBookAndReadOpensItsChapters() throws Exception {
        // A 4x4 PNG is served as the cover, so the profile has a real image to download and
        // decode.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        Buffer png = new Buffer();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png.outputStream());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(png));
        server.start(InetAddress.getLoopbackAddress(), 0);
        try {
            // Every book's Image column holds the server's /c.png URL, so opening any book's
            // profile sends exactly one request for it.
            installDb(server.url("/c.png").toString());
            Activity all = start(new Intent(context(), EngAllNovels.class));
            EngNovelProfile profile = (EngNovelProfile) start(click(all, list(all, R.id.mainrecycle), 0));
            View root = profile.getWindow().getDecorView();
            // "Writer B" is author 2 of Book A, and "3" is its Chapters value.
            for (String text : new String[]{"Book A", "Writer B", "3", "About book 1", "Ref 1"}) assertNotNull(text, findText(root, text));
            // The drawable turns into a BitmapDrawable only once the served PNG has been
            // downloaded and decoded.
            waitFor(() -> profile.coverImage.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
            assertEquals("/c.png", server.takeRequest().getPath());
            profile.readButton.performClick();
            Intent chapters = shadowOf(profile).getNextStartedActivity();
            assertEquals(EngChapters.class.getName(), chapters.getComponent().getClassName());
            assertEquals(1, chapters.getIntExtra("bookid", 0));
            assertEquals("Book A", chapters.getStringExtra("novelname"));
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void chaptersListInOrderNarrowOnSearchAndOpenTheReader() throws Exception {
        installDb("");
        Intent intent = new Intent(context(), EngChapters.class).putExtra("bookid", 1);
        EngChapters chapters = (EngChapters) start(intent);
        RecyclerView list = list(chapters, R.id.chapterecycle);
        assertEquals(3, list.getAdapter().getItemCount());
        String[] titles = {"One", "Two", "Ending"};
        // Rows follow Position (1, 2, 3), not insert order, and the non-JSON name "Ending" is
        // shown as it is stored.
        for (int i = 0; i < 3; i++) assertEquals(titles[i], rowText(list, i, R.id.text));
        Intent read = click(chapters, list, 0);
        assertEquals(EngNovReadActy.class.getName(), read.getComponent().getClassName());
        // The reader gets the chapter's raw HTML content for position 1, tags included.
        assertEquals("<b>First</b> page", read.getStringExtra("novcontent"));

        MenuBuilder menu = new MenuBuilder(chapters);
        chapters.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.inputSearch).getActionView()).setQuery("End", false);
        AppStartTest.idle();
        list = list(chapters, R.id.chapterecycle);
        // "End" matches only the "Ending" chapter, so the filtered list has one row.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Ending", rowText(list, 0, R.id.text));
    }

    @Test
    public void readerShowsTheChapterHtml() throws Exception {
        Activity reader = start(new Intent(context(), EngNovReadActy.class).putExtra("novcontent", "<b>First</b> page"));
        TextView content = reader.findViewById(R.id.content);
        // The tags are rendered, not shown: the visible text is "First page", and the Spanned
        // check shows the bold survives as a span.
        assertEquals("First page", content.getText().toString());
        assertTrue(content.getText() instanceof android.text.Spanned);
    }

    /** With no books DB the chapter screen downloads it (its "exists" test once always passed). */
    @Test
    public void chaptersWithoutDbDownloadItThenList() throws Exception {
        HttpUrl url = HttpUrl.parse(context().getString(R.string.books_db_url));
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody(new Buffer().write(Files.readAllBytes(
                buildDb(new File(context().getCacheDir(), "served.sqlite"), "").toPath()))));
        server.start(InetAddress.getByName(url.host()), url.port());
        // Robolectric's connectivity shadow is given an active network with internet and validated
        // capabilities, so any check of the active network sees a working connection.
        ConnectivityManager cm = context().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        try {
            EngChapters chapters = (EngChapters) start(new Intent(context(), EngChapters.class).putExtra("bookid", 1));
            // The dialog must already exist right after start, meaning the download begins while
            // the screen is being created.
            assertNotNull(chapters.downloadDialog);
            waitFor(() -> !chapters.downloadDialog.isShowing());
            assertEquals(url.encodedPath(), server.takeRequest().getPath());
            // Once the download finishes, the chapter list shows book 1's 3 chapters from the new
            // file.
            assertEquals(3, list(chapters, R.id.chapterecycle).getAdapter().getItemCount());
        } finally {
            server.shutdown();
        }
    }
}
