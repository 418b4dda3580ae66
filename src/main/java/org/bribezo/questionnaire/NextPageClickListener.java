/*
 * Hands each click on the attached view to goNextPart on the survey part given at construction,
 * without looking at any answers first.
 */
package org.bribezo.questionnaire;

import android.view.View;

import org.bribezo.lhc.ui.provider.SurveyPart;

class NextPageClickListener implements View.OnClickListener {
    final DrinkPatternsActivity activity;
    final SurveyPart partActivity;

    NextPageClickListener(final DrinkPatternsActivity activity, final SurveyPart partActivity) {
        this.activity = activity;
        this.partActivity = partActivity;
    }

    @Override
    public void onClick(View v) {
        partActivity.goNextPart();
    }
}
