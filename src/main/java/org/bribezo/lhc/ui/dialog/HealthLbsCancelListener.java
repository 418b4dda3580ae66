/*
 * Cancel handler bound by HealthWeightDialog.bindKgLayout: dismisses the dialog and leaves the
 * profile's weight loss as it was.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

class HealthLbsCancelListener implements View.OnClickListener {
    final HealthWeightDialog owner;
    final Dialog dialog;

    HealthLbsCancelListener(HealthWeightDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
