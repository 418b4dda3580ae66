/*
 * Robolectric tests that answers given on questionnaire screens survive rebuilding the screen:
 * ticked checkboxes on three screens, and the physical-activity sport sliders with the detail
 * panels they show or hide. Every check builds a fresh activity after the first, so what comes
 * back must be read from stored state, not from the first instance.
 */
package org.bribezo.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.uix.SeekSelectorLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurveyPartsTest {

    /**
     * Ticks the boxes at the even places of the list, opens the screen again and checks that
     * exactly those boxes come back ticked.
     */
    private void assertBoxesRestored(Class<? extends Activity> screen, int... boxes) {
        Activity first = Robolectric.buildActivity(screen).setup().get();
        for (int i = 0; i < boxes.length; i += 2) {
            Screens.click(first, boxes[i]);
        }
        // Built with no saved bundle, so only what the first instance stored can tick boxes here.
        Activity again = Robolectric.buildActivity(screen).setup().get();
        for (int i = 0; i < boxes.length; i++) {
            CheckBox box = (CheckBox) again.findViewById(boxes[i]);
            // Even places must be ticked and odd ones clear: for PhysicalActivity, work_office and
            // walk_and_ride are expected ticked, work_outside and energetic not. The entry name
            // labels a failure with the box's id.
            assertEquals(again.getResources().getResourceEntryName(boxes[i]), i % 2 == 0, box.isChecked());
        }
    }

    @Test
    public void checkboxesOfDarmPhysicalAndStressAreRestored() {
        // Six boxes, so antibiotics, durchfall and fart are ticked and the other three stay clear.
        assertBoxesRestored(DarmActivity.class, R.id.checkbox_antibiotics, R.id.checkbox_excellent,
                R.id.checkbox_durchfall, R.id.checkbox_const, R.id.checkbox_fart, R.id.checkbox_sensitiity);
        assertBoxesRestored(PhysicalActivity.class, R.id.checkbox_work_office, R.id.checkbox_work_outside,
                R.id.checkbox_walk_and_ride, R.id.checkbox_energetic);
        assertBoxesRestored(StressActivity.class, R.id.checkbox_wake_up, R.id.checkbox_erradic_sleep,
                R.id.checkbox_holidays, R.id.checkbox_disconnect_stress);
    }

    @Test
    public void sportSlidersShowAndHideTheirDetails() {
        PhysicalActivity physical = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
        Profile profile = physical.getApp().getCurrentProfile();
        SeekSelectorLayout sport = (SeekSelectorLayout) physical.findViewById(R.id.seek_sport);
        View details = physical.findViewById(R.id.sport_activities_layout);
        View strengthDetails = physical.findViewById(R.id.sport_strength_activities_layout);
        assertEquals(View.GONE, details.getVisibility());
        assertEquals(View.GONE, strengthDetails.getVisibility());

        // Two selected icons must show the sport details and write level 2 to the profile read
        // above.
        sport.setNumSelected(2);
        assertEquals(View.VISIBLE, details.getVisibility());
        assertEquals(2, profile.getSportLevel());
        Screens.click(physical, R.id.button_running);
        assertTrue(profile.isRunning());
        ((SeekSelectorLayout) physical.findViewById(R.id.seek_sport_strength)).setNumSelected(1);
        assertEquals(View.VISIBLE, strengthDetails.getVisibility());
        assertEquals(1, profile.getStrengthSportLevel());

        PhysicalActivity again = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
        assertEquals(2, ((SeekSelectorLayout) again.findViewById(R.id.seek_sport)).getNumSelected());
        assertEquals(View.VISIBLE, again.findViewById(R.id.sport_activities_layout).getVisibility());
        assertTrue(again.findViewById(R.id.button_running).isSelected());
        ((SeekSelectorLayout) again.findViewById(R.id.seek_sport)).setNumSelected(0);
        assertEquals(View.GONE, again.findViewById(R.id.sport_activities_layout).getVisibility());
        // The profile taken from the first screen sees level 0, so both screens are expected to
        // write to the same current profile.
        assertEquals(0, profile.getSportLevel());
    }
}
