/*
 * Close handler for InfoDialogFragment's button: dismisses the alert dialog passed in at
 * construction.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

class InfoDismissListener implements View.OnClickListener {

    final InfoDialogFragment fragment;
    final Dialog dialog;

    InfoDismissListener(InfoDialogFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
