package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

/**
 * Stores the picker value as the waist in cm, refreshes the waist field and then closes the dialog.
 */
class WaistSetCmListener implements View.OnClickListener{
		final WaistPickerDialog  owner;
		final NumberPicker picker; 
		final Dialog dialog;
		WaistSetCmListener(WaistPickerDialog owner,NumberPicker picker,Dialog dialog){
			this.owner = owner;
			this.picker = picker;
			this.dialog = dialog;
			
		}
		@Override
		public void onClick(View v) {
			// setWaist takes the picker value as centimetres, while the inch listener calls
			// setWaistInches instead.
			owner.profile.setWaist(picker.getValue());
			owner.activity.updateWaistField();
			dialog.dismiss();
		}
	}
