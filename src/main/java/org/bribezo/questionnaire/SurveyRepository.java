package org.bribezo.questionnaire;

import org.bribezo.lhc.app.MainApplication;
import org.bribezo.lhc.core.Profile;

/**
 * Saves the answers of the survey screens through the application, which writes the profile and
 * flags a problem if it could not be saved.
 */
class SurveyRepository {

	/**
	 * Application whose checkSaved does the writing; this class keeps no state of its own.
	 */
	final MainApplication app;

	SurveyRepository(MainApplication app) {
		this.app = app;
	}

	/**
	 * Saves the profile.
	 * 
	 * @param profile the profile
	 */
	void save(Profile profile) {
		app.checkSaved(profile);
	}

	/**
	 * Saves the profile.
	 * 
	 * @param profile the profile
	 */
	void saveSurvey(Profile profile) {
		// Identical to save(); both hand the profile to checkSaved.
		app.checkSaved(profile);
	}
}
