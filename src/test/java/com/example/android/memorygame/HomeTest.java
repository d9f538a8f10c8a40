/*
 * Tests HomeActivity's first launch, the play button and the round trip through settings, checking
 * the static string flags and players shared between screens.
 */
package com.example.android.memorygame;

import android.content.Intent;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Test
    public void startShowsHomeWithTheTrackPlaying() throws Exception {
        HomeActivity home = Screens.home();

        assertTrue(home.findViewById(R.id.play).isShown());
        assertTrue(home.findViewById(R.id.settings).isShown());
        // Screens.home nulls these flags, so a first launch must set both to "true" itself.
        assertEquals("true", HomeActivity.bc_home);
        assertEquals("true", HomeActivity.soundOn_Off);
        assertTrue(HomeActivity.background.isPlaying());
    }

    @Test
    public void playOpensTheCategoriesWhereTheTrackGoesOn() throws Exception {
        HomeActivity home = Screens.home();
        // Three seconds of track time, so the handover below can be measured.
        Screens.idle(3000);

        c_pics_type categories = Screens.tap(home, R.id.play, c_pics_type.class);

        assertTrue(home.isFinishing());
        assertFalse(HomeActivity.background.isPlaying());
        // bc_cp holds home's track position at play, within 100 ms, and the category track
        // continues from about the same point.
        assertEquals(3000, HomeActivity.bc_cp, 100);
        assertTrue(c_pics_type.pics_mus.isPlaying());
        assertEquals(3000, c_pics_type.pics_mus.getCurrentPosition(), 100);
    }

    @Test
    public void musicTurnedOffInSettingsLeavesHomeSilent() throws Exception {
        HomeActivity home = Screens.home();
        settings screen = Screens.tap(home, R.id.settings, settings.class);
        assertTrue(screen.getIntent().getBooleanExtra("setting", false));

        ((ToggleButton) screen.findViewById(R.id.sound_settings)).performClick();
        screen.onBackPressed();

        Intent back = shadowOf(screen).getNextStartedActivity();
        assertTrue(back.getBooleanExtra("settings", false));
        // The flags must be exactly FLAG_ACTIVITY_CLEAR_TOP, with no other bits set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
        // Home is rebuilt from that intent so it reads the flag the settings screen passed.
        Robolectric.buildActivity(HomeActivity.class, back).setup();
        assertEquals("false", HomeActivity.bc_home);
        assertFalse(HomeActivity.background.isPlaying());
    }
}
