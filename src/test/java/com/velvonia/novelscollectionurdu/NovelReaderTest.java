/*
 * Drives the novel profile, the page grid and the page-image reader under Robolectric, with Parse
 * pointed at a MockWebServer whose dispatcher answers every request with one solid-colour 40x60
 * PNG. Page URLs point at that server, so a shown page can be told apart from placeholder art by
 * checking the colour of one pixel. Each test starts from the extras a novel row sends and reaches
 * later screens by clicking the same controls a user would, taking the Intent that was started
 * from Robolectric's activity shadow. until() advances the main looper's clock in 100 ms steps
 * with short real sleeps, so both background threads and delayed posts get to finish. Signing out
 * of Firebase and shutting the server down after every test keeps sign-in and server state from
 * leaking into the next test.
 */
package com.velvonia.novelscollectionurdu;

import static com.velvonia.novelscollectionurdu.AppStartTest.findText;
import static com.velvonia.novelscollectionurdu.AppStartTest.idle;
import static com.velvonia.novelscollectionurdu.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import androidx.recyclerview.widget.RecyclerView;

import com.parse.Parse;
import com.velvonia.novelscollectionurdu.activities.MainActivity;
import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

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

/** Novel profile, page grid and online reader, on the Parse seed with page images from loopback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NovelReaderTest {
    MockWebServer server;
    /**
     * Counts requests for /flaky.png; the dispatcher reads and bumps it on the server's thread,
     * and until() polls it.
     */
    int flaky;
    Context context;

    @Before
    public void serve() throws Exception {
        // The bitmap is filled with one colour, which showsServedPage compares at pixel (0,0) to
        // recognise the served image.
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 60, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        byte[] image = png.toByteArray();
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Post-increment: the first /flaky.png request sees 0, gets a 503 and leaves 1;
                // the second sees 1 and gets the image, leaving 2. So flaky == 2 means exactly one
                // failure followed by one success.
                if (request.getPath().equals("/flaky.png") && flaky++ == 0) return new MockResponse().setResponseCode(503);
                return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(image));
            }
        });
        server.start();
        context = RuntimeEnvironment.getApplication();
        // Parse is initialised with the server's /parse2/ URL before any screen starts, so no
        // Parse call leaves loopback.
        Parse.initialize(new Parse.Configuration.Builder(context).server(server.url("/parse2/").toString()).build());
    }

    @After
    public void stop() throws Exception {
        // Without signing out, the user created in the rating test would still be signed in for
        // the next test.
        FirebaseAuth.getInstance().signOut();
        server.shutdown();
    }

    /** The extras a novel row (ParseActivity1.onChapterClick) sends. */
    Intent novelRow() {
        // Nid 1 with list position 0 picks the novel with three pages; Ndata is also the text
        // shown after "Writer: " on the profile.
        return new Intent(context, NovelProfile.class).putExtra("name", "Dhoop Ka Safar").putExtra("Ndata", "Novel_Pages")
                .putExtra("Nid", 1).putExtra("id", 0).putExtra("wwname", "All_Novels");
    }

    /** Runs the main looper until the app's background work has handed back what the check waits for. */
    static void until(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            // Advancing the looper's virtual clock lets delayed posts fire, and the real 20 ms
            // sleep gives worker threads time. That is 250 rounds, about 25 s of looper time. The
            // latest toast is used as the failure message, so a timeout shows what the app last
            // reported.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(ShadowToast.getTextOfLatestToast(), done.getAsBoolean());
    }

    /** The profile's Read button, as the user reaches the page grid. */
    MainActivity openGrid() throws Exception {
        NovelProfile profile = (NovelProfile) start(novelRow());
        profile.findViewById(R.id.readbook).performClick();
        MainActivity grid = (MainActivity) start(shadowOf(profile).getNextStartedActivity());
        // pageAdapter is set only after the pages load in the background; the extra idle lets the
        // adapter bind its cells before the caller looks for them.
        until(() -> grid.pageAdapter != null);
        idle();
        return grid;
    }

    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsPagesCoverCommentsAndButtons() throws Exception {
        NovelProfile profile = (NovelProfile) start(novelRow());
        assertEquals("Dhoop Ka Safar", text(profile, R.id.novlename));
        // The profile shows 3 pages, and pageUrls[0] points at the server's first page path.
        assertEquals("3", text(profile, R.id.pagecount));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.readbook).getVisibility());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.comments).getVisibility());
        assertEquals(View.VISIBLE, profile.downloadFab.getVisibility());
        assertEquals(server.url("/pages/n1/1.jpg").toString(), profile.pageUrls[0]);
        assertEquals("Writer: Novel_Pages", text(profile, R.id.wname));
        assertEquals("2 Comments", text(profile, R.id.commentscount));
        assertEquals("Average Rating: 4.5", text(profile, R.id.avgRatingText));
        assertEquals("Rated by 2 users", text(profile, R.id.userRatingCount));
        // The cover loads asynchronously, so the test waits until the view holds the served image
        // instead of the placeholder.
        until(() -> showsServedPage(profile.novelImage));
    }

    static void rate(NovelProfile profile, float stars) {
        // The submit button opens a rating dialog; its bar is set and submitted, and idling lets
        // the new figures show.
        profile.findViewById(R.id.submitRatingButton).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.dialogRatingBar)).setRating(stars);
        dialog.findViewById(R.id.dialogSubmitBtn).performClick();
        idle();
    }

    @Test
    public void signedInUserRatesChangesTheRatingAndCannotRateAfterLogout() throws Exception {
        // Creating the account also signs the user in, which is the state the profile needs before
        // it accepts a rating.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("reader@example.com", "secret1");
        NovelProfile profile = (NovelProfile) start(novelRow());
        rate(profile, 2);
        // The seeded average of 4.5 over 2 users is a total of 9; adding 2 gives 11/3 = 3.67,
        // shown as 3.7.
        assertEquals("Average Rating: 3.7", text(profile, R.id.avgRatingText));
        assertEquals("Rated by 3 users", text(profile, R.id.userRatingCount));
        assertEquals("You rate: 2.0", text(profile, R.id.yourRatingCount));
        rate(profile, 5);
        // Changing the user's own rating to 5 gives (9 + 5)/3 = 4.67, shown as 4.7, with the count
        // still 3, so a second rating replaces the first instead of adding a new one.
        assertEquals("Average Rating: 4.7", text(profile, R.id.avgRatingText));
        assertEquals("Rated by 3 users", text(profile, R.id.userRatingCount));
        assertEquals("Rating updated", ShadowToast.getTextOfLatestToast());
        // After logout, the same submit button shows only the sign-in toast.
        profile.findViewById(R.id.logout).performClick();
        profile.findViewById(R.id.submitRatingButton).performClick();
        assertEquals("You must be logged in to submit rating.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void gridShowsPagesAndACellOpensTheReaderAtThatPage() throws Exception {
        MainActivity grid = openGrid();
        View root = grid.getWindow().getDecorView();
        for (int n = 1; n <= 3; n++) assertNotNull("Page " + n, findText(root, "Page " + n));
        View cell = findText(root, "Page 2");
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        // The cells are labelled from Page 1, but the position passed on is zero-based, so "Page
        // 2" sends id 1 and the whole list of URLs, with index 1 being 2.jpg.
        cell.performClick();
        Intent reader = shadowOf(grid).getNextStartedActivity();
        assertEquals(AndroidLoadImageFromURLActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(1, reader.getIntExtra("id", -1));
        assertEquals(server.url("/pages/n1/2.jpg").toString(), reader.getStringArrayListExtra("imageUrls").get(1));
    }

    @Test
    public void spinnerJumpsToAnyPageIncludingTheFirst() throws Exception {
        MainActivity grid = openGrid();
        // Opening the grid must not start the reader, even though the spinner starts with an item
        // selected.
        assertNull(shadowOf(grid).getNextStartedActivity());
        grid.pageSpinner.setSelection(2);
        idle();
        assertEquals(2, shadowOf(grid).getNextStartedActivity().getIntExtra("id", -1));
        // Choosing item 0 must still start the reader at id 0, even though it is the spinner's
        // first item.
        grid.pageSpinner.setSelection(0);
        idle();
        Intent first = shadowOf(grid).getNextStartedActivity();
        assertEquals(0, first.getIntExtra("id", -1));
        AndroidLoadImageFromURLActivity reader = (AndroidLoadImageFromURLActivity) start(first);
        nav(reader, R.id.next);
        // One step forward from page 0 stores last_position 1 in the reading-status preferences.
        assertEquals(1, context.getSharedPreferences("ReadingStatusPrefs", 0).getInt("last_position", -1));
    }

    @Test
    public void gridButtonsBookmarkShareAndGoHome() throws Exception {
        MainActivity grid = openGrid();
        // The toast appears only after the row is written, so the test waits for it before opening
        // book_DB.
        grid.bookmarkButton.performClick();
        until(() -> "Added To Favourites".equals(ShadowToast.getTextOfLatestToast()));
        try (android.database.Cursor row = SQLiteDatabase.openDatabase(context.getDatabasePath("book_DB").getPath(), null, 0)
                .rawQuery("SELECT name, position, iimages FROM book_TB", null)) {
            assertTrue(row.moveToLast());
            assertEquals("Dhoop Ka Safar", row.getString(0));
            // The bookmark row keeps all the page URLs in iimages, checked here by the URL of the
            // last page.
            assertTrue(row.getString(2).contains(server.url("/pages/n1/3.jpg").toString()));
        }
        grid.shareButton.performClick();
        // Share starts a chooser; the actual send Intent sits in its EXTRA_INTENT, and its text
        // carries the app's store link.
        Intent share = shadowOf(grid).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));
        grid.centerCircle.performClick();
        assertEquals(MainHomePage.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gridAndReaderWithoutNovelExtrasTellAndClose() throws Exception {
        // Without the novel extras, both the grid and the reader show a toast and finish straight
        // away instead of loading.
        MainActivity grid = (MainActivity) start(new Intent(context, MainActivity.class));
        assertEquals("Invalid novel data", ShadowToast.getTextOfLatestToast());
        assertTrue(grid.isFinishing());
        AndroidLoadImageFromURLActivity reader = (AndroidLoadImageFromURLActivity) start(new Intent(context, AndroidLoadImageFromURLActivity.class));
        assertEquals("No images available", ShadowToast.getTextOfLatestToast());
        assertTrue(reader.isFinishing());
    }

    @Test
    public void aPageTheImageLoaderCannotFetchIsLoadedByGlide() throws Exception {
        java.util.ArrayList<String> pages = new java.util.ArrayList<>(java.util.Arrays.asList(server.url("/flaky.png").toString()));
        AndroidLoadImageFromURLActivity reader = (AndroidLoadImageFromURLActivity) start(new Intent(context, AndroidLoadImageFromURLActivity.class)
                .putExtra("id", 0).putExtra("novelName", "Dhoop Ka Safar").putStringArrayListExtra("imageUrls", pages));
        // The first fetch gets the 503, so the page appears only after a second request succeeds;
        // the loading bar must also be hidden by then.
        until(() -> flaky == 2 && reader.loadingBar.getVisibility() != View.VISIBLE);
        until(() -> showsServedPage(reader.imageView));
    }

    /** A grid cell, as the user opens the reader at that page. */
    AndroidLoadImageFromURLActivity openReader(String page) throws Exception {
        MainActivity grid = openGrid();
        View cell = findText(grid.getWindow().getDecorView(), page);
        while (!(cell.getParent() instanceof RecyclerView)) cell = (View) cell.getParent();
        cell.performClick();
        AndroidLoadImageFromURLActivity reader = (AndroidLoadImageFromURLActivity) start(shadowOf(grid).getNextStartedActivity());
        until(() -> showsServedPage(reader.imageView));
        return reader;
    }

    /** The view shows the image the loopback server serves (not the placeholder art). */
    static boolean showsServedPage(android.widget.ImageView view) {
        // Placeholder art also comes back as an ImageView drawable, so the pixel colour check is
        // what proves the served page is on screen.
        return view.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) == 0xFF336699;
    }

    static void nav(AndroidLoadImageFromURLActivity reader, int item) {
        ((BottomNavigationView) reader.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        idle();
    }

    @Test
    public void readerTurnsPagesStopsAtBothEndsAndSavesProgress() throws Exception {
        AndroidLoadImageFromURLActivity reader = openReader("Page 2");
        // "Page 2" opens at position 1; the counter shows position over last index, and with three
        // pages that gives "1/2".
        assertEquals("Page: 1/2", text(reader, R.id.positions));
        nav(reader, R.id.next);
        assertEquals("Page: 2/2", text(reader, R.id.positions));
        // Next at the last index does not move and shows "End Of Book"; likewise prev at position
        // 0 shows "Please Click Next".
        nav(reader, R.id.next);
        assertEquals("End Of Book", ShadowToast.getTextOfLatestToast());
        nav(reader, R.id.prev);
        nav(reader, R.id.prev);
        assertEquals("Page: 0/2", text(reader, R.id.positions));
        nav(reader, R.id.prev);
        assertEquals("Please Click Next", ShadowToast.getTextOfLatestToast());
        android.content.SharedPreferences prefs = context.getSharedPreferences("ReadingStatusPrefs", 0);
        assertEquals("Dhoop Ka Safar", prefs.getString("last_novel_name", null));
        // Progress is saved on every move, so after going back to the start last_position is 0,
        // along with the novel name, Ndata and which reader was used.
        assertEquals(0, prefs.getInt("last_position", -1));
        assertEquals("Novel_Pages", prefs.getString("ndata", null));
        assertEquals("ImageFromURLActivity", prefs.getString("last_reader", null));
    }

    @Test
    public void goToPageSheetChecksTheRangeAndJumps() throws Exception {
        AndroidLoadImageFromURLActivity reader = openReader("Page 1");
        nav(reader, R.id.gotopage);
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        EditText number = sheet.findViewById(R.id.editText);
        // Pages run from 0 to 2, so 7 sets an error on the field and keeps the sheet open; 2 is
        // accepted, closes the sheet and jumps there.
        number.setText("7");
        sheet.findViewById(R.id.dismiss).performClick();
        assertEquals("Invalid: Out Of Range (0-2)", ((TextInputLayout) sheet.findViewById(R.id.textFieldLayout)).getError().toString());
        number.setText("2");
        sheet.findViewById(R.id.dismiss).performClick();
        idle();
        assertFalse(sheet.isShowing());
        assertEquals("Page: 2/2", text(reader, R.id.positions));
        // Turning the device recreates the reader from its saved state, on the page it was on.
        android.os.Bundle state = new android.os.Bundle();
        reader.onSaveInstanceState(state);
        AndroidLoadImageFromURLActivity turned = org.robolectric.Robolectric
                .buildActivity(AndroidLoadImageFromURLActivity.class, reader.getIntent()).setup(state).get();
        assertEquals("Page: 2/2", text(turned, R.id.positions));
    }

    @Test
    public void bookmarkAndNightModeAreStoredAndNightModeComesBack() throws Exception {
        AndroidLoadImageFromURLActivity reader = openReader("Page 2");
        reader.findViewById(R.id.fabbookmrk).performClick();
        // The toast reports the zero-based position, 1, for the cell labelled Page 2.
        until(() -> "Bookmark Done Page: 1".equals(ShadowToast.getTextOfLatestToast()));
        reader.findViewById(R.id.fabnight).performClick();
        until(() -> "Night Mode On".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(reader.imageView.getColorFilter());
        // A fresh reader from the same Intent must bring night mode back from storage, so its
        // filter appears without another tap.
        AndroidLoadImageFromURLActivity again = (AndroidLoadImageFromURLActivity) start(reader.getIntent());
        until(() -> again.imageView.getColorFilter() != null);
        again.findViewById(R.id.fabnight).performClick();
        until(() -> "Night Mode Off".equals(ShadowToast.getTextOfLatestToast()));
        // Turning night mode off removes the colour filter from the page view altogether.
        assertNull(again.imageView.getColorFilter());
    }

    @Test
    public void sepiaFilterAndShareOfThePageWithItsCaption() throws Exception {
        AndroidLoadImageFromURLActivity reader = openReader("Page 1");
        reader.findViewById(R.id.fabSettings).performClick();
        // Sepia, picked from the settings dialog, is applied as a colour filter on the page view.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnSepia).performClick();
        assertNotNull(reader.imageView.getColorFilter());
        reader.findViewById(R.id.fabshare).performClick();
        // The share is prepared off the main thread, so the test waits until an activity start is
        // queued before reading it.
        until(() -> shadowOf(reader).peekNextStartedActivity() != null);
        Intent share = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        android.net.Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The PNG is shared as a content Uri from the app's own FileProvider authority, with the
        // store link in the caption.
        assertEquals("com.velvonia.novelscollectionurdu.fileprovider", image.getAuthority());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));
    }

    @Test
    public void commentsOfANovelWithoutPagesOnlyTellsToWait() throws Exception {
        // Nid 2 at list position 1 is a novel with no pages loaded, so the comments button only
        // shows a wait toast and starts nothing.
        NovelProfile profile = (NovelProfile) start(new Intent(context, NovelProfile.class).putExtra("name", "Chand Nagar")
                .putExtra("Ndata", "Novel_Pages").putExtra("Nid", 2).putExtra("id", 1).putExtra("wwname", "All_Novels"));
        profile.findViewById(R.id.comments).performClick();
        assertEquals("Please Wait... Loading Chand Nagar", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(profile).getNextStartedActivity());
    }

    @Test
    public void ratingWithoutSignInOnlyTellsToLogIn() throws Exception {
        NovelProfile profile = (NovelProfile) start(novelRow());
        // Without a signed-in user, rating shows the sign-in toast and leaves the login button
        // visible.
        profile.findViewById(R.id.submitRatingButton).performClick();
        assertEquals("You must be logged in to submit rating.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.login).getVisibility());
    }
}
