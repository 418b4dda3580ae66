package org.bribezo.questionnaire;

import org.bribezo.lhc.app.MainApplication;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.util.ProgressListener;
import org.robolectric.RuntimeEnvironment;

/** Fills the app's current profile and runs the model the way SurveySubmitRunnable does. */
final class FinishedSurvey {

    private FinishedSurvey() {
    }

    static MainApplication run() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // Loading replaces the current profile object, so it is done only when nothing is loaded
        // yet.
        if (!app.isLoaded()) {
            app.load();
        }
        Profile profile = app.getCurrentProfile();
        // These answers are enough for the model run below.
        profile.setGender(0);
        profile.setAge(52);
        profile.setHeight(175);
        profile.setWeight(104);
        profile.setWaist(112);
        profile.setSmoking(true);
        // The order follows the submit path: model first, then savePlan, then checkSaved, so the
        // saving steps see the results.
        calculate(app);
        app.savePlan(profile);
        app.checkSaved(profile);
        return app;
    }

    /** Runs the model on the current profile with no progress shown. */
    static void calculate(MainApplication app) {
        // The listener ignores progress, since tests only need the finished model.
        app.optimize(new ProgressListener() {
            @Override
            public void reset() {
            }

            @Override
            public void setProgress(int progress) {
            }

            @Override
            public void setMax(int max) {
            }
        });
    }
}

