package org.bribezo.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import java.util.logging.Logger;

import org.bribezo.lhc.ui.dialog.ProgressDialogFragment;
import org.bribezo.lhc.ui.dialog.SurveyUpgradeDialogFragment;
import org.bribezo.lhc.ui.progress.ProgressHandler;
import org.bribezo.lhc.ui.provider.SurveyPart;
import org.bribezo.lhc.util.ProgressListener;

/**
 * Last survey screen (index 8). Going on calculates the results on a background thread behind a
 * progress dialog and then opens SummaryResultActivity; unpaid users are offered the upgrade
 * first.
 */
public class SurveyCompletedActivity extends BaseSurveyActivity implements SurveyPart {

    Logger logger = Logger.getLogger(SurveyCompletedActivity.class.getName());

    /** Shown while the results are calculated; SurveySubmitRunnable dismisses it. */
    ProgressDialogFragment progressDialog;

    /** Receives the model's progress and passes it on to the dialog. */
    ProgressListener progressPresenter;

    @Override
    protected void setupSurveyPart() {
        // Without a part selector the current part is left unchanged; index 8 is set only when the
        // selector exists.
        if (partSelector != null) {
            // Index 8 follows StressActivity at 7.
            partSelector.setSelectedItem(8);
            surveyData.setCurrentPart(8);
            partSelector.setSurveyPart(this);
        }
    }

    /**
     * Binds the result, back and e-mail buttons.
     */
    private void bindButtons() {
        Button resultButton = findViewById(R.id.button_survey_result);
        // The result button and goNextPart() both lead to proceedToResult(), so both pass the
        // upgrade check.
        resultButton.setOnClickListener(new SurveyResultClickListener(this));

        Button backButton = findViewById(R.id.button_survey_back);
        backButton.setOnClickListener(new SurveyBackClickListener(this));

        Button emailButton = findViewById(R.id.button_survey_email);
        emailButton.setOnClickListener(new SurveyEmailClickListener(this, this));
    }

    /**
     * Unpaid users see the upgrade offer first; its "don't upgrade" button goes on through
     * openSummary().
     */
    void proceedToResult() {
        if (!app.isPaid()) {
            SurveyUpgradeDialogFragment fragment = new SurveyUpgradeDialogFragment(this);
            // Shown instead of the calculation; nothing starts until the dialog calls
            // openSummary().
            fragment.show(getFragmentManager(), "dialog");
        } else {
            openSummary();
        }
    }

    /**
     * Starts the calculation when no calculation is running; SurveySubmitRunnable calls this again
     * once the results are stored, and that call opens the summary.
     */
    public void openSummary() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialogFragment();
            progressDialog.show(getFragmentManager(), "progress");
            // The dialog is added now, so the background thread can dismiss it at any time.
            getFragmentManager().executePendingTransactions();
            // Made on this thread, so the updates from the background thread are posted here.
            progressPresenter = new ProgressHandler(progressDialog,
                    getResources().getStringArray(R.array.calculate_dialog_progress));
            // The thread is not kept; the runnable holds this activity and calls openSummary()
            // back when done.
            new Thread(new SurveySubmitRunnable(this)).start();
            return;
        }
        // Cleared first, so a later openSummary() starts a fresh calculation instead of reopening
        // the summary.
        progressDialog = null;
        startActivity(new Intent(this, SummaryResultActivity.class));
        // Called right after startActivity, so this slide replaces the default transition.
        overridePendingTransition(R.anim.move_from_right, R.anim.move_left);
    }

    @Override
    public void goNextPart() {
        proceedToResult();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.move_from_left, R.anim.move_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_completed);
        // setContentView must come first, or the buttons cannot be found.
        bindButtons();
    }
}
