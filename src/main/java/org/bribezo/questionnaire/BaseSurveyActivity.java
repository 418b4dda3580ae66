package org.bribezo.questionnaire;

import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageButton;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.ui.dialog.CloseableDialog;
import org.bribezo.lhc.ui.dialog.MessageDialogFragment;
import org.bribezo.lhc.ui.provider.NavigationHelper;
import org.bribezo.lhc.ui.provider.SurveyNavigationActionProvider;

/**
 * Base of the survey screens: holds the answers, the part selector of the action bar, the help
 * dialogs and the saving of the answers.
 */
public class BaseSurveyActivity extends BaseAdActivity {

	/**
	 * The answers of the survey. All four names hold the same object, the application's current
	 * profile.
	 */
	Profile user;
	Profile surveyData;
	Profile answers;
	Profile survey;

	/**
	 * The part selector of the action bar. All four names hold the same object; they stay null
	 * until the options menu is created.
	 */
	SurveyNavigationActionProvider navigationBar;
	SurveyNavigationActionProvider navigation;
	SurveyNavigationActionProvider navigator;
	SurveyNavigationActionProvider partSelector;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This is read after super.onCreate, which sets app and loads the stored profile on first
		// use.
		Profile profile = getApp().getCurrentProfile();
		user = profile;
		surveyData = profile;
		answers = profile;
		survey = profile;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.survey, menu);
		// The cast needs the action_navigation menu item to declare SurveyNavigationActionProvider
		// as its action provider.
		SurveyNavigationActionProvider provider = (SurveyNavigationActionProvider) menu.findItem(
				R.id.action_navigation).getActionProvider();
		// All four fields are set before the hooks run, so overrides may use any of them.
		navigationBar = provider;
		navigation = provider;
		navigator = provider;
		partSelector = provider;
		// Each screen overrides one of these hooks to select its part in the navigation.
		setupNavigation();
		markSurveyPosition();
		onSurveyStepEntered();
		setupSurveyPart();
		// Returning true makes the menu show.
		return true;
	}

	/**
	 * Hook called once the navigation exists.
	 */
	protected void setupNavigation() {
	}

	/**
	 * Hook called once the navigation exists.
	 */
	protected void markSurveyPosition() {
	}

	/**
	 * Hook called once the navigation exists.
	 */
	protected void onSurveyStepEntered() {
	}

	/**
	 * Hook called once the navigation exists.
	 */
	protected void setupSurveyPart() {
	}

	/**
	 * Saves the answers and opens the given part.
	 * 
	 * @param part the position of the part
	 * @return the position of the part
	 */
	public int goPart(int part) {
		// checkSaved runs before navigation, so whatever saving it does is finished before the
		// next part opens.
		getApp().checkSaved(surveyData);
		NavigationHelper.goToPostion(part, getApp(), surveyData, this);
		return part;
	}

	/**
	 * Goes back to the previous part.
	 */
	public void goPrevPart() {
		// This leaves through the normal back handling and has no save call, unlike goPart.
		onBackPressed();
	}

	/**
	 * Gets the active parts.
	 * 
	 * @return the active parts
	 */
	public int getActiveParts() {
		return surveyData.getActiveParts();
	}

	/**
	 * Gets the store of the answers.
	 * 
	 * @return the store
	 */
	SurveyRepository getSurveyRepository() {
		// A new store is built on every call, and getResultsData and getAnswersStore do the same.
		return new SurveyRepository(getApp());
	}

	/**
	 * Gets the store of the answers.
	 * 
	 * @return the store
	 */
	SurveyRepository getResultsData() {
		return new SurveyRepository(getApp());
	}

	/**
	 * Gets the store of the answers.
	 * 
	 * @return the store
	 */
	SurveyRepository getAnswersStore() {
		return new SurveyRepository(getApp());
	}

	/**
	 * Shows a help layout in a dialog. The layout needs a button_close.
	 * 
	 * @param layout the layout
	 */
	void showHelpDialog(int layout) {
		new CloseableDialog(this, layout).show();
	}

	/**
	 * Shows a help layout in a dialog when the button is clicked.
	 * 
	 * @param button the button
	 * @param layout the layout
	 */
	void showHelpDialog(ImageButton button, int layout) {
		// This only registers the listener, and the dialog opens on each click.
		button.setOnClickListener(new HelpButtonListener(this, layout));
	}

	/**
	 * Shows a help layout in a dialog when the button is clicked.
	 * 
	 * @param button the button
	 * @param layout the layout
	 */
	void bindHelpButton(ImageButton button, int layout) {
		showHelpDialog(button, layout);
	}

	/**
	 * Shows a help layout in a dialog when the button is clicked.
	 * 
	 * @param button the button
	 * @param layout the layout
	 */
	void bindButtonAction(ImageButton button, int layout) {
		showHelpDialog(button, layout);
	}

	/**
	 * Shows a layout in a dialog fragment. The layout needs a button_close.
	 * 
	 * @param layout the layout
	 */
	void showMessageDialog(int layout) {
		// The tag "dialog" is shared by every message dialog shown this way.
		new MessageDialogFragment(layout).show(getFragmentManager(), "dialog");
	}

	/**
	 * Shows a layout in a dialog. The layout needs a button_close.
	 * 
	 * @param layout the layout
	 */
	void showLayoutDialog(int layout) {
		// This is the same as showHelpDialog(int), which does not use a fragment.
		showHelpDialog(layout);
	}
}
