/*
 * Close handler for HipWaistHelpDialog: it dismisses the help dialog and does nothing else.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

class HelpCloseListener implements View.OnClickListener {
    final HipWaistHelpDialog owner;
    final Dialog dialog;

    HelpCloseListener(HipWaistHelpDialog owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
