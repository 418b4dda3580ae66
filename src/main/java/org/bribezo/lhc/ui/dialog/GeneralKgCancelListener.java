/*
 * Cancel handler bound by GeneralWeightDialog.bindLbsLayout: dismisses the dialog without writing
 * the picker value to the profile.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

class GeneralKgCancelListener implements View.OnClickListener {

    final GeneralWeightDialog owner;
    final Dialog dialog;

    GeneralKgCancelListener(GeneralWeightDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
