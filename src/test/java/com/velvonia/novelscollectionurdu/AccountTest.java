/*
 * Robolectric tests that drive the account screens end to end, covering sign-up, sign-in, password
 * reset, comments, the user dashboard and novel requests. Each test starts signed out and online,
 * creates any account it needs with a unique e-mail, fills fields by view id and clicks. It then
 * calls idle() so asynchronous auth and database work finishes before it checks field errors,
 * toasts, the next started activity or stored data. The helpers share the application context, and
 * next() consumes the started-activity queue, so each call sees the following intent.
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

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.velvonia.novelscollectionurdu.comments.CommentsActivity;
import com.velvonia.novelscollectionurdu.firebase.FirebasePasswordReset;
import com.velvonia.novelscollectionurdu.firebase.FirebaseSignIn;
import com.velvonia.novelscollectionurdu.firebase.FirebaseSignUp;
import com.velvonia.novelscollectionurdu.firebase.ReqNovelDetail;
import com.velvonia.novelscollectionurdu.firebase.UserProfileActivity;
import com.velvonia.novelscollectionurdu.mainpnew.MainHomePage;
import com.velvonia.novelscollectionurdu.requestnovel.RequestNovelActivity;
import com.velvonia.novelscollectionurdu.urserprofile.UserDashboard;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import database.UsrDataBaseHelper;

/** Account jobs on the Firebase Auth / Realtime Database and Parse stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {
    /**
     * The one application context used for connectivity, shared preferences and the user database.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * This is static, so the count is not reset by the new instance JUnit builds for each test,
     * and every account() call gets a fresh address.
     */
    private static int serial;

    @Before
    public void signedOutAndOnline() {
        // No test inherits a user; a test that needs one creates it through account().
        FirebaseAuth.getInstance().signOut();
        online(true);
    }

    /**
     * Offline means an empty capability set on the active network. Online adds both INTERNET and
     * VALIDATED.
     */
    private void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        if (on) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** A new account through the stand-in; it stays signed in when signedIn is set. */
    private String account(String name, boolean signedIn) {
        String email = "reader" + (++serial) + "@mail.test";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1");
        // Creation completes asynchronously, so idling is needed before getCurrentUser() is
        // non-null for updateProfile.
        idle();
        FirebaseAuth.getInstance().getCurrentUser().updateProfile(
                new UserProfileChangeRequest.Builder().setDisplayName(name).build());
        idle();
        // When signing out, the account still exists, which sign-in and duplicate-e-mail tests
        // rely on.
        if (!signedIn) FirebaseAuth.getInstance().signOut();
        return email;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls walk through the
     * started activities in order. null means nothing new was started.
     */
    private static String next(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Counts user_TP rows in userDB through a new helper each time; try-with-resources closes the
     * cursor.
     */
    private int userRows() {
        try (Cursor c = new UsrDataBaseHelper(ctx, "userDB", null, 1).getReadableDatabase()
                .rawQuery("SELECT username FROM user_TP", null)) {
            return c.getCount();
        }
    }

    /**
     * The sign-up screen's submit button also has the id sign_in. idle() runs any account creation
     * the click triggered.
     */
    private static void fillSignUp(Activity a, String name, String email, String pw, String repeat) {
        type(a, R.id.luser, name);
        type(a, R.id.register_username, email);
        type(a, R.id.register_password, pw);
        type(a, R.id.relogin_password, repeat);
        a.findViewById(R.id.sign_in).performClick();
        idle();
    }

    @Test
    public void signUpChecksTheFormCreatesTheAccountAndStoresItsRow() throws Exception {
        Activity signIn = start(new Intent(ctx, FirebaseSignIn.class));
        signIn.findViewById(R.id.donhaveacct).performClick();
        FirebaseSignUp a = (FirebaseSignUp) start(shadowOf(signIn).getNextStartedActivity());
        // Each submission fixes the previous fault and breaks the next rule, so the checks appear
        // in order: empty name, bad e-mail, password under 6 characters, mismatched repeat.
        fillSignUp(a, "", "x@mail.test", "secret1", "secret1");
        assertEquals("Your Name cannot be empty!", a.nameField.getError().toString());
        fillSignUp(a, "Sara", "not-mail", "secret1", "secret1");
        assertEquals("Please provide a valid email ID!", a.usernameField.getError().toString());
        fillSignUp(a, "Sara", "sara@mail.test", "abc", "abc");
        assertEquals("Password too short! Minimum 6 characters required.", a.passwordField.getError().toString());
        fillSignUp(a, "Sara", "sara@mail.test", "secret1", "secret2");
        assertEquals("Passwords do not match!", a.confirmField.getError().toString());
        // None of the four rejected forms reached account creation.
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        // Only the valid form signs in with the display name, opens MainHomePage and writes
        // exactly one local row.
        fillSignUp(a, "Sara", "sara@mail.test", "secret1", "secret1");
        assertEquals("Sara", FirebaseAuth.getInstance().getCurrentUser().getDisplayName());
        assertEquals(MainHomePage.class.getName(), next(a));
        assertEquals(1, userRows());
    }

    @Test
    public void signUpWithAUsedEmailShowsTheErrorAndStoresNoRow() throws Exception {
        // The address already belongs to a signed-out account, so creating it again fails in the
        // auth layer.
        String email = account("Old", false);
        FirebaseSignUp a = (FirebaseSignUp) start(new Intent(ctx, FirebaseSignUp.class));
        fillSignUp(a, "New", email, "secret1", "secret1");
        // On failure the screen shows the auth error in a toast, writes no row and stays open for
        // another try.
        assertEquals("Registration failed: The email address is already in use by another account.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, userRows());
        assertFalse(a.isFinishing());
    }

    @Test
    public void signInChecksCredentialsAndGoesHome() throws Exception {
        String email = account("Ali", false);
        FirebaseSignIn a = (FirebaseSignIn) start(new Intent(ctx, FirebaseSignIn.class));
        View button = a.findViewById(R.id.sign_in);
        // With empty fields the error appears without idle(), because this check runs before any
        // auth call.
        button.performClick();
        assertEquals(ctx.getString(R.string.enter_email), a.errorView.getText().toString());
        type(a, R.id.login_username, email);
        type(a, R.id.login_password, "wrong-pw");
        button.performClick();
        idle();
        // A wrong password shows check_credentials and leaves nobody signed in.
        assertEquals(ctx.getString(R.string.check_credentials), a.errorView.getText().toString());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());

        type(a, R.id.login_password, "secret1");
        button.performClick();
        idle();
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(MainHomePage.class.getName(), next(a));
    }

    @Test
    public void signInOfflineDoesNotSignIn() throws Exception {
        String email = account("Ali", false);
        // The network goes down only after the account exists, so only the sign-in attempt sees it
        // offline.
        online(false);
        FirebaseSignIn a = (FirebaseSignIn) start(new Intent(ctx, FirebaseSignIn.class));
        type(a, R.id.login_username, email);
        type(a, R.id.login_password, "secret1");
        a.findViewById(R.id.sign_in).performClick();
        idle();
        assertEquals("You must connect internet to Login!", ShadowToast.getTextOfLatestToast());
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        // Offline, the screen toasts and closes itself instead of attempting auth.
        assertTrue(a.isFinishing());
    }

    @Test
    public void forgotPasswordOpensTheResetWhichValidatesSendsAndReturnsToSignIn() throws Exception {
        String email = account("Ali", false);
        Activity signIn = start(new Intent(ctx, FirebaseSignIn.class));
        signIn.findViewById(R.id.forgot_password).performClick();
        // The forgot-password link replaces the sign-in screen rather than stacking on top of it.
        assertTrue(signIn.isFinishing());
        FirebasePasswordReset a = (FirebasePasswordReset) start(shadowOf(signIn).getNextStartedActivity());
        View reset = a.findViewById(R.id.forgot);
        // "a@b" has 3 characters and fails the length check first. "no-at-sign.test" is long
        // enough but fails the format check, so the two messages differ.
        type(a, R.id.emiladrs, "a@b");
        reset.performClick();
        assertEquals("Email address is too short.", a.errorMessage.getText().toString());
        type(a, R.id.emiladrs, "no-at-sign.test");
        reset.performClick();
        assertEquals("Please enter a valid email address.", a.errorMessage.getText().toString());

        type(a, R.id.emiladrs, email);
        reset.performClick();
        // Idling only the main looper shows the success message; the later idle() then lets the
        // screen move back to sign-in and finish.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(a.errorMessage.getText().toString().startsWith("A password reset link has been sent to " + email));
        idle();
        assertEquals(FirebaseSignIn.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void passwordResetAllowsOneAMinuteAndFiveAnHour() throws Exception {
        FirebasePasswordReset a = (FirebasePasswordReset) start(new Intent(ctx, FirebasePasswordReset.class));
        View reset = a.findViewById(R.id.forgot);
        type(a, R.id.emiladrs, "nobody@mail.test");
        // The address has no account, so each send fails, but it still counts as an attempt. The
        // immediate second click is refused within the minute, and rewinding lastAttemptTime opens
        // the next slot. After five sends, the sixth click is refused even a minute later, which
        // is the hourly cap.
        for (int i = 0; i < 5; i++) {
            reset.performClick();
            idle();
            assertTrue(a.errorMessage.getText().toString().startsWith("Failed to send reset email"));
            reset.performClick();
            assertEquals("Too many reset attempts. Please wait before trying again.", a.errorMessage.getText().toString());
            a.lastAttemptTime -= 61_000; // a minute has passed
        }
        reset.performClick();
        assertEquals("Too many reset attempts. Please wait before trying again.", a.errorMessage.getText().toString());
    }
    /**
     * Reads the message of one comment row from the adapter's backing list.
     */
    private static String message(CommentsActivity c, int row) {
        return ((comments.Comment) c.recommendAdapter.items.get(row)).message;
    }

    @Test
    public void commentsListNewestFirstAndPostingAddsOne() throws Exception {
        // Comments can only be read by a signed-in user, so the account stays signed in.
        account("Hina", true);
        // NovelProfile needs the name, data set and ids; its comments button then passes the novel
        // on to CommentsActivity.
        Activity profile = start(new Intent(ctx, com.velvonia.novelscollectionurdu.activities.NovelProfile.class)
                .putExtra("name", "Dhoop Ka Safar").putExtra("Ndata", "Novel_Pages").putExtra("Nid", 1).putExtra("id", 0));
        profile.findViewById(R.id.comments).performClick();
        CommentsActivity c = (CommentsActivity) start(shadowOf(profile).getNextStartedActivity());
        int[] at = new int[2];
        // The submit button's bottom edge must lie within the window height, so the keyboard or
        // layout cannot push it off screen.
        c.submitButton.getLocationInWindow(at);
        assertTrue(at[1] + c.submitButton.getHeight() <= c.getWindow().getDecorView().getHeight());
        assertEquals("Welcome Hina", c.welcomeText.getText().toString());
        // The two existing comments are listed newest first.
        assertEquals(2, c.recommendAdapter.getItemCount());
        assertEquals("Next episode kab aye gi?", message(c, 0));
        assertEquals("Bohat acha novel hai.", message(c, 1));

        c.findViewById(R.id.submitcmnt).performClick();
        // An empty comment is rejected with a toast before anything is posted.
        assertEquals("Please enter a comment", ShadowToast.getTextOfLatestToast());
        c.commentEdit.setText("Zabardast!");
        c.findViewById(R.id.submitcmnt).performClick();
        idle();
        // A posted comment goes to row 0 with the signed-in display name as author, and the input
        // is cleared for the next one.
        assertEquals(3, c.recommendAdapter.getItemCount());
        assertEquals("Zabardast!", message(c, 0));
        assertEquals("Hina", ((comments.Comment) c.recommendAdapter.items.get(0)).author);
        assertEquals("", c.commentEdit.getText().toString());
    }

    @Test
    public void commentsNeedASignedInUser() throws Exception {
        // Without a user, the screen toasts and finishes during startup.
        Activity c = start(new Intent(ctx, CommentsActivity.class).putExtra("name", "Dhoop Ka Safar"));
        assertEquals("You must be logged in to submit/read comments.", ShadowToast.getTextOfLatestToast());
        assertTrue(c.isFinishing());
    }

    /**
     * The view must sit inside a RecyclerView; the loop climbs to the item view that the adapter
     * gives the click listener.
     */
    private static View row(View v) {
        while (!(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        return v;
    }

    /**
     * Clicks one tile and returns the activity it started. Because next() consumes the intent,
     * tiles checked in a row don't see each other's intents.
     */
    private static String tileTarget(UserDashboard d, int id) {
        d.findViewById(id).performClick();
        return next(d);
    }

    @Test
    public void dashboardShowsTotalsListsAndOpensEachTile() throws Exception {
        // @Before has signed everyone out, so the dashboard shows the guest state.
        UserDashboard d = (UserDashboard) start(new Intent(ctx, UserDashboard.class));
        View root = d.getWindow().getDecorView();
        // The totals come from the seeded novel and writer data: 4 novels, 2 writers.
        assertEquals("4", d.totalNovelsText.getText().toString());
        assertEquals("2", d.totalWritersText.getText().toString());
        assertEquals("Login", d.loginLogoutButton.getText().toString());
        assertEquals("Guest User", d.userNameText.getText().toString());
        assertNotNull(findText(root, "Romance"));
        assertNotNull(findText(root, "Dhoop Ka Safar"));
        // The banner attaches asynchronously, so the test waits until an AdView is the container's
        // first child.
        NovelReaderTest.until(() -> d.adContainer.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        assertEquals(FirebaseSignIn.class.getName(), tileTarget(d, R.id.loginLogoutButton));
        assertEquals(com.velvonia.novelscollectionurdu.activities.ParseActivity0.class.getName(), tileTarget(d, R.id.allnovels));
        // The tile ids don't match their targets: downloadsAction opens SdCardListActivity1,
        // favoritesAction opens Downloadedbooks, and bookmarkAction opens RequestNovelActivity.
        assertEquals(SdCardListActivity1.class.getName(), tileTarget(d, R.id.downloadsAction));
        assertEquals(Downloadedbooks.class.getName(), tileTarget(d, R.id.favoritesAction));
        assertEquals(RequestNovelActivity.class.getName(), tileTarget(d, R.id.bookmarkAction));
        assertNotNull(findText(d.findViewById(R.id.bookmarkAction), "Request Novel"));
        assertEquals(com.velvonia.novelscollectionurdu.categories.Categ0.class.getName(), tileTarget(d, R.id.viewAllBtn));
        assertEquals(com.velvonia.novelscollectionurdu.activities.NewUpvels.class.getName(), tileTarget(d, R.id.recentUpdateBtn));
        // A category row opens Categ1, and a novel row opens NovelProfile.
        row(findText(root, "Romance")).performClick();
        assertEquals(com.velvonia.novelscollectionurdu.categories.Categ1.class.getName(), next(d));
        row(findText(root, "Dhoop Ka Safar")).performClick();
        assertEquals(com.velvonia.novelscollectionurdu.activities.NovelProfile.class.getName(), next(d));
    }

    @Test
    public void dashboardSignedInShowsTheUserAndLogsOut() throws Exception {
        account("Bilal", true);
        UserDashboard d = (UserDashboard) start(new Intent(ctx, UserDashboard.class));
        assertEquals("Bilal", d.userNameText.getText().toString());
        assertEquals("Logout", d.loginLogoutButton.getText().toString());
        // Logging out signs out of auth and closes the dashboard.
        d.loginLogoutButton.performClick();
        idle();
        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertTrue(d.isFinishing());
    }

    @Test
    public void continueReadingReopensTheLastReaderOrClearsTheProgress() throws Exception {
        // The saved state is page 2 of a four-page list, last read in the reader named
        // "ImageFromURLActivity". That makes the resume card visible, labelled with page 2.
        com.bumptech.glide.e_2.saveLastPage(ctx, "Chand Nagar", 2, Arrays.asList("/p/1.jpg", "/p/2.jpg", "/p/3.jpg", "/p/4.jpg"), "Bilal Qureshi");
        com.bumptech.glide.e_2.saveLastReader(ctx, "ImageFromURLActivity");
        UserDashboard d = (UserDashboard) start(new Intent(ctx, UserDashboard.class));
        assertEquals(View.VISIBLE, d.findViewById(R.id.resumepage).getVisibility());
        assertEquals("Continue Page 2", ((TextView) d.findViewById(R.id.btnresume)).getText().toString());
        d.findViewById(R.id.btnresume).performClick();
        Intent reader = shadowOf(d).getNextStartedActivity();
        // The saved reader name maps to AndroidLoadImageFromURLActivity, and the saved page is
        // passed as extra "id".
        assertEquals(AndroidLoadImageFromURLActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(2, reader.getIntExtra("id", -1));

        // Closing the card asks for confirmation. button1 is the positive button, and confirming
        // empties ReadingStatusPrefs completely.
        d.findViewById(R.id.btnCloseResume).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.Button) dialog.findViewById(android.R.id.button1)).performClick();
        idle();
        assertTrue(ctx.getSharedPreferences("ReadingStatusPrefs", 0).getAll().isEmpty());
    }

    @Test
    public void requestNovelIsStoredAndListedForItsUser() throws Exception {
        String email = account("Nida", true);
        UserDashboard d = (UserDashboard) start(new Intent(ctx, UserDashboard.class));
        d.findViewById(R.id.bookmarkAction).performClick();
        RequestNovelActivity r = (RequestNovelActivity) start(shadowOf(d).getNextStartedActivity());
        type(r, R.id.etNovelName, "Raja Gidh");
        // With only the novel name filled in, the submission is refused. Adding the author is
        // enough because the detail is optional.
        r.findViewById(R.id.btnSubmitRequest).performClick();
        assertEquals("Please fill all required fields", ShadowToast.getTextOfLatestToast());
        type(r, R.id.etAuthorName, "Bano Qudsia");
        r.findViewById(R.id.btnSubmitRequest).performClick();
        idle();
        assertEquals("Novel request submitted.", ShadowToast.getTextOfLatestToast());

        String key = email.replace(".", "_").replace("@", "_at_");
        final java.util.List<String> stored = new java.util.ArrayList<>();
        com.google.firebase.database.FirebaseDatabase.getInstance().getReference("NovelRequests").child(key)
                .addValueEventListener(new com.google.firebase.database.ValueEventListener() {
                    @Override public void onDataChange(com.google.firebase.database.DataSnapshot s) {
                        for (com.google.firebase.database.DataSnapshot c : s.getChildren()) {
                            // Every request is stored under a 20-character child key, the length
                            // of a Realtime Database push id.
                            assertEquals(20, c.getKey().length());
                            stored.add(c.child("novelName").getValue(String.class) + "/" + c.child("authorName").getValue(String.class)
                                    + "/" + c.child("novelDetail").getValue(String.class) + "/" + c.child("userId").getValue(String.class));
                        }
                    }
                    @Override public void onCancelled(com.google.firebase.database.DatabaseError e) { }
                });
        // The listener fires while idling, so stored is filled before the assertion.
        idle();
        // The missing detail is stored as "N/A", and userId holds the same e-mail key as the
        // parent node.
        assertEquals(Arrays.asList("Raja Gidh/Bano Qudsia/N/A/" + key), stored);

        // A new dashboard lists the request, and its profile card opens UserProfileActivity with
        // the display name and the request's author.
        d = (UserDashboard) start(new Intent(ctx, UserDashboard.class));
        assertNotNull(findText(d.getWindow().getDecorView(), "Raja Gidh"));
        d.userProfileCard.performClick();
        UserProfileActivity p = (UserProfileActivity) start(shadowOf(d).getNextStartedActivity());
        assertEquals("Nida", p.displayNameView.getText().toString());
        assertNotNull(findText(p.getWindow().getDecorView(), "Bano Qudsia"));
        p.requestButton.performClick();
        assertEquals(RequestNovelActivity.class.getName(), next(p));
        // Tapping the request row opens its detail page, which shows the stored name and "N/A";
        // its button starts a fresh request.
        row(findText(p.getWindow().getDecorView(), "Raja Gidh")).performClick();
        Activity detail = start(shadowOf(p).getNextStartedActivity());
        assertNotNull(findText(detail.getWindow().getDecorView(), "Raja Gidh"));
        assertNotNull(findText(detail.getWindow().getDecorView(), "N/A"));
        detail.findViewById(R.id.btnRequestNovel).performClick();
        assertEquals(RequestNovelActivity.class.getName(), next(detail));
    }

    @Test
    public void requestNovelNeedsASignedInUser() throws Exception {
        FirebaseAuth.getInstance().signOut();
        Activity r = start(new Intent(ctx, RequestNovelActivity.class));
        // Without a user, the request screen toasts and finishes during startup.
        assertEquals("You must be logged in to request a novel.", ShadowToast.getTextOfLatestToast());
        assertTrue(r.isFinishing());
    }
}
