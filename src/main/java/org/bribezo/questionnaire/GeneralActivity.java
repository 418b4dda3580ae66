package org.bribezo.questionnaire;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import org.bribezo.lhc.ui.PickerHelper;
import org.bribezo.lhc.ui.dialog.AgePickerDialog;
import org.bribezo.lhc.ui.dialog.GeneralWeightDialog;
import org.bribezo.lhc.ui.dialog.HeightPickerDialog;
import org.bribezo.lhc.ui.dialog.HipPickerDialog;
import org.bribezo.lhc.ui.dialog.WaistPickerDialog;
import org.bribezo.lhc.ui.dialog.HipWaistHelpDialog;
import org.bribezo.lhc.ui.provider.NavigationHelper;
import org.bribezo.lhc.ui.provider.SurveyPart;
import org.bribezo.lhc.ui.display.DialogHelper;
import org.bribezo.lhc.ui.display.ValueFormatter;

/**
 * Screen for the user's basic information: gender, age, height, weight,
 * waist and hip. The entered values are stored in the user profile and are
 * used throughout the questionnaire.
 */

public class GeneralActivity extends BaseSurveyActivity implements SurveyPart {

	/**
	 * Builds the basic-information screen. The layout must be inflated before any setup step,
	 * since every step looks up its views by id.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A value of 0 in the profile means "not entered yet"; the setup steps only fill a field
		// when its value is non-zero and otherwise leave the unit hint showing.
		setContentView(R.layout.activity_general);

		// set listeners to waist and hip fields
		setupWaistHipFields();
		
		// set listeners to height and weight fields
		setupHeightWeightFields();

        // set listeners for the age field
		setupAgeField();

        // setup measure tape checkbox
        setupMeasureTapeCheckbox();

		// setup the next button
		setupNextButton();

        // setup gender buttons
        setupGenderButtons();

        // on part ready
        onPartReady();
	}

    // hook called once the screen is set up
    protected void onPartReady() {};

	/**
	 * Sets ups measure tape checkbox
	 */
	private void setupMeasureTapeCheckbox() {
		// The measure tape section starts hidden only when the profile says no tape is available.
		// When unchecked, it keeps the visibility the layout gives it.
		final CheckBox cb = findViewById(R.id.checkbox_no_measure_tape);
		final ViewGroup vg = findViewById(R.id.part_measure_tape);

		if (user.hasNoMeasureTape()) {
			cb.setChecked(true);
			vg.setVisibility(View.GONE);
		} else {
			cb.setChecked(false);
		}

		cb.setOnClickListener(new NoMeasureTapeCheckListener(this, cb, vg));
	}

	/**
	 * Sets ups the waist and hip fields.
	 */
	private void setupWaistHipFields() {
		final EditText wafv = findViewById(R.id.edit_text_waist);
		// The hint is "-- " followed by the user's length unit label, so it follows the profile's
		// unit setting rather than a fixed unit.
		wafv.setHint("-- "
				+ PickerHelper.getUnitLabel(user.getLengthUnit(), this));

		// 0 counts as unset, so a stored waist of exactly 0 keeps the hint and is never shown as a
		// value.
		if (user.getWaist() != 0) {
			updateWaistField();
		}
		wafv.setOnClickListener(new GeneralWaistListener(this));

		final EditText hafv = findViewById(R.id.edit_text_hip);
		hafv.setHint("-- "
				+ PickerHelper.getUnitLabel(user.getLengthUnit(), this));

		if (user.getHip() != 0) {
			updateHipField();
		}
		hafv.setOnClickListener(new GeneralHipListener(this));

		ImageButton ib = findViewById(R.id.image_button_help_waist);
		ImageButton ibh = findViewById(R.id.image_button_help_hip);
		ibh.setOnClickListener(new GeneralHipHelpListener(this));
		ib.setOnClickListener(new GeneralWaistHelpListener(this));
	}

    /**
	 * Sets up the height and weight fields
	 */
	private void setupHeightWeightFields() {
		// The same zero-means-unset rule applies to height and weight. The height field uses the
		// length unit and the weight field uses the weight unit.
		final EditText hfv = findViewById(R.id.edit_text_height);
		hfv.setHint("-- "
				+ PickerHelper.getUnitLabel(user.getLengthUnit(), this));

		if (user.getHeight() != 0) {
			updateHeightField();
		}
		hfv.setOnClickListener(new GeneralHeightListener(this));
		
		final EditText wfv = findViewById(R.id.edit_text_weight);
		wfv.setHint("-- "
				+ PickerHelper.getWeightUnitLabel(user.getWeightUnit(),
						this));

		if (user.getWeight() != 0) {
			updateWeightField();
		}
		wfv.setOnClickListener(new GeneralWeightListener(this));

	}

	/**
	 * Sets up the age field
	 */
	private void setupAgeField() {
		final EditText afv = findViewById(R.id.edit_text_age);
		afv.setHint("-- "
				+ PickerHelper.getYearsLabel(this));

		// An age of 0 leaves the field empty. updateAgeField also shows the gender toast, so a
		// filled age on entry can raise it.
		if (user.getAge() != 0) {
			updateAgeField();
		}

		afv.setOnClickListener(new GeneralAgeListener(this));
	}
	
	/**
	 * Setup the gender buttons
	 */

	private void setupGenderButtons() {

		// set female button
		final ImageButton fb = findViewById(R.id.female_button);
		// set male button
		final ImageButton mb = findViewById(R.id.male_button);

		// gender 1 is female, 0 is male
		if (user.getGender() == 1) {
			// Gender 1 selects female and 0 selects male. Any other value, such as -1 for unset,
			// leaves both buttons unselected.
			fb.setSelected(true);
		}
		if (user.getGender() == 0) {
			mb.setSelected(true);
		}

		// The listeners get the clicked button first and the other button second, so the two
		// buttons can act as a pair.
		fb.setOnClickListener(new FemaleSelectListener(this, fb, mb));

		mb.setOnClickListener(new MaleSelectListener(this, mb, fb));

	}

	/**
	 * Sets up the next button
	 */
	private void setupNextButton() {

		// set next button
		final Button nb = findViewById(R.id.button_next);

		nb.setOnClickListener(new GeneralPartListener(this, this));

	}


	@Override
	protected void setupNavigation() {
		// Part index 0 is this screen. The current part is recorded only when a navigation bar
		// exists.
		if (navigationBar != null) {
			navigationBar.setSelectedItem(0);
			user.setCurrentPart(0);
			navigationBar.setSurveyPart(this);
		}
	}

	/**
	 * Shows the dialog for age
	 */
	public void showAgeDialog() {
		new AgePickerDialog(this, user).show();
	}

	/**
	 * Shows the dialog for height
	 */
	public void showHeightDialog() {
		new HeightPickerDialog(this, user).show();
	}

	/**
	 * Shows the dialog for the waist
	 */
	public void showWaistDialog() {
		// The waist dialog is WaistPickerDialog, a different class from the HipPickerDialog used
		// for the hip field.
		new WaistPickerDialog(this, user).show();
	}

	/**
	 * Shows the hip help dialog for the user's gender
	 * */
	public void showHipHelpDialog() {
		// Any gender other than -1 or 0 gets the variant chosen with first argument 1. The second
		// argument is 0 here for the hip help and 1 for the waist help.
		int gender = user.getGender();
		// female gets the female variant, unset or male the male one
		if (gender != -1 && gender != 0) {
			new HipWaistHelpDialog(this, 1, 0).show();
		} else {
			new HipWaistHelpDialog(this, 0, 0).show();
		}
	}

    @Override
    public int getActiveParts() {
        return user.getActiveParts();
    }

    @Override
	public void goNextPart() {
        // Leaving is blocked until the general data is complete. The user then sees an error, and
        // the missing labels are marked red.
        if (!user.isGeneralComplete()) {
            DialogHelper.showErrorDialog(this, R.string.user_not_complete_validation_error);
            highlightMissingFields();
        } else {
            getApp().checkSaved(user);
            Intent i = new Intent(this, HealthHistoryActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.move_from_right, R.anim.move_left);
        }
	}

    @Override
    public int goPart(int part) {
        // On failure this returns 0 instead of the requested part, so the caller is told
        // navigation stayed on this screen.
        if (!user.isGeneralComplete()) {
            DialogHelper.showErrorDialog(this, R.string.user_not_complete_validation_error);
            highlightMissingFields();
            part = 0;
        } else {
            // The profile is saved before navigating, so the next screen works from the stored
            // values.
            getApp().checkSaved(user);
            NavigationHelper.goToPostion(part, getApp(), user, this);
        }
        return part;
    }

    /**
     * Only gender, age, height and weight are checked here; waist and hip are never highlighted.
     * Each label is reset to black when filled, so earlier red marks clear once the value is
     * entered.
     */
    private void highlightMissingFields() {

        TextView ageLabel = findViewById(R.id.textViewAge);
        TextView heightLabel = findViewById(R.id.textViewHeight);
        TextView weightLabel = findViewById(R.id.textViewWeight);
        TextView genderLabel = findViewById(R.id.textViewGender);
        if (user.getGender() == -1) {
            genderLabel.setTextColor(Color.RED);
        } else {
            genderLabel.setTextColor(Color.BLACK);
        }
        if (user.getAge() == 0) {
            ageLabel.setTextColor(Color.RED);
        } else {
            ageLabel.setTextColor(Color.BLACK);
        }
        if (user.getHeight() == 0) {
            heightLabel.setTextColor(Color.RED);
        } else {
            heightLabel.setTextColor(Color.BLACK);
        }
        if (user.getWeight() == 0) {
            weightLabel.setTextColor(Color.RED);
        } else {
            weightLabel.setTextColor(Color.BLACK);
        }

    }

	@Override
	public void goPrevPart() {
        onBackPressed();
	}

	

	/**
	 * Shows the hip dialog
	 */
	public void showHipDialog() {
		new HipPickerDialog(this, user).show();
	}

	/**
	 * Shows the waist help dialog for the user's gender
	 */
	public void showWaistHelpDialog() {
		int gender = user.getGender();
		// female gets the female variant, unset or male the male one
		if (gender != -1 && gender != 0) {
			new HipWaistHelpDialog(this, 1, 1).show();
		} else {
			new HipWaistHelpDialog(this, 0, 1).show();
		}
	}

	/**
	 * Shows the dialog for the weight
	 */
	public void showWeightDialog() {
		new GeneralWeightDialog(this, user).show();
	}

	/**
	 * Updates the age text field.
	 */
	public void updateAgeField() {
		final EditText afv = findViewById(R.id.edit_text_age);
		// The age, height and weight updates each end with showGenderToast, which keeps reminding
		// the user to pick a gender while it is still unset.
		afv.setText(ValueFormatter.formatAgeYears(user, this));
		showGenderToast();
	}

	/**
	 * Updates the height text field.
	 */
	public void updateHeightField() {
		final EditText hfv = findViewById(R.id.edit_text_height);
		hfv.setText(ValueFormatter.formatHeight(user,
				this));
		showGenderToast();
	}

	/**
	 * Updates the waist text field.
	 */
	public void updateWaistField() {
		EditText wfv = findViewById(R.id.edit_text_waist);
		wfv.setText(ValueFormatter.formatWaist(user, this));
	}

	/**
	 * Updates the hip text field
	 */
	public void updateHipField() {
		EditText hfv = findViewById(R.id.edit_text_hip);
		hfv.setText(ValueFormatter.formatHip(user, this));
	}

	/**
	 * Updates the weight text field
	 */
	public void updateWeightField() {
		final EditText hw = findViewById(R.id.edit_text_weight);
		hw.setText(ValueFormatter.formatWeight(user, this));
		showGenderToast();
	}

	/**
	 * Shows toast for gender if the gender field was not selected.
	 */
	private void showGenderToast() {
		if (user.getGender() == -1) {
            Toast t= Toast.makeText(getApplicationContext(), getString(R.string.pick_gender_toast), Toast.LENGTH_LONG);
            // The toast is placed at the top, centred, 150 px down, rather than at the default
            // bottom position.
            t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 150);
            t.show();
		}
	}

}
