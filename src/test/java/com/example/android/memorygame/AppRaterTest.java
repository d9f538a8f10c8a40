/*
 * Robolectric tests of the rate prompt that the size chooser shows when it is opened with the
 * "exit" extra. firstLaunch() plays a board to its end and leaves by exit, then keeps the
 * chooser's intent. launch() rebuilds the chooser from that intent and reports whether a dialog is
 * showing. The counters live in the "apprater" shared preferences, which the tests read and edit
 * directly, so they can move the clock and the counts without waiting.
 */
package com.example.android.memorygame;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {
    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    static final long day = 24 * 60 * 60 * 1000;
    Intent exit;
    Activity chooser;

    /** A game played to its end and left by exit: the chooser opened with "exit" counts a launch. */
    void firstLaunch() throws Exception {
        Activity board = BoardTest.board(0, 0);
        BoardTest.findAllPairs(board);
        Dialog over = Screens.dialog();
        // Reset after the game-over dialog is taken, so that the next getLatestDialog() can only
        // return a dialog that the chooser opened.
        ShadowDialog.reset();
        over.findViewById(R.id.negative).performClick();
        chooser = Screens.next(board, ChooseDimension.class);
        // Kept so that each later launch() rebuilds the chooser with the same "exit" extra.
        exit = chooser.getIntent();
    }

    /** Opens the chooser with "exit" again; true when the rate prompt shows. */
    boolean launch() {
        ShadowDialog.reset();
        // setup() takes the chooser through create, start and resume, where a prompt would be
        // shown.
        chooser = Robolectric.buildActivity(ChooseDimension.class, exit).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("apprater", Context.MODE_PRIVATE);
    }

    @Test
    public void promptsFromTheThirdLaunchADayAfterTheFirst() throws Exception {
        firstLaunch();
        // The first launch is counted but shows nothing.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(launch());
        assertFalse(launch());
        // Three launches so far: the first one and the two just made.
        assertEquals(3, prefs().getLong("launch_count", 0));
        // A day goes by: the first launch is moved back, as the app reads the wall clock.
        prefs().edit().putLong("date_firstlaunch", prefs().getLong("date_firstlaunch", 0) - day).commit();

        // With the first launch now a day old, the fourth launch shows the prompt.
        assertTrue(launch());
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(chooser.getString(R.string.enjoy_mg), Screens.text(prompt, R.id.finalScore));
        // Negative closes the prompt without setting dontshowagain, so the next launch prompts
        // again.
        prompt.findViewById(R.id.negative).performClick();
        assertFalse(prompt.isShowing());

        assertTrue(launch());
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
        // The home music is already paused before the 250 ms delay runs out and the store intent
        // starts.
        assertFalse(HomeActivity.background.isPlaying());
        Screens.idle(250);
        Intent store = shadowOf(chooser).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.exampledev.memorygame", store.getDataString());
        assertTrue(prefs().getBoolean("dontshowagain", false));

        // After dontshowagain no prompt shows, yet this launch is still counted, which makes 5.
        assertFalse(launch());
        assertEquals(5, prefs().getLong("launch_count", 0));
    }

    @Test
    public void withNoStoreAppTheWebPageOpens() throws Exception {
        // Two earlier launches, with the first a day ago, so firstLaunch() is the third launch and
        // prompts at once.
        prefs().edit().putLong("launch_count", 2).putLong("date_firstlaunch", System.currentTimeMillis() - day).commit();
        // With checkActivities on, startActivity fails for any intent that no registered activity
        // resolves, so only the browser added below can take the view intent.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browse");
        apps.addActivityIfNotPresent(browser);
        // The filter accepts ACTION_VIEW with the default category and the http scheme only.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        apps.addIntentFilterForActivity(browser, web);

        firstLaunch();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(chooser.getString(R.string.enjoy_mg), Screens.text(prompt, R.id.finalScore));
        prompt.findViewById(R.id.positive).performClick();
        Screens.idle(250);

        // Because no activity handles the store scheme, the web page intent is the one started.
        Intent page = shadowOf(chooser).getNextStartedActivity();
        assertEquals("http://play.google.com/store/apps/details?id=com.exampledev.memorygame", page.getDataString());
        assertTrue(prefs().getBoolean("dontshowagain", false));
    }

    @Test
    public void composeEmailWritesToTheAddress() throws Exception {
        // composeEmail needs only an activity to start from; the home screen serves.
        Activity home = Screens.home();
        AppRater.composeEmail("player@example.org", "Hello", home);

        Intent mail = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The data is the bare mailto scheme, and the recipient is carried in EXTRA_EMAIL.
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"player@example.org"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Hello", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
