/*
 * Opens the survey screen that matches a navigation position, from 0 for the general section to 8
 * for the completion screen. It does nothing when the position is out of range or the current
 * activity already is the target screen.
 */
package org.bribezo.lhc.ui.provider;

import android.app.Activity;
import android.content.Intent;

import org.bribezo.questionnaire.DarmActivity;
import org.bribezo.questionnaire.DrinkPatternsActivity;
import org.bribezo.questionnaire.EatingPatternsActivity;
import org.bribezo.questionnaire.FoodActivity;
import org.bribezo.questionnaire.GeneralActivity;
import org.bribezo.questionnaire.HealthHistoryActivity;
import org.bribezo.questionnaire.PhysicalActivity;
import org.bribezo.questionnaire.StressActivity;
import org.bribezo.questionnaire.SurveyCompletedActivity;
import org.bribezo.lhc.app.MainApplication;
import org.bribezo.lhc.core.Profile;

public class NavigationHelper {

	public static void goToPostion(int pos, MainApplication app, Profile user, Activity c) {
		
		Intent intent = null;
		
		// At most one branch matches, because each one checks a different position; e.g. position
		// 2 from a GeneralActivity opens DrinkPatternsActivity, while position 2 from a
		// DrinkPatternsActivity leaves intent null.
		if (pos == 0 && !(c instanceof GeneralActivity)) {
			intent = new Intent(c, GeneralActivity.class);
		}
		if (pos == 1 && !(c instanceof HealthHistoryActivity)) {

			intent = new Intent(c, HealthHistoryActivity.class);
		}
		if (pos == 2 && !(c instanceof DrinkPatternsActivity)) {

			intent = new Intent(c, DrinkPatternsActivity.class);
		}
		if (pos == 3 && !(c instanceof EatingPatternsActivity)) {

			intent = new Intent(c, EatingPatternsActivity.class);
		}
		if (pos == 4 && !(c instanceof FoodActivity)) {

			intent = new Intent(c, FoodActivity.class);
		}
		if (pos == 5 && !(c instanceof DarmActivity)) {
			intent = new Intent(c, DarmActivity.class);
		}
		if (pos == 6 && !(c instanceof PhysicalActivity)) {
			intent = new Intent(c, PhysicalActivity.class);
		}
		if (pos == 7 && !(c instanceof StressActivity)) {

			intent = new Intent(c, StressActivity.class);
		}
		if (pos == 8 && !(c instanceof SurveyCompletedActivity)) {

			intent = new Intent(c, SurveyCompletedActivity.class);
		}
		
		if(intent!=null) {
			// FLAG_ACTIVITY_CLEAR_TOP finishes the activities above the target when it is already
			// in the task, instead of stacking a new copy on top.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			c.startActivity(intent);
		}
		
		return;
	}
}
