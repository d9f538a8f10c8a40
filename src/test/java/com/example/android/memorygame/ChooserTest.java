/*
 * Tests each size chooser reached through CategoryTest's button and chooser pairs, always starting
 * from a fresh home launch. categories holds the boolean extra key each chooser sets on the board
 * intent, in the order of CategoryTest.buttons. sizes, sizeNames and boards run in parallel as the
 * size button, the label the random dialog shows, and the board it starts. Static players and
 * flags of a chooser are read by reflection because the chooser is held as a plain Activity.
 */
package com.example.android.memorygame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChooserTest {
    static final String[] categories = {"animals", "emoji", "fruit", "elect", "trans", "jobs"};
    static final int[] sizes = {R.id.b34, R.id.b44, R.id.b45, R.id.b56, R.id.b66, R.id.b67};
    /**
     * The index of a dialog label in sizeNames selects both the size button and the board, so all
     * three lists share one order.
     */
    static final List<String> sizeNames = Arrays.asList("3 x 4", "4 x 4", "4 x 5", "5 x 6", "6 x 6", "6 x 7");
    static final List<Class<? extends Activity>> boards = Arrays.asList(dimens34.class, dimens44.class,
            dimens45.class, dimens56.class, dimens66.class, dimens67.class);

    /** The size chooser of the category screen's i-th category button. */
    static Activity chooser(int i) throws Exception {
        return Screens.tap(Screens.categories(), CategoryTest.buttons[i], CategoryTest.choosers.get(i));
    }

    @Test
    public void eachSizeOpensItsBoardWithTheCategory() throws Exception {
        for (int i = 0; i < categories.length; i++) {
            // Each of the 36 category and size pairs starts from a newly launched app.
            for (int size = 0; size < sizes.length; size++) {
                Activity chooser = chooser(i);
                chooser.findViewById(sizes[size]).performClick();
                Screens.idle(250);

                Intent board = shadowOf(chooser).getNextStartedActivity();
                assertEquals(boards.get(size).getName(), board.getComponent().getClassName());
                // The board intent must carry the category's key set to true.
                assertTrue(board.getBooleanExtra(categories[i], false));
                // The category track must be stopped once a board is started.
                assertFalse(c_pics_type.pics_mus.isPlaying());
            }
        }
    }

    @Test
    public void randomNamesTheSizeThatAcceptOpens() throws Exception {
        for (int i = 0; i < categories.length; i++) {
            Activity chooser = chooser(i);
            chooser.findViewById(R.id.random).performClick();
            Dialog dialog = Screens.dialog();
            dialog.findViewById(R.id.negative).performClick();
            assertFalse(dialog.isShowing());

            chooser.findViewById(R.id.random).performClick();
            // The label shown decides the expected board. A label missing from sizeNames gives -1,
            // and boards.get(-1) throws.
            int size = sizeNames.indexOf(Screens.text(Screens.dialog(), R.id.current_Score_tv));
            dialog.findViewById(R.id.positive).performClick();
            Activity board = Screens.next(chooser, boards.get(size));
            assertTrue(board.getIntent().getBooleanExtra(categories[i], false));
        }
    }

    @Test
    public void backReturnsToTheCategories() throws Exception {
        // Index 1 is the emoji chooser in CategoryTest.choosers.
        Activity chooser = chooser(1);
        chooser.onBackPressed();

        c_pics_type screen = Screens.next(chooser, c_pics_type.class);
        // Back must start the category screen with "pics" set to true, with its track playing
        // again.
        assertTrue(screen.getIntent().getBooleanExtra("pics", false));
        assertTrue(c_pics_type.pics_mus.isPlaying());
    }

    @Test
    public void screensOpenedAgainReleaseThePlayersOfTheLastVisit() throws Exception {
        for (int i = 0; i < categories.length; i++) {
            Activity chooser = chooser(i);
            // The players are captured before leaving the screen. getField(...).get(null) reads
            // the chooser's public static touch and chosedim_mus.
            List<MediaPlayer> players = Arrays.asList(c_pics_type.pics_mus, c_pics_type.touch,
                    (MediaPlayer) chooser.getClass().getField("touch").get(null),
                    (MediaPlayer) chooser.getClass().getField("chosedim_mus").get(null));
            chooser.onBackPressed();
            // Goes back to the categories, then opens the same category again, so the new screens
            // create their players afresh.
            Screens.tap(Screens.next(chooser, c_pics_type.class), CategoryTest.buttons[i], CategoryTest.choosers.get(i));

            for (MediaPlayer player : players) {
                // END is the state a MediaPlayer enters after release(), so every player from the
                // last visit must have been released.
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            }
            assertTrue(c_pics_type.pics_mus.isPlaying());
        }
    }

    @Test
    public void aChooserOpenedFromTheCategoriesTakesTheHomeClickFlag() throws Exception {
        for (int i = 0; i < categories.length; i++) {
            HomeActivity home = Screens.home();
            // Set after home is built, so the flag affects only what the play click passes on.
            HomeActivity.soundOn_Off = "false";
            c_pics_type screen = Screens.tap(home, R.id.play, c_pics_type.class);
            Activity chooser = Screens.tap(screen, CategoryTest.buttons[i], CategoryTest.choosers.get(i));

            // The chooser's static soundOn_Offdc must hold "false", read by reflection.
            assertEquals("false", chooser.getClass().getField("soundOn_Offdc").get(null));
        }
    }
}
