/*
 * Dialog for entering hip size in cm or inches; its listeners share the profile and read and
 * update it. onStart picks the layout from the unit system and calls the matching bind method. The
 * unit label listeners swap the layout, flip the unit system and rebind, then carry the old value
 * over through setCmValue or setInchValue. The unit system must change before binding, because
 * PickerHelper.setupHipPicker chooses its range from it.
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
import org.bribezo.lhc.core.sort.UnitConverter;
import org.bribezo.lhc.ui.PickerHelper;

public class HipPickerDialog extends Dialog {
	GeneralActivity activity;
	Profile measurements;
	
	public HipPickerDialog(GeneralActivity activity, Profile measurements) {
		super(activity);
		this.activity = activity;
		this.measurements = measurements;
	}

	/**
	 * Inch layout: the cm label, when the layout has one, switches to cm; set saves inches and
	 * cancel just closes.
	 */
	final void bindInchLayout(){
		Button setButton = (Button) findViewById(R.id.button_set);
		Button cancelButton = (Button) findViewById(R.id.button_cancel);
		
		TextView cmTextLabel = (TextView) findViewById(R.id.unit_label_cm);
			
		NumberPicker inchPicker = (NumberPicker) findViewById(R.id.numberPicker1);
		PickerHelper.setupHipPicker(inchPicker, measurements);
		inchPicker.setWrapSelectorWheel(false);
		
		if( cmTextLabel != null){
			cmTextLabel.setOnClickListener( new HipCmLabelListener(this ,inchPicker, this));
		}
		setButton.setOnClickListener( new HipSetInchesListener( this ,inchPicker, this));
		cancelButton.setOnClickListener(new HipCancelListener( this, this));
	}
	/**
	 * Binds the same picker id as bindInchLayout, so both rely on each layout using the
	 * numberPicker1 id.
	 */
	final void bindCmLayout(){
		Button setButton = (Button) findViewById(R.id.button_set);
		Button cancelButton = (Button) findViewById(R.id.button_cancel);
		
		TextView inchTextLabel = (TextView) findViewById(R.id.unit_label_inch);
		
		NumberPicker cmPicker = (NumberPicker) findViewById(R.id.numberPicker1);
		PickerHelper.setupHipPicker(cmPicker, measurements);
		cmPicker.setWrapSelectorWheel(false);
		
		if( inchTextLabel != null){
			inchTextLabel.setOnClickListener( new HipInchLabelListener(this, cmPicker, this));
		}
		setButton.setOnClickListener( new HipSetCmListener( this, cmPicker, this));
		cancelButton.setOnClickListener(new HipDismissListener( this, this));
	}
	
	/**
	 * Converts an inch value to cm and shows it on the newly bound picker. bindCmLayout must run
	 * first so the picker has its cm range; NumberPicker clamps values outside that range.
	 */
	protected void setCmValue(int inchValue){
		NumberPicker cmPicker = (NumberPicker) findViewById(R.id.numberPicker1);
		cmPicker.setValue( UnitConverter.inchesToCm( inchValue ));		
	}
	/**
	 * Counterpart for the inch layout, converting cm to inches after bindInchLayout.
	 */
	protected void setInchValue( int cmValue){
		NumberPicker inchPicker = (NumberPicker) findViewById(R.id.numberPicker1);
		inchPicker.setValue( UnitConverter.cmToInches( cmValue ));			
	}

	@Override
	public void onStart(){
		super.onStart();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Unit system 0 shows the cm layout, unit system 1 the inch layout.
		if(measurements.getUnitSystem() == 0){
			setContentView(R.layout.dialog_hip_picker);
			bindCmLayout();
		}else{
			setContentView(R.layout.dialog_hip_picker_inch);
			bindInchLayout();
		}

	}
}
