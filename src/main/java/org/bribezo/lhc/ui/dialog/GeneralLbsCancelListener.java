/*
 * Cancel handler bound by GeneralWeightDialog.bindKgLayout: dismisses the dialog and leaves the
 * profile's body weight as it was.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

class GeneralLbsCancelListener implements View.OnClickListener {
    final GeneralWeightDialog owner;
    final Dialog dialog;

    GeneralLbsCancelListener(GeneralWeightDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
