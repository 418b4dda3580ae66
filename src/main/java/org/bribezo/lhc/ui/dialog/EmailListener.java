/*
 * Email handler: asks the hosting activity to send an error report, then closes the dialog.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.bribezo.questionnaire.BaseAdActivity;

class EmailListener implements View.OnClickListener {

    final ContinueEmailDialogFragment owner;
    final Dialog dialog;

    EmailListener(ContinueEmailDialogFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Activity activity = owner.getActivity();
        // A detached fragment returns a null activity, which fails this instanceof check, so then
        // only the dismiss happens.
        if (activity instanceof BaseAdActivity) {
            ((BaseAdActivity) activity).sendErrorReport();
        }
        dialog.dismiss();
    }
}
