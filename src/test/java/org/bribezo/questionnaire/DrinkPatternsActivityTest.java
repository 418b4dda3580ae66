/*
 * Drives the drink questionnaire screen through Robolectric and checks that ticks, slot taps and
 * spinner choices reach the app's current profile. A second open() in the same test builds a new
 * screen over that same profile, which is how restoring is checked. One test checks how the diet
 * soda selector is bounded by the soda count. Another checks how a flow layout sizes children
 * added to it in code.
 */
package org.bribezo.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Spinner;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.uix.FlowLayout;
import org.bribezo.lhc.uix.SelectorLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrinkPatternsActivityTest {

    private static DrinkPatternsActivity open() {
        // Every open() builds a new activity, which shares only the application's current profile
        // with screens built earlier in the test.
        DrinkPatternsActivity activity = Robolectric.buildActivity(DrinkPatternsActivity.class).setup().get();
        Touch.idle();
        return activity;
    }

    @Test
    public void coffeeAnswersLandInTheProfileAndAreRestored() {
        DrinkPatternsActivity activity = open();
        View part = activity.findViewById(R.id.part_coffee);
        // The coffee part starts hidden, and the checkbox click below reveals it before its
        // selector and spinner are set.
        assertEquals(View.GONE, part.getVisibility());

        activity.findViewById(R.id.checkbox_coffee).performClick();
        assertEquals(View.VISIBLE, part.getVisibility());
        Touch.tap((SelectorLayout) activity.findViewById(R.id.selector_coffee), 3);
        ((Spinner) activity.findViewById(R.id.freq_spinner_coffee)).setSelection(1);
        Touch.idle();

        Profile profile = activity.getApp().getCurrentProfile();
        assertTrue(profile.isCoffeeSelected());
        assertEquals(3, profile.getCoffeeCount());
        assertEquals(1, profile.getCoffeeFreq());

        DrinkPatternsActivity again = open();
        CheckBox box = (CheckBox) again.findViewById(R.id.checkbox_coffee);
        assertTrue(box.isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.part_coffee).getVisibility());
        assertEquals(3, ((SelectorLayout) again.findViewById(R.id.selector_coffee)).getNumSelected());
        assertEquals(1, ((Spinner) again.findViewById(R.id.freq_spinner_coffee)).getSelectedItemPosition());

        // The click is on the restored screen, but it writes to the same profile object read
        // above, so that reference sees the cleared flag.
        box.performClick();
        assertEquals(View.GONE, again.findViewById(R.id.part_coffee).getVisibility());
        assertFalse(profile.isCoffeeSelected());
    }

    @Test
    public void dietSodaIsBoundedByTheSodaAmountAndSodaByItsSlots() {
        DrinkPatternsActivity activity = open();
        activity.findViewById(R.id.checkbox_soda).performClick();
        SelectorLayout soda = (SelectorLayout) activity.findViewById(R.id.selector_soda);
        SelectorLayout diet = (SelectorLayout) activity.findViewById(R.id.selector_diet_soda);
        Touch.tap(soda, 4);
        Touch.tap(diet, 3);
        // Soda drops from 4 to 2 after diet soda was set to 3. The diet selector's shown and
        // selected count is then capped at 2, while the profile keeps 3 until the diet selector is
        // tapped again.
        Touch.tap(soda, 2);

        Profile profile = activity.getApp().getCurrentProfile();
        assertEquals(2, profile.getSodaCount());
        assertEquals(2, diet.getNumCurrent());
        assertEquals(2, diet.getNumSelected());
        assertEquals(3, profile.getDietSodaCount());

        // With soda at 2, a tap on diet slot 4 selects only 2, and this tap does write 2 to the
        // profile.
        Touch.tap(diet, 4);
        assertEquals(2, diet.getNumSelected());
        assertEquals(2, profile.getDietSodaCount());
        // just past the right edge of the five slots
        Touch.tap(soda, 6);
        // The tap is clamped to the last slot, so the count equals the slot count, 5.
        assertEquals(5, profile.getSodaCount());
    }

    @Test
    public void fullWidthChildrenOfAFlowSpanItOnEveryLine() {
        DrinkPatternsActivity activity = open();
        activity.findViewById(R.id.checkbox_tea).performClick();
        FlowLayout flow = (FlowLayout) activity.findViewById(R.id.button_tea_white).getParent();
        View full = new View(activity);
        View wrap = new View(activity);
        // This view is added without layout params, so it gets whatever the flow generates by
        // default. The next view asks to wrap its width and fill the height.
        flow.addView(full, 0);
        flow.addView(wrap, 1, new FlowLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Touch.idle();

        // After layout, both children are expected to be exactly as wide as the flow, the
        // wrap-width one included.
        assertEquals(flow.getWidth(), full.getWidth());
        assertEquals(flow.getWidth(), wrap.getWidth());
    }

    @Test
    public void energyDrinkFlagIsStoredAsTicked() {
        DrinkPatternsActivity activity = open();
        activity.findViewById(R.id.checkbox_energy_drink).performClick();
        activity.findViewById(R.id.checkbox_energy_drink_flag).performClick();
        // The flag is checked twice, once in the profile and once on the checkbox of a newly
        // opened screen.
        assertTrue(activity.getApp().getCurrentProfile().isEnergyDrinkChecked());
        assertTrue(((CheckBox) open().findViewById(R.id.checkbox_energy_drink_flag)).isChecked());
    }
}
