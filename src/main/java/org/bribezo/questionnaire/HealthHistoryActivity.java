package org.bribezo.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;

import org.bribezo.lhc.ui.PickerHelper;
import org.bribezo.lhc.ui.dialog.CloseableDialog;
import org.bribezo.lhc.ui.dialog.HealthWarningDialogFragment;
import org.bribezo.lhc.ui.dialog.HealthWeightDialog;
import org.bribezo.lhc.ui.dialog.InfoDialogFragment;
import org.bribezo.lhc.ui.provider.SurveyPart;
import org.bribezo.lhc.ui.display.ValueFormatter;

/**
 * Activity that allows user to select different health history of a user.
 * 
 */
public class HealthHistoryActivity extends BaseSurveyActivity implements SurveyPart {

    
	/** The disease buttons. */
	Button diabetesButton1, diabetesButton2, cardiovascularButton,
			crohnButton, hypertensionButton;

	/** The chronic disease check box. */
	CheckBox chronicDiseasesCheckBox;

	/** The disease buttons group. */
	ViewGroup diseaseButtonsGroup;

	/**
	 * Builds the health history screen. The setup order follows the layout from top to bottom.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_health_history);

		// set buttons listeners starting from top
		setupIllnessHelp();
		// setupDiseaseButtons must run before setupCheckboxes, because setupCheckboxes hides
		// diseaseButtonsGroup and enableDiseases later uses the same field.
		setupIntoleranceHelp();
		setupDiseaseButtons();
		setupWeightLossHelp();
		setupWeightLossField();
		setupIntoleranceButtons();
		setupCheckboxes();

		setupNextButton();

	}

	/**
	 * Sets up the click listener for the illness help button.
	 */
	private void setupIllnessHelp() {
		// illness help
		ImageButton ib = findViewById(R.id.image_button_illness_help);
		ib.setOnClickListener(new HealthHistoryIllnessHelpListener(this));
	}

	
	/**
	 * Sets up the listener for the intolerance help button
	 */
	private void setupIntoleranceHelp() {
		// intolerances help listeners
		ImageButton ib = findViewById(R.id.image_button_help_intolerances);
		ib.setOnClickListener(new HealthHistoryIntoleranceHelpListener(this));
	}

    private void setupWeightLossHelp() {
		// weight loss help listeners
		ImageButton ib = findViewById(R.id.image_button_help_weight_loss);
		ib.setOnClickListener(new HealthHistoryWeightLossHelpListener(this));
		ib = findViewById(R.id.image_button_help_weight_loss_point);
		ib.setOnClickListener(new HealthHistoryWeightLossPointHelpListener(this));
	}

	/**
	 * Sets up disease(illness) buttons listeners and selected status.
	 */
	private void setupDiseaseButtons() {
		// setup disease buttons

		diabetesButton1 = findViewById(R.id.button_diabetes_1);
		if (user.hasDiabetesType1()) {
			diabetesButton1.setSelected(true);
		}

		diabetesButton1.setOnClickListener(new DiabetesType1ToggleListener(this));

		diabetesButton2 = findViewById(R.id.button_diabetes_2);
		if (user.hasDiabetesType2()) {
			diabetesButton2.setSelected(true);
		}

		diabetesButton2.setOnClickListener(new DiabetesType2ToggleListener(this));

		cardiovascularButton = findViewById(R.id.button_cardiovascular);
		if (user.hasCardiovascularDisease()) {
			cardiovascularButton.setSelected(true);
		}

		cardiovascularButton.setOnClickListener(new CardiovascularToggleListener(this));

		crohnButton = findViewById(R.id.button_crohn);
		if (user.hasCrohnDisease()) {
			crohnButton.setSelected(true);
		}

		crohnButton.setOnClickListener(new CrohnToggleListener(this));

		hypertensionButton = findViewById(R.id.button_hypertension);
		if (user.hasHypertension()) {
			hypertensionButton.setSelected(true);
		}
		hypertensionButton.setOnClickListener(new HypertensionToggleListener(this));
	}

	/**
	 * Setup button listeners for intolerances
	 */
	private void setupIntoleranceButtons() {
		// setup intolerance buttons

		Button b1 = findViewById(R.id.button_gluten_intolerance);
		// Unlike the disease buttons, each intolerance listener is given its own button, since b1
		// is reused for all three.
		b1.setOnClickListener(new GlutenIntoleranceToggleListener(this, b1));
		if (user.hasGlutenIntolerance()) {
			b1.setSelected(true);
		}

		b1 = findViewById(R.id.button_lactose_intolerance);
		b1.setOnClickListener(new LactoseIntoleranceToggleListener(this, b1));
		if (user.hasLactoseIntolerance()) {
			b1.setSelected(true);
		}

		b1 = findViewById(R.id.button_nuts_allergy);
		b1.setOnClickListener(new NutsAllergyToggleListener(this, b1));
		if (user.hasNutsAllergy()) {
			b1.setSelected(true);
		}
	}

	/**
	 * Setup listener for next button
	 */
	private void setupNextButton() {
		Button nnb = findViewById(R.id.button_next);
		nnb.setOnClickListener(new HealthHistoryNextListener(this));
	}

	/**
	 * Sets up the top level part checkboxes and listeners
	 */
	private void setupCheckboxes() {
		// disease checkbox
		chronicDiseasesCheckBox = findViewById(R.id.checkbox_chronic_dieases);

		// intolerance checkbox
		final CheckBox iCheck = findViewById(R.id.checkbox_intolerances);

		// lost weight checkbox
		final CheckBox lwCheck = findViewById(R.id.checkbox_tried_to_lose_weight);

		final ViewGroup content = findViewById(R.id.health_history_fragment);

		diseaseButtonsGroup = findViewById(R.id.part_buttons_diaeses);
		final ViewGroup iGroup = findViewById(R.id.part_buttons_intolerances);
		final ViewGroup lwGroup = findViewById(R.id.part_weight_loss);

		final ViewGroup diseasePartGroup = findViewById(R.id.part_buttons_dieases_header);
		final ViewGroup intolerancePartGroup = findViewById(R.id.part_intolerances_header);
		final ViewGroup lwPartGroup = findViewById(R.id.part_weight_loss_header);

		// A section whose flag is not set in the profile starts collapsed, and its checkbox starts
		// unchecked. When the flag is set, the group keeps the visibility from the layout.
		if (!user.hasChronicDiseases()) {
			chronicDiseasesCheckBox.setChecked(false);
			diseaseButtonsGroup.setVisibility(View.GONE);
		} else {
			chronicDiseasesCheckBox.setChecked(true);
		}

		if (!user.hasIntolerances()) {
			iCheck.setChecked(false);
			iGroup.setVisibility(View.GONE);
		} else {
			iCheck.setChecked(true);
		}

		if (!user.hasTriedToLoseWeight()) {
			lwCheck.setChecked(false);
			lwGroup.setVisibility(View.GONE);
		} else {
			lwCheck.setChecked(true);
		}
		// adds listeners for parts
		// disease part
		chronicDiseasesCheckBox.setOnClickListener(new ChronicDiseasesCheckListener(this));

		// intolerance part listener
		iCheck.setOnClickListener(new IntolerancesCheckListener(this, iCheck, iGroup));

		// lost weight part listener
		lwCheck.setOnClickListener(new TriedToLoseWeightCheckListener(this, lwCheck, lwGroup));

		// smoking checkbox

		final CheckBox smokingCheckBox = findViewById(R.id.checkbox_smoking);

		if (!user.isSmoking()) {
			smokingCheckBox.setChecked(false);
		} else {
			smokingCheckBox.setChecked(true);
		}

		smokingCheckBox.setOnClickListener(new SmokingCheckListener(this, smokingCheckBox));

		// catching colds checkbox

		final CheckBox catchColdCheckBox = findViewById(R.id.checkbox_catch_cold);

		if (!user.catchesColdEasily()) {
			catchColdCheckBox.setChecked(false);
		} else {
			catchColdCheckBox.setChecked(true);
		}

		catchColdCheckBox.setOnClickListener(new CatchColdCheckListener(this, catchColdCheckBox));
	}

	/**
	 * Sets up the Lost weight(in a year) text field
	 */
	private void setupWeightLossField() {
		final EditText wl = findViewById(R.id.edit_text_weight_loss);
		wl.setHint("-- " + PickerHelper.getWeightUnitLabel(user.getWeightUnit(), this));

		// A weight loss of 0 counts as not entered, so the hint showing the weight unit stays in
		// place.
		if (user.getWeightLoss() != 0) {
			updateWeightLossField();
		}

		wl.setOnClickListener(new HealthHistoryWeightLossListener(this));

	}

	@Override
	protected void setupNavigation() {
		if (navigationBar != null) {
			// Part index 1 is this screen in the navigation bar and in the profile's current part.
			navigationBar.setSelectedItem(1);
			user.setCurrentPart(1);
			navigationBar.setSurveyPart(this);
		}
	}


	/**
	 * Clears the user's confirmation of the disease notice
	 */
	public void clearDiseases() {
		// This clears only the confirmation of the notice; it does not change the chronic-disease
		// checkbox or the visibility of the group.
		user.setDiseaseNoticeConfirmed(false);
	}

	/**
	 * Set disease button part visible and activated
	 */
	public void enableDiseases() {
		// This confirms the notice and also turns on the section: the group is shown, the
		// checkbox is checked, and the chronic-disease flag is set.
		user.setDiseaseNoticeConfirmed(true);
		diseaseButtonsGroup.setVisibility(View.VISIBLE);
		chronicDiseasesCheckBox.setChecked(true);
		user.setChronicDiseases(true);
	}

	/**
	 * Shows the illness help dialog
	 */
	public void showIllnessHelpDialog() {
		new CloseableDialog(this, R.layout.dialog_ill_help).show();
	}

	
	/**
	 * Show a warning dialog.
	 */
	public void showDiseaseDialog() {
		// Both dialog fragments here use the same tag, "MyDF".
		new HealthWarningDialogFragment().show(getFragmentManager(), "MyDF");
	}

    @Override
    public int getActiveParts() {
        return user.getActiveParts();
    }

    @Override
	public void goNextPart() {
        // Moving forward does no validation here, unlike the general screen; the profile is simply
        // saved.
        getApp().checkSaved(user);
        startActivity(new Intent(this, DrinkPatternsActivity.class));
        overridePendingTransition(R.anim.move_from_right, R.anim.move_left);

	}

	@Override
	public void goPrevPart() {
        onBackPressed();
	}

	/**
	 * Shows the intolerance help dialog
	 */
	public void showIntoleranceHelpDialog() {
		new CloseableDialog(this, R.layout.dialog_intolerances_help).show();
	}

	/**
	 * Show intolerance warning dialog
	 */
	public void showIntoleranceWarningDialog() {
		new InfoDialogFragment(R.layout.dialog_intolerances_warning_help).show(getFragmentManager(), "MyDF");
	}

	/**
	 * Shows the dialog for weight loss
	 */
	public void showWeightLossDialog() {
		new HealthWeightDialog(this, user).show();
	}

	/**
	 * Show the weight loss help dialog
	 */
	public void showWeightLossHelpDialog() {

		showHelpDialog(R.layout.dialog_weight_loss_help);

	}

	/**
	 * Show weight loss point help dialog
	 */
	public void showWeightLossPointHelpDialog() {

		showHelpDialog(R.layout.dialog_weight_loss_point_help);

	}

	/**
	 * Updates the weight loss text field
	 */
	public void updateWeightLossField() {
		final EditText wf = findViewById(R.id.edit_text_weight_loss);
		wf.setText(ValueFormatter.formatWeightLoss(user, this));
	}

    @Override
    public void onBackPressed() {
        // The profile is saved before going back, so changes are kept on any back navigation,
        // including goPrevPart.
        getApp().checkSaved(user);
        super.onBackPressed();
        // The left-and-right transition reverses the one used when moving forward.
        overridePendingTransition(R.anim.move_from_left, R.anim.move_right);
    }
}
