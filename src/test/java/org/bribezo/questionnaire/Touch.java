package org.bribezo.questionnaire;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import org.bribezo.lhc.uix.SelectorLayout;

/** Drives the screens as a user does: lets the screen lay out and taps selector slots. */
final class Touch {

    private Touch() {
    }

    /** Runs what the main thread has queued, layout passes and spinner selection callbacks included. */
    static void idle() {
        // Advances the paused main looper by 100 ms, so tasks posted with a delay up to that also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Taps the given slot (1 = leftmost) of a laid-out selector, setting that many icons. */
    static void tap(SelectorLayout selector, int slot) {
        // Lets layout run first; before it the selector has width 0 and every tap would land at x
        // 0.
        idle();
        // Taps the middle of the slot, assuming the first child holds one view per slot at equal
        // widths. Width 500 with 5 slots and slot 2 gives 150.
        float x = (slot - 0.5f) * selector.getWidth() / ((ViewGroup) selector.getChildAt(0)).getChildCount();
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point make one tap. y 5 keeps it inside the top edge.
        selector.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 5, 0));
        selector.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 5, 0));
    }
}
