/*
 * Click listener that asks the owning DrinkPatternsActivity to show the water help dialog layout
 * when tapped.
 */
package org.bribezo.questionnaire;

import android.view.View;

class WaterHelpClickListener implements View.OnClickListener {

    final DrinkPatternsActivity activity;

    WaterHelpClickListener(DrinkPatternsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showHelpDialog(R.layout.dialog_water_help);
    }
}
