/*
 * Shows a message dialog whose body is a layout resource inflated into an AlertDialog, with an
 * optional title and a close button that dismisses it. The title and body resource ids are kept
 * across recreation through the saved instance state.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import org.bribezo.questionnaire.R;

/**
 * This is a static dialog, and requires only a layout id to display.
 *
 */
public class MessageDialogFragment extends DialogFragment{
  /**
   * Zero means no title is set; the one-argument constructor always leaves it at zero.
   */
  private int titleRes;
  private int bodyRes;
  public MessageDialogFragment() {
    super();
    setRetainInstance(true);
  }

  public MessageDialogFragment(int body) {
    this.titleRes = 0;
    this.bodyRes = body;
  }

	@Override
	public void onAttach(Activity activity) {
			super.onAttach(activity);
	}



  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    super.onCreateDialog(savedInstanceState);
    // Restores the ids written by onSaveInstanceState and replaces whatever the constructor set.
    if (savedInstanceState != null) {
      this.titleRes = savedInstanceState.getInt("title");
      this.bodyRes = savedInstanceState.getInt("body");
    }
    LayoutInflater inflater = getActivity().getLayoutInflater();
    View content = inflater.inflate(bodyRes, null);
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity()).setView(content);

    if (titleRes != 0) {
      dialogBuilder.setTitle(getActivity().getString(titleRes));
    }
    AlertDialog dialog = dialogBuilder.create();
    // The body layout must contain a Button with id button_close, because it is used without a
    // null check.
    Button closeButton = (Button) content.findViewById(R.id.button_close);
    closeButton.setOnClickListener(new MessageDialogListener(this, dialog));
    return dialog;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("title", titleRes);
    outState.putInt("body", bodyRes);
  }

}
