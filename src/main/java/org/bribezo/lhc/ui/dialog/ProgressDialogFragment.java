/*
 * DialogFragment that builds a non-cancelable horizontal ProgressDialog running from 0 to 100. It
 * exposes the dialog through getProgressDialog so callers can advance the progress and change the
 * message.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import org.bribezo.questionnaire.R;

public class ProgressDialogFragment extends DialogFragment{
	private ProgressDialog progressDialog;
	
	/**
	 * Returns null until onCreateDialog has run.
	 */
	public ProgressDialog getProgressDialog(){
		return progressDialog;
	}
	
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState){
		progressDialog = new ProgressDialog( getActivity());
		progressDialog.setCancelable(false);
		progressDialog.setTitle( getString(R.string.calculate_dialog_label) );
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setProgress(0);
		progressDialog.setMax(100);
		progressDialog.setMessage(getString(R.string.calculate_dialog_label_progress_1));
		// Back key presses are swallowed by BackKeyBlocker.
		DialogInterface.OnKeyListener keyListener = new BackKeyBlocker(this);
		progressDialog.setOnKeyListener(keyListener);
		return progressDialog;
	}
}
