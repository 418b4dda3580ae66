/*
 * Dialog for choosing an age with one NumberPicker. onStart removes the title bar and inflates the
 * age layout, then wires the views. PickerHelper gives the picker its 18 to 100 range, and the set
 * and cancel buttons get listeners that receive this dialog and the picker.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.Window;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.bribezo.questionnaire.GeneralActivity;
import org.bribezo.questionnaire.R;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.ui.PickerHelper;

public class AgePickerDialog extends Dialog {
	GeneralActivity activity;
	Profile measurements;
	
	public AgePickerDialog(GeneralActivity activity, Profile profile) {
		super(activity);
		this.activity = activity;
		this.measurements = profile;
	}

	private void initViews(){
		Button setButton = (Button) findViewById(R.id.button_set);
		Button cancelButton = (Button) findViewById(R.id.button_cancel);
		
		TextView ageTextLabel = (TextView) findViewById(R.id.unit_label_cm);
		
		NumberPicker picker = (NumberPicker) findViewById(R.id.numberPicker1);
		PickerHelper.setupAgePicker(picker, measurements);
		// Keeps the wheel from wrapping from 100 back to 18.
		picker.setWrapSelectorWheel(false);
		
		setButton.setOnClickListener(new AgeSetListener(this,picker,this));
		cancelButton.setOnClickListener(new AgeCancelListener(this,this));
	}
	
	@Override
	public void onStart(){
		super.onStart();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_age_picker);
		initViews();
	}
}
