/*
 * Shows an alert dialog built from a layout resource with an optional title, and wires its
 * continue and email buttons to ContinueListener and EmailListener. The title and body resource
 * ids survive recreation: onSaveInstanceState stores them under "title" and "body", and
 * onCreateDialog reads them back when a saved bundle is passed. The application reference that the
 * continue button needs comes from the hosting activity in onAttach.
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
import org.bribezo.lhc.app.MainApplication;

public class ContinueEmailDialogFragment extends DialogFragment {

    MainApplication app;

    private int titleRes;
    private int bodyRes;

    public ContinueEmailDialogFragment() {
        setRetainInstance(true);
    }
    /**
     * Also takes the application directly, but onAttach later replaces it with the attached
     * activity's application.
     */
    public ContinueEmailDialogFragment(int titleRes, int bodyRes, MainApplication app) {
        this.titleRes = titleRes;
        this.bodyRes = bodyRes;
        this.app = app;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        app = (MainApplication) activity.getApplication();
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
        // A zero title id leaves the dialog without a title.
        if (titleRes != 0) {
            dialogBuilder.setTitle(getActivity().getString(titleRes));
        }

        AlertDialog alertDialog = dialogBuilder.create();

        // The body layout must contain button_continue and button_email; both listeners receive
        // the created dialog so they can dismiss it.
        Button continueButton = (Button) dialogView.findViewById(R.id.button_continue);
        continueButton.setOnClickListener(new ContinueListener(this, alertDialog));

        Button emailButton = (Button) dialogView.findViewById(R.id.button_email);
        emailButton.setOnClickListener(new EmailListener(this, alertDialog));

        return alertDialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("title", titleRes);
        outState.putInt("body", bodyRes);
    }

}
