/*
 * Checks that the category track pauses and resumes at its position, and that the touch sound
 * plays on a click. It then checks that turning off both music and sound effects in settings
 * silences every screen from home through categories, the jobs chooser and a 4 x 4 board, and also
 * a category screen started with "exit".
 */
package com.example.android.memorygame;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    @Test
    public void theTrackResumesWhereItStopped() throws Exception {
        HomeActivity home = Screens.home();
        home.findViewById(R.id.play).performClick();
        Screens.idle(250);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // A controller is built from the started intent instead of calling Screens.next, so the
        // test can pause and resume the screen.
        ActivityController<c_pics_type> categories = Robolectric.buildActivity(c_pics_type.class, intent).setup();
        Screens.idle(1500);

        categories.pause();
        assertFalse(c_pics_type.pics_mus.isPlaying());
        // bc_cp_dc keeps the position at pause, about 1500 within 100 ms.
        assertEquals(1500, c_pics_type.bc_cp_dc, 100);
        // Five paused seconds must not move the track.
        Screens.idle(5000);
        categories.resume();
        assertTrue(c_pics_type.pics_mus.isPlaying());
        // After resume the track is still near 1500 ms, so paused time does not count.
        assertEquals(1500, c_pics_type.pics_mus.getCurrentPosition(), 100);

        categories.get().findViewById(R.id.emoji).performClick();
        assertTrue(c_pics_type.touch.isPlaying());
    }

    @Test
    public void soundsTurnedOffStayOffOnEveryScreen() throws Exception {
        HomeActivity home = Screens.home();
        settings screen = Screens.tap(home, R.id.settings, settings.class);
        screen.findViewById(R.id.sound_settings).performClick();
        // Both toggles are clicked: music first, then sound effects.
        screen.findViewById(R.id.sfx_settings).performClick();
        screen.onBackPressed();
        home = Screens.next(screen, HomeActivity.class);
        assertFalse(HomeActivity.background.isPlaying());

        home.findViewById(R.id.play).performClick();
        // With sound effects off, the play click makes no touch sound.
        assertFalse(home.touch.isPlaying());
        c_pics_type categories = Screens.next(home, c_pics_type.class);
        assertFalse(c_pics_type.pics_mus.isPlaying());
        categories.findViewById(R.id.jobs).performClick();
        assertFalse(c_pics_type.touch.isPlaying());
        jobs_choose_dimens chooser = Screens.next(categories, jobs_choose_dimens.class);
        assertFalse(c_pics_type.pics_mus.isPlaying());
        chooser.findViewById(R.id.b44).performClick();
        assertFalse(jobs_choose_dimens.touch.isPlaying());
        dimens44 board = Screens.next(chooser, dimens44.class);
        // Clicking card 0, as found by BoardTest.card, must not play cardflip.
        BoardTest.card(board, 0).performClick();
        assertFalse(board.cardflip.isPlaying());

        // A category screen started with "exit" set to true must keep its track silent as well.
        Robolectric.buildActivity(c_pics_type.class, new Intent(home, c_pics_type.class).putExtra("exit", true)).setup();
        assertFalse(c_pics_type.pics_mus.isPlaying());
    }
}
