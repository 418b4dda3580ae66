/*
 * Drives the eating questionnaire screen through Robolectric. A cooking frequency, a cooking
 * method and the start and end of the eating window are set, then checked in the profile and on a
 * newly built screen. The time dialogs are reached through the framework's internal view ids. The
 * test turns the hour and minute wheels directly and confirms with each dialog's positive button.
 */
package org.bribezo.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TimePicker;

import org.bribezo.lhc.core.Profile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EatingPatternsActivityTest {

    private static EatingPatternsActivity open() {
        EatingPatternsActivity activity = Robolectric.buildActivity(EatingPatternsActivity.class).setup().get();
        Touch.idle();
        return activity;
    }

    /**
     * Resolves an id that android.R does not expose, such as timePicker or minute, by name through
     * the system resources, then searches the given view for it.
     */
    private static View internal(View parent, String id) {
        return parent.findViewById(Resources.getSystem().getIdentifier(id, "id", "android"));
    }

    @Test
    public void cookingAndStartTimeLandInTheProfileAndAreRestored() {
        EatingPatternsActivity activity = open();
        Spinner cook = (Spinner) activity.findViewById(R.id.spinner_cook_freq);
        // A cooking frequency of 3 reveals the cooking part; setting it back to 0 at the end hides
        // it again and writes 0.
        cook.setSelection(3);
        Touch.idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.part_cook).getVisibility());
        activity.findViewById(R.id.button_boiling).performClick();

        activity.findViewById(R.id.edit_text_start_eating_time).performClick();
        Touch.idle();
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        TimePicker picker = (TimePicker) internal(dialog.getWindow().getDecorView(), "timePicker");
        // the minute wheel offers the quarters; the user turns to 8 and to its third entry, :30
        NumberPicker minutes = (NumberPicker) internal(picker, "minute");
        assertEquals("30", minutes.getDisplayedValues()[2].trim());
        picker.setHour(8);
        // The minute wheel takes an index, not minutes: index 2 of the quarter list is 30.
        minutes.setValue(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Touch.idle();

        Profile profile = activity.getApp().getCurrentProfile();
        assertEquals(3, profile.getCookFrequency());
        assertTrue(profile.isBoiling());
        assertEquals(8, profile.getStartEatHour());
        assertEquals(30, profile.getStartEatMinute());
        // The end hour is never touched before this point, so 18 is the seeded value.
        assertEquals(18, profile.getEndEatHour());

        // the end picker opens at the seeded 18:30; the user turns to :45, then reopens and confirms
        activity.findViewById(R.id.edit_text_end_eating_time).performClick();
        Touch.idle();
        dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        ((NumberPicker) internal(dialog.getWindow().getDecorView(), "minute")).setValue(3);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Reopening and confirming without a change keeps :45, so the end picker reopens at the
        // stored minute.
        activity.findViewById(R.id.edit_text_end_eating_time).performClick();
        Touch.idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(18, profile.getEndEatHour());
        assertEquals(45, profile.getEndEatMinute());

        EatingPatternsActivity again = open();
        assertEquals(3, ((Spinner) again.findViewById(R.id.spinner_cook_freq)).getSelectedItemPosition());
        assertEquals(View.VISIBLE, again.findViewById(R.id.part_cook).getVisibility());
        assertTrue(again.findViewById(R.id.button_boiling).isSelected());
        // The restored start time is shown in 12-hour form, with AM.
        assertEquals("8:30 AM", ((EditText) again.findViewById(R.id.edit_text_start_eating_time)).getText().toString());

        ((Spinner) again.findViewById(R.id.spinner_cook_freq)).setSelection(0);
        Touch.idle();
        assertEquals(View.GONE, again.findViewById(R.id.part_cook).getVisibility());
        assertEquals(0, profile.getCookFrequency());
    }
}
