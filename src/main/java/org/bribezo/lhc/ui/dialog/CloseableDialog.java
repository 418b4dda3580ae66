/*
 * Shows a title-less dialog built from a caller-supplied layout and makes that layout's close
 * button dismiss it.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;

import org.bribezo.questionnaire.R;

public class CloseableDialog extends Dialog {
  private int layoutId;

	public CloseableDialog(Context context, int layout) {
		super(context);
    this.layoutId = layout;
	}
	
	@Override
	public void onStart() {
		super.onStart();
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(layoutId);
		// The layout must contain a Button with id button_close, because it is cast and used
		// without a null check.
		Button cancel = (Button)findViewById(R.id.button_close);
		cancel.setOnClickListener(new CloseableDialogListener(this, this));
	}
}
