/*
 * Click listener that only dismisses the hip dialog it was given, without saving the picker value.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

class HipCancelListener implements View.OnClickListener{
	final HipPickerDialog owner;
	final Dialog dialog;
	
	HipCancelListener(HipPickerDialog owner, Dialog dialog){
		this.owner = owner;
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}	
}
