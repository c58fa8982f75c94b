/*
 * Drives the app through Robolectric from the home screen into the Urdu Novels dashboard and each
 * list it opens, checking the rows, the intents a tap starts, search filtering and offline toasts.
 * The helpers chain: dashboard() opens the tile, click() or tap() presses a label and returns the
 * intent it started, AppStartTest.start turns that intent into a running screen, and rows() reads
 * every bound row of the shared recycleract1 list. The asserts rely on seeded data of four novels,
 * Dhoop Ka Safar, Chand Nagar, Khamosh Darya and Raat Ka Musafir, with Nid 1 to 4, plus two
 * writers and two categories. Every test reaches its screens again from the home screen.
 */
package com.velvonia.novelscollectionurdu;

import static com.velvonia.novelscollectionurdu.AppStartTest.findText;
import static com.velvonia.novelscollectionurdu.AppStartTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.parse.ParseObject;
import com.velvonia.novelscollectionurdu.activities.NovelProfile;
import com.velvonia.novelscollectionurdu.activities.ParseActivity1;
import com.velvonia.novelscollectionurdu.categories.Categ1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The "Urdu Novels" tile: its dashboard, the Parse lists behind its cards, their search and offline paths. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UrduListsTest {

    /**
     * Finds the "Urdu Novels" label and climbs its parents to the RecyclerView's direct child, the
     * tile's row view, so the click lands on the row rather than on the text. The climb assumes
     * the label sits inside a RecyclerView row. The started intent is launched and cast, so the
     * tile must open SecondActivity or the cast fails.
     */
    static SecondActivity dashboard() throws Exception {
        Activity home = AppStartTest.startToHome();
        View tile = findText(home.getWindow().getDecorView(), "Urdu Novels");
        while (!(tile.getParent() instanceof RecyclerView)) tile = (View) tile.getParent();
        tile.performClick();
        return (SecondActivity) start(shadowOf(home).getNextStartedActivity());
    }

    /**
     * Presses the first clickable view at or above the label, since a label's text view need not
     * hold the listener. Returns the intent Robolectric recorded as started, or null if the click
     * started nothing; reading it also takes it off the queue, so each click's intent can be read
     * once.
     */
    static Intent click(Activity activity, String label) {
        View view = findText(activity.getWindow().getDecorView(), label);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds a fresh dashboard on every call, so each card opened this way starts from its own
     * home screen.
     */
    static Activity card(String title) throws Exception {
        return start(click(dashboard(), title));
    }

    /**
     * Every list screen here puts its rows in a RecyclerView with this same id, so one lookup
     * serves them all.
     */
    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycleract1);
    }

    /** The text of every row the list's adapter binds, visible or not. */
    static List<String> rows(Activity activity) {
        // Binds each position into a new holder instead of reading on-screen children, so rows
        // scrolled out of view still count. A missing adapter gives an empty list through the loop
        // condition, and every row layout needs an R.id.text TextView or the read fails.
        RecyclerView.Adapter adapter = list(activity).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list(activity), adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView.findViewById(R.id.text)).getText().toString());
        }
        return rows;
    }

    /** The screen's banner slot holds the ads stand-in's banner (which reports no fill). */
    static void assertBanner(Activity activity, int slot) {
        // The simple class name is the failure message, so a miss names the screen; only the
        // slot's first child is checked.
        assertTrue(activity.getClass().getSimpleName(), ((ViewGroup) activity.findViewById(slot)).getChildAt(0) instanceof AdView);
    }

    static Intent tap(Activity activity, String row) {
        return click(activity, row);
    }

    /** Types the query into the SearchView that the screen's own options menu builds. */
    static void search(Activity activity, String query) throws Exception {
        // Calls the screen's own onCreateOptionsMenu on a detached MenuBuilder, so whatever the
        // screen sets on its SearchView is in place before typing; setQuery with false does not
        // submit, so only text-change handling runs.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.inputSearch).getActionView()).setQuery(query, false);
        // Twenty rounds of sleep and idle, about 400 ms in all, let work that ends on another
        // thread and posts back to the main looper land before rows are read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AppStartTest.idle();
    }

    /**
     * The -1 defaults make a missing int extra fail. In these tests id is the row's position in
     * the list at tap time, and wwname is the list's own name, except on Top Rated, which passes
     * the novel's name.
     */
    static void assertProfile(Intent intent, String name, int nid, int id, String wwname) {
        assertEquals(NovelProfile.class.getName(), intent.getComponent().getClassName());
        assertEquals(name, intent.getStringExtra("name"));
        assertEquals("Novel_Pages", intent.getStringExtra("Ndata"));
        assertEquals(nid, intent.getIntExtra("Nid", -1));
        assertEquals(id, intent.getIntExtra("id", -1));
        assertEquals(wwname, intent.getStringExtra("wwname"));
    }

    @Test
    public void dashboardShowsItsEightCardsAndEachOpensItsList() throws Exception {
        SecondActivity dashboard = dashboard();
        assertBanner(dashboard, R.id.secondadd);
        // Each entry: card label, screen class relative to the test's package, extra key and its
        // expected value; a null key skips the extra check, as for Top Rated.
        String[][] cards = {
                {"All Novels", "activities.ParseActivity1", "name", "All_Novels"},
                {"Top Rated", "ratingnovel.TopRatingNovelList", null, null},
                {"Trending", "activities.ParseActivity1", "name", "Trending"},
                {"Countries", "activities.ParseActivity0", "Ndata", "Country"},
                {"Famous Writers", "activities.ParseActivity0", "Ndata", "FamousWriters"},
                {"Episode Corner", "activities.ParseActivity1", "name", "EpisodeCorner"},
                {"New Uploads", "activities.NewUpvels", "name", "All_Novels"},
                {"Categories", "categories.Categ0", "name", "Cagetory"}};
        for (String[] card : cards) {
            View label = findText(dashboard.getWindow().getDecorView(), card[0]);
            // The card must be laid out and on screen, not merely present in the view tree.
            assertTrue(card[0], label.isShown() && label.getHeight() > 0 && label.getGlobalVisibleRect(new android.graphics.Rect()));
            Intent intent = click(dashboard, card[0]);
            assertEquals(getClass().getPackage().getName() + "." + card[1], intent.getComponent().getClassName());
            if (card[2] != null) assertEquals(card[3], intent.getStringExtra(card[2]));
        }
    }

    @Test
    public void novelListShowsItsClassWithTheLoadingDialogAndOpensTheProfile() throws Exception {
        Activity list = card("All Novels");
        // The latest dialog must be the list's loading dialog, titled with the list name and no
        // longer showing once the rows are in.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertEquals("Loading All Novels", shadowOf(loading).getTitle().toString());
        assertFalse(loading.isShowing());
        assertEquals(Arrays.asList("Dhoop Ka Safar", "Chand Nagar", "Khamosh Darya", "Raat Ka Musafir"), rows(list));
        Intent profile = tap(list, "Khamosh Darya");
        // Khamosh Darya is row 2, so id is 2, while Nid 3 belongs to the novel itself.
        assertProfile(profile, "Khamosh Darya", 3, 2, "All_Novels");
        assertTrue(profile.getStringExtra("objectId").length() > 0);
    }

    @Test
    public void writersListOpensTheWritersNovels() throws Exception {
        Activity writers = card("Famous Writers");
        assertNull("no offline toast while online", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Sana Malik", "Bilal Qureshi"), rows(writers));
        Intent intent = tap(writers, "Bilal Qureshi");
        assertEquals(ParseActivity1.class.getName(), intent.getComponent().getClassName());
        // The second writer is row 1, and that position is the id extra.
        assertEquals(1, intent.getIntExtra("id", -1));
        Activity novels = start(intent);
        assertEquals(Arrays.asList("Chand Nagar", "Raat Ka Musafir"), rows(novels));
        // Raat Ka Musafir is row 1 of this writer's list, so id is 1, and wwname carries the
        // writer's name.
        assertProfile(tap(novels, "Raat Ka Musafir"), "Raat Ka Musafir", 4, 1, "Bilal Qureshi");
    }

    @Test
    public void newUploadsListsTheSixteenLatestNovels() throws Exception {
        SecondActivity dashboard = dashboard();
        // Adds 13 novels after the dashboard is up but before New Uploads starts, so seventeen
        // novels exist when its list loads.
        for (int i = 0; i < 13; i++) {
            ParseObject novel = new ParseObject("All_Novels");
            novel.put("name", "Naya Novel " + i);
            novel.put("Nid", 100 + i);
            novel.put("Ndata", "Novel_Pages");
            novel.saveInBackground();
        }
        Activity uploads = start(click(dashboard, "New Uploads"));
        List<String> rows = rows(uploads);
        // Seventeen novels give only sixteen bound rows, with three seeded novels at positions 13
        // to 15.
        assertEquals(16, rows.size());
        assertEquals(Arrays.asList("Dhoop Ka Safar", "Khamosh Darya", "Chand Nagar"), rows.subList(13, 16));
        // Only laid-out rows are views in the window, so row 13 is scrolled in and the looper
        // idled before it is tapped; its id is then 13.
        list(uploads).scrollToPosition(13);
        AppStartTest.idle();
        assertProfile(tap(uploads, "Dhoop Ka Safar"), "Dhoop Ka Safar", 1, 13, "All_Novels");
    }

    @Test
    public void topRatedListsRatedNovelsBestFirst() throws Exception {
        Activity top = card("Top Rated");
        assertEquals(Arrays.asList("Chand Nagar", "Dhoop Ka Safar", "Khamosh Darya"), rows(top));
        // The holder at position 1 exists only if that row is laid out; it must show Dhoop Ka
        // Safar's 4.5 rating and its two raters.
        View row = list(top).findViewHolderForAdapterPosition(1).itemView;
        assertTrue(findText(row, "4.5") != null && findText(row, "Rated by 2 users") != null);
        assertProfile(tap(top, "Dhoop Ka Safar"), "Dhoop Ka Safar", 1, 1, "Dhoop Ka Safar");
    }

    @Test
    public void categoriesOpenTheirNovels() throws Exception {
        Activity categories = card("Categories");
        assertEquals(Arrays.asList("Romance", "Social"), rows(categories));
        Intent intent = tap(categories, "Social");
        assertEquals(Categ1.class.getName(), intent.getComponent().getClassName());
        assertEquals("Social", intent.getStringExtra("name"));
        Activity novels = start(intent);
        assertEquals(Arrays.asList("Chand Nagar", "Khamosh Darya", "Raat Ka Musafir"), rows(novels));
        // Khamosh Darya is row 1 of Social, and wwname is the category name.
        assertProfile(tap(novels, "Khamosh Darya"), "Khamosh Darya", 3, 1, "Social");
    }

    @Test
    public void searchNarrowsEachListAndATapOpensTheFilteredRow() throws Exception {
        SecondActivity dashboard = dashboard();
        Activity all = start(click(dashboard, "All Novels"));
        // Queries differ in case from the titles, as "raat" here and "KHAMOSH" below, so matching
        // must ignore case.
        search(all, "raat");
        // Every searched screen shows its banner in the newuploadad slot, whatever its class.
        assertBanner(all, R.id.newuploadad);
        assertEquals(Arrays.asList("Raat Ka Musafir"), rows(all));
        // After filtering the match is row 0, so id is 0 rather than its unfiltered position 3.
        assertProfile(tap(all, "Raat Ka Musafir"), "Raat Ka Musafir", 4, 0, "All_Novels");

        Activity top = start(click(dashboard, "Top Rated"));
        search(top, "KHAMOSH");
        assertBanner(top, R.id.newuploadad);
        assertEquals(Arrays.asList("Khamosh Darya"), rows(top));
        assertProfile(tap(top, "Khamosh Darya"), "Khamosh Darya", 3, 0, "Khamosh Darya");

        Activity uploads = start(click(dashboard, "New Uploads"));
        search(uploads, "chand");
        assertEquals(Arrays.asList("Chand Nagar"), rows(uploads));
        assertBanner(uploads, R.id.newuploadad);
        assertProfile(tap(uploads, "Chand Nagar"), "Chand Nagar", 2, 0, "All_Novels");

        Activity writers = start(click(dashboard, "Famous Writers"));
        search(writers, "bilal");
        assertBanner(writers, R.id.newuploadad);
        assertEquals(Arrays.asList("Bilal Qureshi"), rows(writers));
        // A writer row opens a novel list, not a profile, so only the name extra is checked.
        assertEquals("Bilal Qureshi", tap(writers, "Bilal Qureshi").getStringExtra("name"));

        Activity categories = start(click(dashboard, "Categories"));
        search(categories, "soc");
        assertBanner(categories, R.id.newuploadad);
        assertEquals(Arrays.asList("Social"), rows(categories));
        Activity social = start(tap(categories, "Social"));
        search(social, "raat");
        assertBanner(social, R.id.newuploadad);
        assertEquals(Arrays.asList("Raat Ka Musafir"), rows(social));
        assertProfile(tap(social, "Raat Ka Musafir"), "Raat Ka Musafir", 4, 0, "Social");
        // Clearing the query brings back all three Social novels.
        search(social, "");
        assertEquals(3, rows(social).size());
    }

    @Test
    public void offlineWithNothingCachedEachListTellsTheUser() throws Exception {
        // Intents are gathered while still online; the network is removed afterwards, so every
        // screen then starts offline.
        SecondActivity dashboard = dashboard();
        String[] cards = {"All Novels", "Top Rated", "Countries", "New Uploads", "Categories"};
        List<Intent> intents = new ArrayList<>();
        for (String card : cards) intents.add(click(dashboard, card));
        // Carries the extras a tap on Social gives, name and id 1, without the categories list.
        Intent categ1 = new Intent(dashboard, Categ1.class).putExtra("name", "Social").putExtra("id", 1);
        intents.add(categ1);
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the ConnectivityManager report no connection to any screen
        // that asks.
        shadowOf(manager).setActiveNetworkInfo(null);
        // Toasts match intents by index: the first four cards share one text, while Categories and
        // Categ1 each have their own.
        String[] toasts = {"Please Connect Internet", "Please Connect Internet", "Please Connect Internet",
                "Please Connect Internet", "Please connect to internet for latest content", "No internet connection. Please try again."};
        for (int i = 0; i < intents.size(); i++) {
            // Reset so the latest toast can only come from the screen just started.
            ShadowToast.reset();
            Activity screen = start(intents.get(i));
            assertEquals(intents.get(i).getComponent().getClassName(), toasts[i], ShadowToast.getTextOfLatestToast());
            // With nothing cached, each screen stays open with an empty list instead of finishing.
            assertEquals(0, rows(screen).size());
            assertFalse(screen.isFinishing());
        }
    }
}
