/*
 * Drives the general questionnaire screen through Robolectric. Gender, age, height, weight, waist
 * and hip are entered through picker dialogs, some after switching the dialog's unit. The results
 * are checked as profile values, as field text and after a full reload from storage. The pick
 * helper opens a field's dialog and sets its first wheel, leaving the caller to switch units, set
 * more wheels or press Set. Another test leaves age unset and checks that Next shows the
 * validation error instead of moving on.
 */
package org.bribezo.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.bribezo.lhc.app.MainApplication;
import org.bribezo.lhc.core.Profile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GeneralActivityTest {

    private static GeneralActivity open() {
        return Robolectric.buildActivity(GeneralActivity.class).setup().get();
    }

    /** Opens a picker dialog by clicking its field, sets the first picker and returns the dialog. */
    private static Dialog pick(GeneralActivity activity, int field, int value) {
        // The dialog is found as the latest one shown, so each pick call must come after the
        // previous dialog is done with.
        activity.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((NumberPicker) dialog.findViewById(R.id.numberPicker1)).setValue(value);
        return dialog;
    }

    private static String text(GeneralActivity activity, int field) {
        return ((EditText) activity.findViewById(field)).getText().toString();
    }

    @Test
    public void fillingGeneralLandsInTheProfileOpensHealthHistoryAndSurvivesARestart() {
        GeneralActivity activity = open();
        activity.findViewById(R.id.female_button).performClick();
        pick(activity, R.id.edit_text_age, 40).findViewById(R.id.button_set).performClick();
        // height: switch the picker to feet and inches, then pick 5 ft 9 in
        Dialog height = pick(activity, R.id.edit_text_height, 175);
        height.findViewById(R.id.unit_label_feet).performClick();
        ((NumberPicker) height.findViewById(R.id.numberPicker1)).setValue(5);
        ((NumberPicker) height.findViewById(R.id.numberPicker2)).setValue(9);
        height.findViewById(R.id.button_set).performClick();
        // weight: switch the picker to pounds, then pick 154 lbs
        Dialog weight = pick(activity, R.id.edit_text_weight, 70);
        weight.findViewById(R.id.unit_label_lbs).performClick();
        ((NumberPicker) weight.findViewById(R.id.numberPicker1)).setValue(154);
        weight.findViewById(R.id.button_set).performClick();

        Profile profile = activity.getApp().getCurrentProfile();
        assertEquals(1, profile.getGender());
        assertEquals(40, profile.getAge());
        // Switching the height picker to feet sets the unit system to 1, and switching the weight
        // picker to pounds sets the weight unit to 1.
        assertEquals(1, profile.getUnitSystem());
        assertEquals(5, profile.getHeightFeet());
        assertEquals(9, profile.getHeightInches());
        assertEquals(1, profile.getWeightUnit());
        // 154 lbs is about 69.85 kg, and the profile holds 69.
        assertEquals(69, profile.getWeight());
        assertEquals("5ft 9in", text(activity, R.id.edit_text_height));
        assertEquals("154 lbs", text(activity, R.id.edit_text_weight));

        // Next starts the health history screen once the required answers are set.
        activity.findViewById(R.id.button_next).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HealthHistoryActivity.class.getName(), next.getComponent().getClassName());

        // the screen opened again restores every answer from the profile
        GeneralActivity again = open();
        assertTrue(again.findViewById(R.id.female_button).isSelected());
        assertFalse(again.findViewById(R.id.male_button).isSelected());
        assertEquals("40 years", text(again, R.id.edit_text_age));
        assertEquals("5ft 9in", text(again, R.id.edit_text_height));
        assertEquals("154 lbs", text(again, R.id.edit_text_weight));

        // a fresh load reads the saved file back: the answers in cm and kg and both unit switches
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        app.load();
        Profile reloaded = app.getCurrentProfile();
        // load() builds a new profile object, so the values below come from storage and not from
        // the profile filled above.
        assertTrue(reloaded != profile);
        assertEquals(1, reloaded.getGender());
        assertEquals(40, reloaded.getAge());
        // Height is compared with the in-memory value rather than with a fixed number of
        // centimetres.
        assertEquals(profile.getHeight(), reloaded.getHeight());
        assertEquals(69, reloaded.getWeight());
        assertEquals(1, reloaded.getWeightUnit());
        assertEquals(1, reloaded.getUnitSystem());
    }

    @Test
    public void nextWithAgeMissingShowsTheValidationErrorAndStays() {
        GeneralActivity activity = open();
        Profile profile = activity.getApp().getCurrentProfile();
        // Gender, height and weight are set directly on the profile, which leaves only age
        // missing.
        profile.setGender(0);
        profile.setHeight(180);
        profile.setWeight(80);

        activity.findViewById(R.id.button_next).performClick();

        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(error.isShowing());
        assertEquals(activity.getString(R.string.user_not_complete_validation_error),
                shadowOf(error).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Only the missing age label turns red; the filled weight label stays black.
        assertEquals(Color.RED, ((TextView) activity.findViewById(R.id.textViewAge)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) activity.findViewById(R.id.textViewWeight)).getCurrentTextColor());
    }

    @Test
    public void waistAndHipPickedInInchesAreShownBackAsPicked() {
        GeneralActivity activity = open();
        Dialog waist = pick(activity, R.id.edit_text_waist, 90);
        waist.findViewById(R.id.unit_label_inch).performClick();
        ((NumberPicker) waist.findViewById(R.id.numberPicker1)).setValue(36);
        waist.findViewById(R.id.button_set).performClick();
        // The hip dialog is confirmed at 40 with no unit switch, yet its text reads 40 in after
        // the waist dialog was switched to inches.
        pick(activity, R.id.edit_text_hip, 40).findViewById(R.id.button_set).performClick();

        assertEquals("36 in", text(activity, R.id.edit_text_waist));
        assertEquals("40 in", text(activity, R.id.edit_text_hip));
        // 36 in is 91.44 cm, held as 91.
        assertEquals(91, activity.getApp().getCurrentProfile().getWaistCm());
        activity.findViewById(R.id.edit_text_waist).performClick();
        // Reopening the waist dialog sets its wheel back to the 36 that was picked.
        assertEquals(36, ((NumberPicker) ShadowDialog.getLatestDialog().findViewById(R.id.numberPicker1)).getValue());
    }
}
