/*
 * Keeps the warning dialog's OK button enabled exactly while the acknowledgement box is checked.
 */
package org.bribezo.lhc.ui.dialog;

import android.widget.Button;
import android.widget.CompoundButton;

class WarningCheckListener implements CompoundButton.OnCheckedChangeListener {

    final HealthWarningDialogFragment owner;
    final Button okButton;

    WarningCheckListener(HealthWarningDialogFragment owner, Button okButton) {
        this.owner = owner;
        this.okButton = okButton;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking disables the button again, so OK cannot be pressed once the box is cleared.
        if (isChecked) {
            okButton.setEnabled(true);
        } else {
            okButton.setEnabled(false);
        }
    }
}
