package org.bribezo.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Moves through the survey screens as a user does. */
final class Screens {

    /**
     * Holds static helpers only; no instances.
     */
    private Screens() {
    }

    /**
     * Idles the main looper after the click so that work posted by the click has run before the
     * caller checks.
     */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen that the given one started last, and checks which one it is. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity consumes the intent, so a second call gives the next started one
        // or null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Clicks the Next control of a survey part and opens the part it started, checking which one it is. */
    static <T extends Activity> T nextPart(Activity from, Class<T> expected) {
        click(from, R.id.button_next);
        return next(from, expected);
    }

    /** Runs the main looper until the condition holds, while a background thread works. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 60 s. The 20 ms sleep leaves the background thread time between idles.
        long end = System.currentTimeMillis() + 60000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Runs work posted between the last idle and the condition becoming true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** As in a fresh process, where no view of this class has been inflated yet: its shared images are unset. */
    static void clearSharedImages(Class<?> viewClass) throws IllegalAccessException {
        // Only static reference fields are unset; primitive fields cannot hold null and are kept.
        for (Field field : viewClass.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }
}
