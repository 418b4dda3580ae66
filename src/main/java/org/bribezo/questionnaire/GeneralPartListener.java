/*
 * Moves the questionnaire on from the general screen on each click. It calls goNextPart on
 * partActivity, the second activity passed to the constructor.
 */
package org.bribezo.questionnaire;

import android.view.View;

class GeneralPartListener implements View.OnClickListener {
    final GeneralActivity activity;
    final GeneralActivity partActivity;

    GeneralPartListener(final GeneralActivity activity, final GeneralActivity partActivity) {
        this.activity = activity;
        this.partActivity = partActivity;
    }

    @Override
    public void onClick(View v) {
        partActivity.goNextPart();
    }
}
