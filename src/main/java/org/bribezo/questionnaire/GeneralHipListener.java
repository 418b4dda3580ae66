/*
 * Opens the activity's hip dialog whenever the attached view is clicked, and keeps no other state.
 */
package org.bribezo.questionnaire;

import android.view.View;

class GeneralHipListener implements View.OnClickListener {
    final GeneralActivity activity;

    GeneralHipListener(final GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showHipDialog();
    }
}
