/*
 * Continue handler: closes the dialog, then resets the application state.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.view.View;

class ContinueListener implements View.OnClickListener {

    final ContinueEmailDialogFragment owner;
    final Dialog dialog;

    ContinueListener(ContinueEmailDialogFragment owner, Dialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // app stays null until the fragment is attached or built with the three-argument
        // constructor, and the reset is skipped in that case.
        if (owner.app != null) {
            owner.app.reset();
        }
    }
}
