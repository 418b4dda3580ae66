/*
 * Drives the survey screens as a user would, through the Screens helpers and Touch, and checks
 * what the answers put into the current Profile and its calculated scores. openGeneral and
 * answerSurvey walk the parts in order by their Next controls. newMan, scoreOf and resultWith
 * instead open single parts for a fresh profile, run FinishedSurvey.calculate and read the scores.
 * Tests then compare the scores of two answer sets, so they check that answers change the model,
 * not exact values.
 */
package org.bribezo.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.util.SparseArray;
import android.widget.Spinner;
import java.util.function.Consumer;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.app.MainApplication;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.uix.SeekSelectorLayout;
import org.bribezo.lhc.uix.SelectorLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurveyFlowTest {

    /** Opens General from the main menu's survey button and enters a man of 45, 180 cm, 85 kg. */
    private GeneralActivity openGeneral() {
        MainMenuActivity menu = Robolectric.buildActivity(MainMenuActivity.class).setup().get();
        Screens.click(menu, R.id.button_survey);
        GeneralActivity general = Screens.next(menu, GeneralActivity.class);
        // Only the gender goes through a control; age, height and weight are set directly on the
        // current profile.
        Screens.click(general, R.id.male_button);
        Profile profile = general.getApp().getCurrentProfile();
        profile.setAge(45);
        profile.setHeight(180);
        profile.setWeight(85);
        return general;
    }

    /**
     * Walks from the main menu through every part by its Next control up to Survey completed,
     * answering one control each on Darm, Physical and Stress.
     */
    private SurveyCompletedActivity answerSurvey() {
        // Each nextPart clicks Next and opens the part that was started, failing if it is not the
        // expected class. The chain runs General, HealthHistory, DrinkPatterns, EatingPatterns,
        // Food, Darm, Physical, Stress, SurveyCompleted.
        HealthHistoryActivity health = Screens.nextPart(openGeneral(), HealthHistoryActivity.class);
        DrinkPatternsActivity drink = Screens.nextPart(health, DrinkPatternsActivity.class);
        EatingPatternsActivity eating = Screens.nextPart(drink, EatingPatternsActivity.class);
        FoodActivity food = Screens.nextPart(eating, FoodActivity.class);
        DarmActivity darm = Screens.nextPart(food, DarmActivity.class);
        // These three answers are read back from the profile in
        // answeredSurveyIsCalculatedAndOpensTheSummary: excellent, sport level 3, feel rested.
        Screens.click(darm, R.id.checkbox_excellent);
        PhysicalActivity physical = Screens.nextPart(darm, PhysicalActivity.class);
        ((SeekSelectorLayout) physical.findViewById(R.id.seek_sport)).setNumSelected(3);
        StressActivity stress = Screens.nextPart(physical, StressActivity.class);
        Screens.click(stress, R.id.checkbox_feel_rested);
        return Screens.nextPart(stress, SurveyCompletedActivity.class);
    }

    @Test
    public void partSelectorOpensOnlyThePartsReachedAndBackLeavesThePart() {
        HealthHistoryActivity health = Screens.nextPart(openGeneral(), HealthHistoryActivity.class);
        DrinkPatternsActivity drink = Screens.nextPart(health, DrinkPatternsActivity.class);
        EatingPatternsActivity eating = Screens.nextPart(drink, EatingPatternsActivity.class);
        FoodActivity food = Screens.nextPart(eating, FoodActivity.class);
        Spinner selector = (Spinner) food.getWindow().getDecorView().findViewById(R.id.activity_spinner);
        // Positions count the parts from General at 0, so Food is 4, DrinkPatterns is 2 and
        // Physical is 6.
        assertEquals(4, selector.getSelectedItemPosition());
        selector.performClick();
        // Physical is two parts ahead of Food, not reached yet
        selector.setSelection(6);
        Touch.idle();
        // Choosing an unreached part must start nothing.
        assertNull(shadowOf(food).getNextStartedActivity());
        selector.setSelection(2);
        Touch.idle();
        // Position 2 was reached, so choosing it starts DrinkPatterns.
        DrinkPatternsActivity again = Screens.next(food, DrinkPatternsActivity.class);
        again.onBackPressed();
        assertTrue(again.isFinishing());
    }

    private Dialog upgradePrompt(SurveyCompletedActivity completed) {
        // For an unpaid user, the results button shows a dialog fragment tagged "dialog" instead
        // of starting a screen.
        Screens.click(completed, R.id.button_survey_result);
        DialogFragment prompt = (DialogFragment) completed.getFragmentManager().findFragmentByTag("dialog");
        assertNotNull("an unpaid user is offered the upgrade", prompt);
        return prompt.getDialog();
    }

    @Test
    public void answeredSurveyIsCalculatedAndOpensTheSummary() throws Exception {
        SurveyCompletedActivity completed = answerSurvey();
        Profile profile = completed.getApp().getCurrentProfile();
        assertTrue(profile.getExcellent());
        assertEquals(3, profile.getSportLevel());
        assertTrue(profile.isFeelRested());

        Dialog prompt = upgradePrompt(completed);
        // performClick returns true only when a click listener is set, so this also checks the
        // button is wired.
        assertTrue(prompt.findViewById(R.id.button_dont_upgrade).performClick());
        // The progress fragment is present while the calculation runs. idleUntil then runs the
        // main looper until an activity start appears; peek leaves that start in place for the
        // check below.
        assertNotNull("the progress is shown", completed.getFragmentManager().findFragmentByTag("progress"));
        Screens.idleUntil(() -> shadowOf(completed).peekNextStartedActivity() != null);
        assertNull("the progress is dismissed", completed.getFragmentManager().findFragmentByTag("progress"));

        // Date, advice list and score are all set by the calculation.
        assertNotNull(profile.getDate());
        assertFalse(profile.getAdviceList().isEmpty());
        assertNotNull(profile.getScore());
        // getNextStartedActivity takes the start that peek saw, which must be the summary.
        assertEquals(SummaryResultActivity.class.getName(),
                shadowOf(completed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void upgradeOfThePromptOpensTheUpgradeScreen() {
        // Built directly with no answers. Choosing upgrade must open UpgradeActivity and leave the
        // date null, so no calculation ran.
        SurveyCompletedActivity completed = Robolectric.buildActivity(SurveyCompletedActivity.class).setup().get();
        Dialog prompt = upgradePrompt(completed);
        assertTrue(prompt.findViewById(R.id.button_upgrade).performClick());
        Intent intent = shadowOf(completed).getNextStartedActivity();
        assertEquals(UpgradeActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(completed.getApp().getCurrentProfile().getDate());
    }

    /**
     * Makes a new profile of a man of 45, 180 cm, 85 kg the current one, once the first screen of
     * the run has loaded the saved profiles, which would replace it.
     */
    private static Profile newMan(Class<? extends BaseSurveyActivity> first) {
        // The first screen is built only to load the saved profiles; the new profile is set
        // afterwards so that loading cannot replace it.
        MainApplication app = Robolectric.buildActivity(first).setup().get().getApp();
        Profile profile = new Profile();
        profile.setGender(0);
        profile.setAge(45);
        profile.setHeight(180);
        profile.setWeight(85);
        app.setCurrentProfile(profile);
        return profile;
    }

    /**
     * Answers the lifestyle parts through their screens for the current profile of a man of 45,
     * 180 cm, 85 kg, runs the calculation and gives the overall score.
     */
    private int scoreOf(boolean smoker, boolean trains) {
        Profile profile = newMan(HealthHistoryActivity.class);
        // Built after newMan has set the profile, so the clicks below land on the new profile.
        HealthHistoryActivity health = Robolectric.buildActivity(HealthHistoryActivity.class).setup().get();
        MainApplication app = health.getApp();
        if (smoker) {
            Screens.click(health, R.id.checkbox_smoking);
        }
        PhysicalActivity physical = Robolectric.buildActivity(PhysicalActivity.class).setup().get();
        // The training run picks four sport and two strength levels plus walking and cycling; the
        // other run picks sitting and driving.
        if (trains) {
            ((SeekSelectorLayout) physical.findViewById(R.id.seek_sport)).setNumSelected(4);
            ((SeekSelectorLayout) physical.findViewById(R.id.seek_sport_strength)).setNumSelected(2);
            Screens.click(physical, R.id.checkbox_walk);
            Screens.click(physical, R.id.checkbox_ride_bicycle);
        } else {
            Screens.click(physical, R.id.checkbox_sit_most_of_the_day);
            Screens.click(physical, R.id.checkbox_drive_car);
        }
        StressActivity stress = Robolectric.buildActivity(StressActivity.class).setup().get();
        // 0 is "Less than 5 hours"; 3 is "7 to 8 hours".
        ((Spinner) stress.findViewById(R.id.spinner_sleep)).setSelection(trains ? 3 : 0);
        Screens.click(stress, trains ? R.id.checkbox_feel_rested : R.id.checkbox_have_problems_falling_asleep);
        // Checks that the clicks reached the profile before calculating, so a wrong score is not
        // mistaken for a wrong answer.
        assertEquals(smoker, profile.isSmoking());
        assertEquals(trains ? 3 : 0, profile.getSleepSelection());

        FinishedSurvey.calculate(app);
        return profile.getScore().getValue();
    }

    @Test
    public void smokerWithoutSportScoresBelowTrainingNonSmoker() {
        // Each call makes its own new profile, so the two scores do not share answers.
        int smoker = scoreOf(true, false);
        int trainer = scoreOf(false, true);
        assertTrue(smoker + " < " + trainer, smoker < trainer);
    }

    /**
     * Opens a part for a new profile of a man who eats out every day, gives
     * the answer on it if there is one, runs the calculation and gives the overall score and every
     * advice's score.
     */
    private static <T extends BaseSurveyActivity> String resultWith(Class<T> part, Consumer<T> answer) {
        Profile profile = newMan(part);
        // Both runs of resultWith set the same eat-out frequency, so the answer passed in is the
        // only difference between them.
        profile.setEatOutFrequency(4);
        T screen = Robolectric.buildActivity(part).setup().get();
        // Touch.idle runs pending work after setup and again after the answer, so the answer is in
        // the profile before calculate.
        Touch.idle();
        if (answer != null) {
            answer.accept(screen);
            Touch.idle();
        }
        FinishedSurvey.calculate(screen.getApp());
        // Builds text of the form "score S, id: score, ..." in SparseArray key order. Any change
        // in the overall score or in any advice's score makes the two texts differ.
        StringBuilder result = new StringBuilder("score " + profile.getScore().getValue());
        SparseArray<Advice> advice = profile.getAdviceById();
        for (int i = 0; i < advice.size(); i++) {
            result.append(", ").append(advice.keyAt(i)).append(": ").append(advice.valueAt(i).getScore());
        }
        return result.toString();
    }

    private static <T extends BaseSurveyActivity> void assertReachesTheModel(Class<T> part, Consumer<T> answer) {
        // The part's name is the failure message. The run with the answer must differ from the run
        // without it.
        assertNotEquals(part.getSimpleName(), resultWith(part, null), resultWith(part, answer));
    }

    @Test
    public void answersOfTheLifestylePartsReachTheModel() {
        // The coffee checkbox is clicked before tapping item 5 of the coffee selector.
        assertReachesTheModel(DrinkPatternsActivity.class, drink -> {
            drink.findViewById(R.id.checkbox_coffee).performClick();
            Touch.tap((SelectorLayout) drink.findViewById(R.id.selector_coffee), 5);
        });
        // 2 is "3 meals a day"
        assertReachesTheModel(EatingPatternsActivity.class,
                eating -> ((Spinner) eating.findViewById(R.id.spinner_meal)).setSelection(2));
        // Food, Darm and Stress each change one control, and each must still change the result.
        assertReachesTheModel(FoodActivity.class,
                food -> Touch.tap((SelectorLayout) food.findViewById(R.id.selector_fruit), 3));
        assertReachesTheModel(DarmActivity.class, darm -> Screens.click(darm, R.id.checkbox_antibiotics));
        // 3 is "7 to 8 hours"
        assertReachesTheModel(StressActivity.class,
                stress -> ((Spinner) stress.findViewById(R.id.spinner_sleep)).setSelection(3));
    }
}
