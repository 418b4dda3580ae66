/*
 * Shows the sleep-and-stress step of the survey, recorded as part 7, and keeps its spinner and
 * checkboxes in step with surveyData. onCreate inflates the layout, then binds the Next button,
 * two help icons, the sleep controls and the stress checkboxes, restoring each control's saved
 * value before it attaches the listener. goNextPart runs the application's save check and opens
 * SurveyCompletedActivity with a slide from the right, while going back uses the mirrored slide.
 * PhysicalActivity opens this step as its next part.
 */
package org.bribezo.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.Spinner;

import org.bribezo.lhc.ui.provider.SurveyPart;

public class StressActivity extends BaseSurveyActivity implements SurveyPart {

    /**
     * Marks part 7 as current in both the selector and surveyData and hands this activity to the
     * selector; when partSelector is null nothing is recorded.
     */
    @Override
    protected void setupSurveyPart() {
        if (partSelector != null) {
            partSelector.setSelectedItem(7);
            surveyData.setCurrentPart(7);
            partSelector.setSurveyPart(this);
        }
    }

    /**
     * Binds the "Next" button.
     */
    private void bindNextButton() {
        Button button = findViewById(R.id.button_next);
        // Unlike the physical step, this listener is given the activity only once.
        button.setOnClickListener(new StressNextPartListener(this));
    }

    /**
     * Binds help buttons for Stress and Sleep sections.
     */
    private void bindHelpButtons() {
        bindButtonAction((ImageButton) findViewById(
                R.id.image_button_help_stress),
                R.layout.dialog_stress_help);
        bindButtonAction((ImageButton) findViewById(
                R.id.image_button_help_sleep),
                R.layout.dialog_sleep_help);
    }

    /**
     * Binds the sleep spinner and the sleep checkboxes.
     */
    private void bindSleepControls() {
        // Spinner
        Spinner spinner = findViewById(R.id.spinner_sleep);

        // Entries come from the spinner_sleep array; the closed spinner draws them with item_large
        // and the open dropdown with item_large_list.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.spinner_sleep, R.layout.item_large);
        adapter.setDropDownViewResource(R.layout.item_large_list);
        spinner.setAdapter(adapter);

        // The stored value is used as a position in that array, and the listener is attached only
        // after that position has been restored.
        spinner.setSelection(surveyData.getSleepSelection());
        spinner.setOnItemSelectedListener(new SleepSpinnerListener(this));

        // Feel rested checkbox
        CheckBox feelRestedCheckbox =
                findViewById(R.id.checkbox_feel_rested);
        // As with every checkbox in this activity, setChecked precedes the listener, so restoring
        // the saved answer does not fire OnCheckedChangeListener.
        feelRestedCheckbox.setChecked(surveyData.isFeelRested());
        feelRestedCheckbox
            .setOnCheckedChangeListener(
                    new FeelRestedCheckListener(this));
        // Gender value 1 uses the female wording
        if (getApp().getCurrentProfile().getGender() == 1) {
            // Only the label text changes; the stored flag and its listener are the same for every
            // gender value.
            feelRestedCheckbox.setText(getString(
                    R.string.i_feel_rested_after_sleeping_female));
        }

        // Problem with getting up checkbox
        CheckBox problemGettingUpCheckbox =
                findViewById(R.id.checkbox_problem_getting_up);
        problemGettingUpCheckbox.setChecked(surveyData.isProblemGettingUp());
        problemGettingUpCheckbox
            .setOnCheckedChangeListener(
                    new ProblemGettingUpCheckListener(this));

        // Sleep undisturbed checkbox
        CheckBox sleepUndisturbedCheckbox =
                findViewById(R.id.checkbox_sleep_undisturbed);
        sleepUndisturbedCheckbox.setChecked(surveyData.isSleepUndisturbed());
        sleepUndisturbedCheckbox
            .setOnCheckedChangeListener(
                    new SleepUndisturbedCheckListener(this));

        // Have problems falling asleep checkbox
        CheckBox haveProblemsFallingAsleepCheckbox =
                findViewById(R.id.checkbox_have_problems_falling_asleep);
        haveProblemsFallingAsleepCheckbox.setChecked(
                surveyData.isProblemsFallingAsleep());
        haveProblemsFallingAsleepCheckbox
            .setOnCheckedChangeListener(
                    new ProblemsFallingAsleepCheckListener(this));

        // Wake up checkbox
        CheckBox wakeupCheckbox =
                findViewById(R.id.checkbox_wake_up);
        wakeupCheckbox.setChecked(surveyData.isWakeUp());
        wakeupCheckbox.setOnCheckedChangeListener(
                    new WakeUpCheckListener(this));

        // Erradic sleep checkbox
        CheckBox erradicSleepCheckbox =
                findViewById(R.id.checkbox_erradic_sleep);
        erradicSleepCheckbox.setChecked(surveyData.isErradicSleep());
        erradicSleepCheckbox
            .setOnCheckedChangeListener(
                    new ErraticSleepCheckListener(this));
    }

    /**
     * Binds all stress-related checkboxes.
     */
    private void bindStressCheckboxes() {
        // Work stress checkbox
        CheckBox workStressCheckBox = findViewById(
                R.id.checkbox_work_stress);
        workStressCheckBox.setChecked(surveyData.isWorkStress());
        workStressCheckBox
            .setOnCheckedChangeListener(new WorkStressCheckListener(this));

        // Home stress checkbox
        CheckBox homeStressCheckBox = findViewById(
                R.id.checkbox_home_stress);
        homeStressCheckBox.setChecked(surveyData.isHomeStress());
        homeStressCheckBox
            .setOnCheckedChangeListener(new HomeStressCheckListener(this));

        // Disconnect stress checkbox
        CheckBox disconnectStressCheckBox = findViewById(
                R.id.checkbox_disconnect_stress);
        disconnectStressCheckBox.setChecked(surveyData.isDisconnectStress());
        disconnectStressCheckBox
            .setOnCheckedChangeListener(new DisconnectStressCheckListener(this));

        // Holidays stress checkbox
        CheckBox holidaysStressCheckBox = findViewById(
                R.id.checkbox_holidays);
        // Restored and bound in the same way as the three stress answers above, through its own
        // isHolidays flag.
        holidaysStressCheckBox.setChecked(surveyData.isHolidays());
        holidaysStressCheckBox
            .setOnCheckedChangeListener(
                    new HolidaysCheckListener(this));
    }

    @Override
    public void goNextPart() {
        // The save check runs before the completion screen opens, so this last step's answers go
        // through it first.
        getApp().checkSaved(surveyData);
        startActivity(new Intent(this, SurveyCompletedActivity.class));
        // Called right after startActivity so this slide replaces the default forward transition.
        overridePendingTransition(R.anim.move_from_right, R.anim.move_left);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed, which finishes the activity, so the slide to the right
        // replaces the default exit.
        overridePendingTransition(R.anim.move_from_left, R.anim.move_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before any bind method runs, since each one finds its views with
        // findViewById.
        setContentView(R.layout.activity_stress);
        bindNextButton();
        bindHelpButtons();

        bindSleepControls();
        bindStressCheckboxes();
        loadBannerAd(R.id.ad_view_stress);
    }
}
