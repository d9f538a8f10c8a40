package com.example.android.memorygame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Walks the app as a user does, each screen started from the intent that the screen before it
 * started. Every walk begins at a first launch: the screens' static flags are cleared.
 */
class Screens {
    static final Class<?>[] withStatics = {HomeActivity.class, c_pics_type.class, settings.class,
            ChooseDimension.class, emoji_choose_dimens.class, fruits_choose_dimens.class,
            elect_choose_dimens.class, trans_choose_dimens.class, jobs_choose_dimens.class,
            dimens34.class, dimens44.class, dimens45.class, dimens56.class, dimens66.class, dimens67.class};

    static HomeActivity home() throws IllegalAccessException {
        for (Class<?> screen : withStatics) {
            for (Field field : screen.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) {
                    field.set(null, field.getType() == int.class ? (Object) 0 : null);
                }
            }
        }
        return Robolectric.setupActivity(HomeActivity.class);
    }

    /** Home, then play: the category screen. */
    static c_pics_type categories() throws IllegalAccessException {
        HomeActivity home = home();
        return tap(home, R.id.play, c_pics_type.class);
    }

    /** Taps a view of the screen, waits out the screen's delay and opens what it started. */
    static <T extends Activity> T tap(Activity screen, int id, Class<T> next) {
        screen.findViewById(id).performClick();
        return next(screen, next);
    }

    /** Opens the activity that the screen started last, which must be of the given class. */
    static <T extends Activity> T next(Activity screen, Class<T> next) {
        idle(500);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(next.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(next, intent).setup().get();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The dialog on screen, which must be showing. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
