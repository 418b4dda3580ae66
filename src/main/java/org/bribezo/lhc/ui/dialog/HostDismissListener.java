package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

class HostDismissListener implements View.OnClickListener {

    final AgePickerDialog owner;
    final Dialog dialog;

    HostDismissListener(AgePickerDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
