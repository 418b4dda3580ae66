package org.bribezo.questionnaire;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import org.bribezo.lhc.app.task.UpdateTask;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.ui.dialog.ContinueEmailDialogFragment;
import org.bribezo.lhc.ui.display.EulaDialog;

/**
 * The Class MainMenuActivity.
 */
public class MainMenuActivity extends BaseAdActivity {

	/** The survey button. */
	private Button surveyButton;

	/** The results button. */
	private Button resultsButton;
	
	/** The upgrade button. */
	private Button upgradeButton;
	
	/** The update task. */
	UpdateTask updateTask;

	/** The context of this screen. */
	Context context;
	
	/**
	 * Update results button.
	 */
	private void updateResultsButton(){
        // The results icon shows whether the profile has stored results. onStart also turns the
        // button on or off to match.
        if (getApp().getCurrentProfile().hasResults()) {
            resultsButton.setCompoundDrawablesWithIntrinsicBounds(getResources()
                    .getDrawable(R.drawable.ic_button_results), null, null, null);
        } else {

            resultsButton.setCompoundDrawablesWithIntrinsicBounds(getResources()
                    .getDrawable(R.drawable.ic_button_results_off), null, null, null);
        }
	}
	
	/**
     * Setup clear data button.
     */
    private void setupClearDataButton() {
        Button clearUserDataButton = findViewById(R.id.clear_user_data);
        clearUserDataButton.setVisibility(View.VISIBLE);
        clearUserDataButton.setOnClickListener(new PurchaseDeleteDialogListener(this, this));
    }

	/**
	 * Shows or hides the upgrade button.
	 */
	
	private void updateUpgradeButton() {
		// The upgrade button is hidden once the app is upgraded. This runs on every resume, so the
		// button reflects any upgrade made elsewhere.
		if (getApp().isPaid()) {
			((Button) findViewById(R.id.button_upgrade)).setVisibility(View.GONE);
		} else {
			((Button) findViewById(R.id.button_upgrade)).setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * In debug mode resets the upgrade level and refreshes the upgrade button.
	 */
	final void checkBackup() {
		// Does nothing outside debug mode. In debug mode it resets the upgrade level to 0, saves
		// it, and shows the upgrade button again.
		if (getApp().isDebug()) {
			getApp().setProfileCount(0);
			getApp().saveIndex();
			updateUpgradeButton();
		}
	}
	
	/**
	 * Shows the critical or the backup warning.
	 */
	private void showStartupDialog(){
        // The critical warning takes priority; only one of the two dialogs is shown.
        if (getApp().hasProblem()){
            showCriticalWarningDialog();
        }else {
            showBackupWarningDialog();
        }
	}

	/**
	 * Show about.
	 * 
	 * @param view the view
	 */
	public void appAbout(View view) {
		startActivity(new Intent(this, AboutActivity.class));
	}
	
	/**
	 * Show help.
	 * 
	 * @param view the view
	 */
	public void showHelp(View view) {
		startActivity(new Intent(this, HelpActivity.class));
	}
	
	/**
	 * Show results.
	 * 
	 * @param view the view
	 */
	public  void showResults(View view) {
		startActivity(new Intent(this, SummaryResultActivity.class));
	}
	
	
	
	/**
	 * Start survey.
	 * 
	 * @param view the view
	 */
	public void startSurvey(View view) {
		startActivity(new Intent(this, GeneralActivity.class));
	}
	
	/**
	 * Upgrade options.
	 * 
	 * @param view the view
	 */
	public void upgradeOptions(View view) {
		startActivity(new Intent(this, UpgradeActivity.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;

		// The startup warning is cleared only when none is flagged, so a flagged warning stays set
		// after its dialog is shown.
		if (getApp().hasStartupWarning()) {
			showStartupDialog();
		} else {
            getApp().reset();
		}
		// The dialog is requested before setContentView. It is a fragment shown through a
		// transaction, so it does not depend on the layout.
		setContentView(R.layout.activity_main_menu);
		// Set buttons
		resultsButton = findViewById(R.id.button_results);
		surveyButton = findViewById(R.id.button_survey);
		upgradeButton = findViewById(R.id.button_upgrade);
        surveyButton.setEnabled(true);

        if (getApp().isDebug()) {
            setupClearDataButton();
        }

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// updateTask is cancelled only if it exists, and the reference is dropped so the destroyed
		// activity no longer holds it.
		if (updateTask != null) {
			updateTask.cancel();
		}

		updateTask = null;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean ret = true;
		switch (item.getItemId()) {
		case R.id.action_help:
			openHelp();
			break;
		default:
			ret = super.onOptionsItemSelected(item);
		}
		return ret;
	}
	
	/**
	 * Open help.
	 */
	public void openHelp() {
		startActivity(new Intent(this, HelpActivity.class));
	}

	@Override
	public void onResume() {
		super.onResume();
        new EulaDialog(this).showEulaIfNeeded();
		// On first run the welcome view replaces the menu, and the first-run flag is cleared right
		// away. So the welcome appears only once, even if this screen resumes again later.
		if (getApp().isDirty()) {
			final View mainView = findViewById(R.id.main_menu_view);
			final View welcomeView = findViewById(R.id.welcome_view);
			mainView.setVisibility(View.GONE);
			welcomeView.setVisibility(View.VISIBLE);
			getApp().setDirty(false);
		} else {

			final View mainView = findViewById(R.id.main_menu_view);
			final View welcomeView = findViewById(R.id.welcome_view);
			mainView.setVisibility(View.VISIBLE);
			welcomeView.setVisibility(View.GONE);
		}

		updateUpgradeButton();
	}
	
	@Override
	public void onStart() {
		super.onStart();

		// enable results button if the user has results
        Profile user = getApp().getCurrentProfile();
        resultsButton.setEnabled(user.hasResults());

		updateResultsButton();
	}
	
	/**
	 * Show a dialog with warning about critical bug.
	 */

	public void showCriticalWarningDialog(){
		// Any dialog already shown with the "dialog" tag is removed in the same transaction, so
		// the two startup dialogs never stack. Adding the transaction to the back stack lets Back
		// undo it.
		FragmentTransaction ft = getFragmentManager().beginTransaction();

		//fetch and destroy last existing dialog
		Fragment existingDialog = getFragmentManager().findFragmentByTag("dialog");
		if (existingDialog != null) {
			ft.remove(existingDialog);
		}

		ft.addToBackStack(null);

		new ContinueEmailDialogFragment(R.string.read_critical, R.layout.dialog_warning_critical, getApp()).show(ft, "dialog");

	}


	/**
	 * Show a dialog with warning about backup mode.
	 */

	public void showBackupWarningDialog(){
		FragmentTransaction ft = getFragmentManager().beginTransaction();

		//fetch and destroy last existing dialog
		Fragment existingDialog = getFragmentManager().findFragmentByTag("dialog");
		if (existingDialog != null) {
			ft.remove(existingDialog);
		}

		ft.addToBackStack(null);

		new ContinueEmailDialogFragment(R.string.read_from_backup, R.layout.dialog_warning_backup, getApp()).show(ft, "dialog");

	}
	
}
