/*
 * Click handler for a cancel button in the age picker: it only dismisses the dialog and leaves the
 * stored age unchanged.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

class AgeCancelListener implements View.OnClickListener {

    final AgePickerDialog owner;
    final Dialog dialog;

    AgeCancelListener(AgePickerDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
