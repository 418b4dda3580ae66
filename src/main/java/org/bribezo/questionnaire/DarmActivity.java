package org.bribezo.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import org.bribezo.lhc.ui.provider.SurveyPart;

public class DarmActivity extends BaseSurveyActivity implements SurveyPart {

    // ============================================================================================
    // Private Methods
    // ============================================================================================

    /**
     * Initializes the check boxes to the values in the current record, and sets up the
     * listeners.
     */
    private void initCheckBoxes() {
        CheckBox checkbox;

        // Set up the "excellent" checkbox
        checkbox = findViewById(R.id.checkbox_excellent);
        // Each checkbox is set before its listener is attached, so restoring the stored value does
        // not fire a change event.
        checkbox.setChecked(surveyData.getExcellent());
        checkbox.setOnCheckedChangeListener(new ExcellentCheckListener(this));

        // Set up the antibiotics checkbox
        checkbox = findViewById(R.id.checkbox_antibiotics);
        checkbox.setChecked(surveyData.getAntibiotics());
        checkbox.setOnCheckedChangeListener(new AntibioticsCheckListener(this));

        // Set up the diarrhea checkbox
        checkbox = findViewById(R.id.checkbox_durchfall);
        checkbox.setChecked(surveyData.getDiarrhea());
        checkbox.setOnCheckedChangeListener(new DiarrheaCheckListener(this));

        // Set up the constipation checkbox
        checkbox = findViewById(R.id.checkbox_const);
        checkbox.setChecked(surveyData.getConstipation());
        checkbox.setOnCheckedChangeListener(new ConstipationCheckListener(this));

        // Set up the sensitivity checkbox
        checkbox = findViewById(R.id.checkbox_sensitiity);
        checkbox.setChecked(surveyData.getSensitivity());
        checkbox.setOnCheckedChangeListener(new SensitivityCheckListener(this));

        // Set up the flatulence checkbox
        checkbox = findViewById(R.id.checkbox_fart);
        checkbox.setChecked(surveyData.getFlatulence());
        checkbox.setOnCheckedChangeListener(new FlatulenceCheckListener(this));
    } // initCheckBoxes


    /**
     * Sets up responsiveness of the help dialog button, supplying a layout resource reference
     */
    private void initHelpButton() {
        showHelpDialog((ImageButton) findViewById(R.id.image_button_help_darm), R.layout.dialog_darm_help);
    } // initHelpButton


    /**
     * Sets up the listener of the Next button.
     */
    private void initNextButton() {
        // Set up the Next button
        Button nextButton = findViewById(R.id.button_next);
        nextButton.setOnClickListener(new DarmNextPartListener(this));
    } // initNextButton


    // ============================================================================================
    // Public methods required by the SurveyPart interface
    // ============================================================================================


    @Override
    protected void setupSurveyPart() {
        // Without a navigation component the part number is not recorded either, so the current
        // part stays unchanged.
        if (navigation !=null) {
            navigation.setSelectedItem(5);
            // Part 5 is kept in step with the selected navigation item; both must change together
            // if the part order changes.
            surveyData.setCurrentPart(5);
            navigation.setSurveyPart(this);
        }
    } // setupSurveyPart


    @Override
    public int getActiveParts() {
        return surveyData.getActiveParts();
    }


    @Override
    public void goNextPart() {
        // Data is saved before leaving in either direction, so checkbox changes survive moving to
        // the next or previous part.
        getResultsData().save(surveyData);

        Intent nextIntent = new Intent(this, PhysicalActivity.class);
        startActivity(nextIntent);
        // The forward slide mirrors the animations used in onBackPressed.
        overridePendingTransition(R.anim.move_from_right, R.anim.move_left);
    }


    @Override
    public void goPrevPart() {
        getResultsData().save(surveyData);

        // Going back reuses onBackPressed so the backward slide animation is applied consistently.
        onBackPressed();
    }


    // ============================================================================================
    // Public method overrides
    // ============================================================================================


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // This must run right after the finish triggered by super, or the default transition is
        // shown instead.
        overridePendingTransition(R.anim.move_from_left, R.anim.move_right);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_darm);

        // The layout must be set first, since the init methods look up views that would otherwise
        // be null.
        initNextButton();
        initHelpButton();
        initCheckBoxes();
        loadAdView(R.id.ad_view_darm);
    } // onCreate


    /** Handles action bar item clicks; the settings item is consumed here.
     * @param item selected menu item
     * @return whether the selection was handled */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            // The settings item is consumed without any action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


} // class
