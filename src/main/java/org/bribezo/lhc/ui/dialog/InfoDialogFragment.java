/*
 * Alert dialog that shows a body layout with an optional title and a close button that dismisses
 * it. The title and body resource ids are saved under "title" and "body" and restored in
 * onCreateDialog when a bundle is passed.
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

public class InfoDialogFragment extends DialogFragment {

    private int titleRes;
    private int bodyRes;

    /**
     * Only this no-argument constructor asks for the instance to be retained.
     */
    public InfoDialogFragment() {
        setRetainInstance(true);
    }

    /**
     * A title of 0 makes onCreateDialog add no title.
     */
    public InfoDialogFragment(int bodyRes) {
        titleRes = 0;
        this.bodyRes = bodyRes;
    }

    public InfoDialogFragment(int titleRes, int bodyRes) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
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
        if (titleRes != 0) {
            dialogBuilder.setTitle(getActivity().getString(titleRes));
        }

        AlertDialog alertDialog = dialogBuilder.create();

        // The body layout must contain button_close.
        Button closeButton = (Button) dialogView.findViewById(R.id.button_close);
        closeButton.setOnClickListener(new InfoDismissListener(this, alertDialog));

        return alertDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("title", titleRes);
        outState.putInt("body", bodyRes);
    }
}
