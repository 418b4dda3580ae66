/*
 * Drives the health history screen through Robolectric. Ticking the chronic disease box first
 * opens a warning. Only the warning's OK, enabled by the understanding checkbox, ticks the box,
 * shows the disease buttons and sets the profile flag. The disease buttons then toggle their own
 * profile flags, and a newly built screen restores them. Unticking afterwards hides the buttons
 * without showing the warning.
 */
package org.bribezo.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.view.View;
import android.widget.CheckBox;

import org.bribezo.lhc.core.Profile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthHistoryActivityTest {

    private static HealthHistoryActivity open() {
        return Robolectric.buildActivity(HealthHistoryActivity.class).setup().get();
    }

    @Test
    public void chronicDiseaseBoxAsksForTheWarningWhoseOkEnablesTheDiseaseButtons() {
        HealthHistoryActivity activity = open();
        CheckBox box = (CheckBox) activity.findViewById(R.id.checkbox_chronic_dieases);
        View buttons = activity.findViewById(R.id.part_buttons_diaeses);
        assertEquals(View.GONE, buttons.getVisibility());

        box.performClick();
        // The warning is added through a fragment transaction; running pending transactions lets
        // findFragmentByTag find it.
        activity.getFragmentManager().executePendingTransactions();
        DialogFragment warning = (DialogFragment) activity.getFragmentManager().findFragmentByTag("MyDF");
        assertTrue(warning.getDialog().isShowing());
        // While the warning is open, the box stays unticked.
        assertFalse(box.isChecked());
        View ok = warning.getDialog().findViewById(R.id.button_ok);
        assertFalse(ok.isEnabled());

        ((CheckBox) warning.getDialog().findViewById(R.id.i_understand_checkbox)).setChecked(true);
        assertTrue(ok.isEnabled());
        // OK becomes enabled only once the understanding checkbox is ticked.
        ok.performClick();

        Profile profile = activity.getApp().getCurrentProfile();
        assertTrue(box.isChecked());
        assertEquals(View.VISIBLE, buttons.getVisibility());
        assertTrue(profile.hasChronicDiseases());

        activity.findViewById(R.id.button_diabetes_2).performClick();
        activity.findViewById(R.id.button_hypertension).performClick();
        assertTrue(profile.hasDiabetesType2());
        assertTrue(profile.hasHypertension());
        assertFalse(profile.hasDiabetesType1());
        // A second click on hypertension clears its flag again.
        activity.findViewById(R.id.button_hypertension).performClick();
        assertFalse(profile.hasHypertension());

        // The restored screen shows diabetes type 2 selected, and hypertension, cleared above, not
        // selected.
        HealthHistoryActivity again = open();
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_chronic_dieases)).isChecked());
        assertTrue(again.findViewById(R.id.button_diabetes_2).isSelected());
        assertFalse(again.findViewById(R.id.button_hypertension).isSelected());

        // once confirmed, unchecking the box hides the buttons without asking again
        CheckBox againBox = (CheckBox) again.findViewById(R.id.checkbox_chronic_dieases);
        againBox.performClick();
        assertEquals(View.GONE, again.findViewById(R.id.part_buttons_diaeses).getVisibility());
        assertFalse(profile.hasChronicDiseases());
    }
}
