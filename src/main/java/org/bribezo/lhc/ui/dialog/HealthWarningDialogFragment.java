/*
 * Warning dialog that makes the user tick an acknowledgement box before the OK button works. OK
 * calls enableDiseases and close calls clearDiseases on a hosting HealthHistoryActivity, and both
 * dismiss the dialog. The title and body resource ids start at fixed values, are saved under
 * "title" and "body", and are read back from the bundle when the dialog is recreated.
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
import android.widget.CheckBox;

import org.bribezo.questionnaire.R;

public class HealthWarningDialogFragment extends DialogFragment {

    private int titleRes;
    private int bodyRes;

    public HealthWarningDialogFragment() {
        this.titleRes = R.string.ill_help_warning_dialog_title;
        this.bodyRes = R.layout.dialog_warning_health;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        LayoutInflater inflater;

        if (savedInstanceState != null) {
            this.titleRes = savedInstanceState.getInt("title");
            this.bodyRes = savedInstanceState.getInt("body");
        }

        inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(bodyRes, null);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity()).setView(dialogView);
        dialogBuilder.setIcon(R.drawable.ic_warning);
        if (titleRes != 0) {
            dialogBuilder.setTitle(getActivity().getString(titleRes));
        }

        AlertDialog alertDialog = dialogBuilder.create();
        // The body layout must provide i_understand_checkbox, button_ok and button_close.
        CheckBox checkBox = (CheckBox) dialogView.findViewById(R.id.i_understand_checkbox);
        Button okButton = (Button) dialogView.findViewById(R.id.button_ok);
        checkBox.setOnCheckedChangeListener(new WarningCheckListener(this, okButton));

        // OK starts disabled whatever the box's initial state is; only a later check change
        // through WarningCheckListener enables it.
        okButton.setEnabled(false);
        okButton.setOnClickListener(new WarningOkListener(this, alertDialog));

        Button closeButton = (Button) dialogView.findViewById(R.id.button_close);
        closeButton.setOnClickListener(new WarningCloseListener(this, alertDialog));

        return alertDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("title", titleRes);
        outState.putInt("body", bodyRes);
    }

}
