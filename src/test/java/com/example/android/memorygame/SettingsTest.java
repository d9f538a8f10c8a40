/*
 * Opens settings from a board's options menu and checks which static string flags of home,
 * choosers and boards each of the two toggles writes, and when.
 */
package com.example.android.memorygame;

import android.app.Activity;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    static settings fromTheMenuOf(Activity board) {
        // Simulates choosing the menu item; Screens.next then checks that settings was the screen
        // started.
        shadowOf(board).clickMenuItem(R.id.settings);
        return Screens.next(board, settings.class);
    }

    @Test
    public void theClickToggleReachesTheOpenBoard() throws Exception {
        dimens board = (dimens) BoardTest.board(3, 3);
        BoardTest.card(board, 0).performClick();
        assertTrue(board.cardflip.isPlaying());
        // Paused so that the later isPlaying check reflects only the second card click.
        board.cardflip.pause();

        settings screen = fromTheMenuOf(board);
        ToggleButton click = screen.findViewById(R.id.sfx_settings);
        assertTrue(click.isChecked());
        click.performClick();
        // One click writes "false" to dimens56.sound56 and HomeActivity.soundOn_Off at once,
        // before back.
        assertEquals("false", dimens56.sound56);
        assertEquals("false", HomeActivity.soundOn_Off);
        screen.onBackPressed();
        assertTrue(screen.isFinishing());

        // The same open board, not a new one, must obey the flag on its next card.
        BoardTest.card(board, 1).performClick();
        assertFalse(board.cardflip.isPlaying());
        // Every other board flag and ChooseDimension.soundOn_Offdc must also read "false".
        for (String flag : new String[]{dimens34.sound34, dimens44.sound44, dimens45.sound45,
                dimens66.sound66, dimens67.sound67, ChooseDimension.soundOn_Offdc}) {
            assertEquals("false", flag);
        }
    }

    @Test
    public void theMusicToggleIsAppliedOnBack() throws Exception {
        Activity board = BoardTest.board(0, 5);
        settings screen = fromTheMenuOf(board);
        ToggleButton music = screen.findViewById(R.id.sound_settings);
        assertTrue(music.isChecked());

        music.performClick();
        // Unlike the sound-effects toggle, this one changes bc_home only on back.
        assertEquals("true", HomeActivity.bc_home);
        screen.onBackPressed();

        assertEquals("false", HomeActivity.bc_home);
        assertEquals("false", ChooseDimension.bc_dc);
        // The music toggle leaves the board's sound flag at "true".
        assertEquals("true", dimens67.sound67);
        assertTrue(screen.isFinishing());
    }
}
