/*
 * Walks the category screen from a fresh home launch through Screens, so static flags left by
 * earlier tests do not carry over. The parallel buttons and choosers lists pair each category
 * button with the size chooser it must start, and ChooserTest reuses that pairing. The tests check
 * the started intents, the random-pick dialog, the feedback intent with and without a mail
 * handler, the back path home that carries the track position, and hidden ad banners.
 */
package com.example.android.memorygame;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    /**
     * buttons[i] must start choosers.get(i), so both lists keep the same order and the same length
     * of six.
     */
    static final int[] buttons = {R.id.animals, R.id.emoji, R.id.fruits, R.id.electronics, R.id.trans, R.id.jobs};
    static final List<Class<? extends Activity>> choosers = Arrays.asList(ChooseDimension.class, emoji_choose_dimens.class,
            fruits_choose_dimens.class, elect_choose_dimens.class, trans_choose_dimens.class, jobs_choose_dimens.class);

    @Test
    public void eachCategoryOpensItsSizeChooser() throws Exception {
        for (int i = 0; i < buttons.length; i++) {
            // A new category screen is built each round because a click finishes the screen, as
            // checked below.
            c_pics_type categories = Screens.categories();
            categories.findViewById(buttons[i]).performClick();
            // Runs 250 ms of main-looper time so a delayed start has happened before the started
            // intent is read.
            Screens.idle(250);

            Intent intent = shadowOf(categories).getNextStartedActivity();
            assertEquals(choosers.get(i).getName(), intent.getComponent().getClassName());
            // getBooleanExtra defaults to false, so the chooser intent must carry "dimens_pic" set
            // to true.
            assertTrue(intent.getBooleanExtra("dimens_pic", false));
            assertTrue(categories.isFinishing());
        }
    }

    @Test
    public void randomShowsTheCategoryThatAcceptOpens() throws Exception {
        // keys[k] is the value categoryArray[0] holds after a random pick, and names[k] is the
        // string the dialog must show for it; k follows the order of choosers.
        String[] keys = {"animals", "emoji", "fruits", "elect", "vehicles", "jobs"};
        int[] names = {R.string.animals, R.string.emoji, R.string.fruits_vege, R.string.elect, R.string.vehicles, R.string.jobs};
        c_pics_type categories = Screens.categories();

        categories.findViewById(R.id.random).performClick();
        // This first dialog only checks that the negative button dismisses it.
        Dialog dialog = Screens.dialog();
        dialog.findViewById(R.id.negative).performClick();
        assertFalse(dialog.isShowing());

        categories.findViewById(R.id.random).performClick();
        // The pick made by the screen is read back rather than forced. A key not in keys gives -1,
        // and names[-1] throws, which fails the test.
        int pick = Arrays.asList(keys).indexOf(categories.categoryArray[0]);
        assertEquals(categories.getString(names[pick]), Screens.text(Screens.dialog(), R.id.winning));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.random_img).getVisibility());
        dialog.findViewById(R.id.positive).performClick();
        // Accepting must start the chooser at the same index as the picked key.
        Screens.next(categories, choosers.get(pick));
    }

    @Test
    public void feedbackWritesAMailOrFallsBackToPlainText() throws Exception {
        c_pics_type categories = Screens.categories();
        categories.findViewById(R.id.feedback).performClick();
        Screens.idle(250);

        Intent chooser = shadowOf(categories).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("feedback@memorygame.example", mail.getData().getSchemeSpecificPart());
        assertEquals("Memory game feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The category track must be stopped once the feedback intent is sent.
        assertFalse(c_pics_type.pics_mus.isPlaying());

        // With no mail app, only a plain-text sender can take it.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // With checkActivities(true), Robolectric's startActivity throws ActivityNotFoundException
        // for an intent that no registered activity resolves, so only the sender registered below
        // can take the second click.
        ShadowPackageManager apps = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName sender = new ComponentName("org.example.sender", "org.example.sender.Send");
        apps.addActivityIfNotPresent(sender);
        IntentFilter plainText = new IntentFilter(Intent.ACTION_SEND, "text/plain");
        // Implicit intents passed to startActivity match only filters with CATEGORY_DEFAULT, so
        // without it the sender would not resolve.
        plainText.addCategory(Intent.CATEGORY_DEFAULT);
        apps.addIntentFilterForActivity(sender, plainText);
        categories.findViewById(R.id.feedback).performClick();
        Screens.idle(250);

        Intent send = shadowOf(categories).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // EXTRA_EMAIL must be a String array holding exactly one address.
        assertArrayEquals(new String[]{"feedback@memorygame.example"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void backGoesHomeKeepingTheTrackPosition() throws Exception {
        c_pics_type categories = Screens.categories();
        // Two seconds of looper time move the track forward, so the position read next is past
        // zero.
        Screens.idle(2000);
        int position = c_pics_type.pics_mus.getCurrentPosition();

        categories.onBackPressed();

        HomeActivity home = Screens.next(categories, HomeActivity.class);
        assertTrue(home.getIntent().getBooleanExtra("EXIT_pics", false));
        // HomeActivity.bc_cp must equal the position exactly, since no looper time runs between
        // reading it and pressing back.
        assertEquals(position, HomeActivity.bc_cp);
        assertFalse(c_pics_type.pics_mus.isPlaying());
        assertTrue(HomeActivity.background.isPlaying());
    }

    @Test
    public void bannersWithNoAdAreHidden() throws Exception {
        c_pics_type categories = Screens.categories();
        // The AdView here answers loadAd with a posted onAdFailedToLoad carrying
        // ERROR_CODE_NO_FILL. By the time the screen is returned, the banner must already be GONE.
        assertEquals(View.GONE, categories.findViewById(R.id.adView).getVisibility());

        // The chooser screen's banner gets the same check.
        ChooseDimension chooser = Screens.tap(categories, R.id.animals, ChooseDimension.class);
        assertEquals(View.GONE, chooser.findViewById(R.id.adView).getVisibility());
    }
}
