/*
 * OK handler for the health warning, reachable only after the box is checked: dismisses the
 * dialog, then enables diseases on the host.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import org.bribezo.questionnaire.HealthHistoryActivity;

class WarningOkListener implements View.OnClickListener {

    final HealthWarningDialogFragment owner;
    final Dialog dialog;

    WarningOkListener(HealthWarningDialogFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Activity activity = owner.getActivity();
        // Any other host activity, or none, fails this check, so only the dismiss takes effect.
        if (activity instanceof HealthHistoryActivity) {
            ((HealthHistoryActivity)activity).enableDiseases();
        }
    }

}
