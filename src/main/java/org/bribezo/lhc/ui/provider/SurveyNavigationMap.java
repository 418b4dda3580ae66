/*
 * Reports whether next and previous survey navigation is available. isPrevActive is true once the
 * profile captured at construction is past part 0.
 */
package org.bribezo.lhc.ui.provider;

import org.bribezo.lhc.app.MainApplication;
import org.bribezo.lhc.core.Profile;

public class SurveyNavigationMap {

	private MainApplication app;
	private Profile user;
	
	public SurveyNavigationMap(MainApplication app) {
		this.app = app;
		this.user = app.getCurrentProfile();
	}

	public boolean isNextActive()
	{
		return true;
	}
	
	public boolean isPrevActive()
	{
		return user.getCurrentPart() > 0;
	}
}
