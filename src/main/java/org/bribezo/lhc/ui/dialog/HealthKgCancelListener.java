/*
 * Cancel handler bound by HealthWeightDialog.bindLbsLayout: dismisses the dialog without writing
 * the picker value to the profile.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

class HealthKgCancelListener implements View.OnClickListener {

    final HealthWeightDialog owner;
    final Dialog dialog;

    HealthKgCancelListener(HealthWeightDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
