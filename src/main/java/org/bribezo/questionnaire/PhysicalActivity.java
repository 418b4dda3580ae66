/*
 * Shows the physical-activity step of the survey and keeps its controls in step with the shared
 * surveyData object. onCreate inflates the layout and then binds, in order, the Next button, the
 * two sport seek selectors with the sport toggles, the work and daily-activity checkboxes, and the
 * section help icons. Each control is first set from surveyData and only then given its listener,
 * and every listener is built with this activity. Going forward runs the application's save check
 * and opens StressActivity with a slide from the right; going back returns to the previous screen
 * with the mirror slide. setupSurveyPart records this screen as part 6.
 */
package org.bribezo.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;

import org.bribezo.lhc.ui.provider.SurveyPart;
import org.bribezo.lhc.uix.SeekSelectorLayout;

public class PhysicalActivity extends BaseSurveyActivity implements SurveyPart {

    /**
     * Marks part 6 as current in both the selector widget and surveyData, and hands this activity
     * to the selector as its SurveyPart; when partSelector is null nothing is set, so the stored
     * current part is left as it was.
     */
    @Override
    protected void setupSurveyPart() {
        if (partSelector != null) {
            partSelector.setSelectedItem(6);
            surveyData.setCurrentPart(6);
            partSelector.setSurveyPart(this);
        }
    }

    /**
     * Binds the "Next" button.
     */
    private void bindNextButton() {
        Button button = findViewById(R.id.button_next);
        // The listener is given this activity for both of its arguments.
        button.setOnClickListener(new StressNavigationListener(this, this));
    }

    /**
     * Binds sport activities type toggle buttons and sport seek selectors.
     */
    private void bindSportButtons() {
        // Main seek selector
        SeekSelectorLayout seekSelector = findViewById(R.id.seek_sport);
        final ViewGroup seekSelectorLayout = findViewById(R.id.sport_activities_layout);
        // The stored level is applied before the callback is registered, so no listener is
        // attached yet while the saved value is restored.
        seekSelector.setProgress(surveyData.getSportLevel());
        // The callback receives the dependent sub-layout, the same view that is hidden below when
        // the level is 0.
        seekSelector.addCallback(new SportSeekListener(this, seekSelectorLayout));

        // Hide the sub-layout if no activity
        if (surveyData.getSportLevel() == 0) {
            // A level of 0 means no sport, so the detail section starts hidden; any other level
            // leaves the visibility the layout file gives it.
            seekSelectorLayout.setVisibility(View.GONE);
        }

        // Strength training seek selector
        SeekSelectorLayout altSeekSelector = findViewById(R.id.seek_sport_strength);
        final ViewGroup altSeekSelectorLayout = findViewById(R.id.sport_strength_activities_layout);
        // Same restore-then-listen order as the main selector, here for the strength level and its
        // own sub-layout.
        altSeekSelector.setProgress(surveyData.getStrengthSportLevel());
        altSeekSelector.addCallback(new SportStrengthSeekListener(
                this, altSeekSelectorLayout));

        // Hide the sub-layout if no activity
        if (surveyData.getStrengthSportLevel() == 0) {
            altSeekSelectorLayout.setVisibility(View.GONE);
        }

        // Running toggle
        Button runningButton = findViewById(R.id.button_running);
        // Selection is only ever set to true here; a false flag leaves the button as it was
        // inflated. Every toggle below repeats this pattern with its own survey flag and gets its
        // own button passed to its listener.
        if (surveyData.isRunning()) {
            runningButton.setSelected(true);
        }
        runningButton.setOnClickListener(new RunningToggleListener(this,
                runningButton));

        // Cycling toggle
        Button cyclingButton = findViewById(R.id.button_cycling);
        if (surveyData.isCycling()) {
            cyclingButton.setSelected(true);
        }
        cyclingButton.setOnClickListener(new CyclingToggleListener(this,
                cyclingButton));

        // Crossfit toggle
        Button crossfitButton = findViewById(R.id.button_crossfit);
        if (surveyData.isCrossfit()) {
            crossfitButton.setSelected(true);
        }
        crossfitButton.setOnClickListener(new CrossfitToggleListener(this,
                crossfitButton));

        // Sprints toggle
        Button sprintsButton = findViewById(R.id.button_sprints);
        if (surveyData.isSprints()) {
            sprintsButton.setSelected(true);
        }
        sprintsButton.setOnClickListener(new SprintsToggleListener(this,
                sprintsButton));

        // Kettlebell toggle
        Button kbButton = findViewById(R.id.button_kettlebell);
        if (surveyData.isKettlebell()) {
            kbButton.setSelected(true);
        }
        kbButton.setOnClickListener(new KettlebellToggleListener(this,
                kbButton));

        // Weight-lifting toggle
        Button weightLiftingButton = findViewById(R.id.button_weight_lifting);
        if (surveyData.isWeightLifting()) {
            weightLiftingButton.setSelected(true);
        }
        weightLiftingButton
            .setOnClickListener(new WeightLiftingToggleListener(this,
                    weightLiftingButton));

        // Fitness toggle
        Button fitnessButton = findViewById(R.id.button_fitness);
        if (surveyData.isFitness()) {
            fitnessButton.setSelected(true);
        }
        fitnessButton.setOnClickListener(new FitnessToggleListener(this,
                fitnessButton));

        // Walking toggle
        Button walkingButton = findViewById(R.id.button_walking);
        if (surveyData.isWalking()) {
            walkingButton.setSelected(true);
        }
        walkingButton.setOnClickListener(new WalkingToggleListener(this,
                walkingButton));

        // Team sports toggle
        Button teamSportsButton = findViewById(R.id.button_team_sports);
        if (surveyData.isTeamSports()) {
            teamSportsButton.setSelected(true);
        }
        teamSportsButton.setOnClickListener(new TeamSportsToggleListener(this,
                teamSportsButton));

        // Swimming toggle
        Button swimmingButton = findViewById(R.id.button_swimming);
        if (surveyData.isSwimming()) {
            swimmingButton.setSelected(true);
        }
        swimmingButton.setOnClickListener(new SwimmingToggleListener(this,
                swimmingButton));

        // Hiking toggle
        Button hikingButton = findViewById(R.id.button_hiking);
        if (surveyData.isHiking()) {
            hikingButton.setSelected(true);
        }
        hikingButton.setOnClickListener(new HikingToggleListener(this,
                hikingButton));

        // Martial arts toggle
        Button martialArtsButton = findViewById(R.id.button_martial_arts);
        if (surveyData.isMartialArts()) {
            martialArtsButton.setSelected(true);
        }
        martialArtsButton
            .setOnClickListener(new MartialArtsToggleListener(this,
                    martialArtsButton));
    }

    /**
     * Binds work and general activity checkboxes.
     */
    private void bindWorkAndActivityCheckboxes() {
        // Work checkbox
        CheckBox workOfficeCheckBox = findViewById(R.id.checkbox_work_office);
        // setChecked runs before a listener is attached, so restoring the saved answer does not
        // fire OnCheckedChangeListener and write the value back; every checkbox in this method
        // keeps that order.
        workOfficeCheckBox.setChecked(surveyData.isWorkOffice());
        workOfficeCheckBox
            .setOnCheckedChangeListener(new WorkOfficeCheckListener(this));

        CheckBox workOutsideCheckBox = findViewById(R.id.checkbox_work_outside);
        workOutsideCheckBox.setChecked(surveyData.isWorkOutside());
        workOutsideCheckBox
            .setOnCheckedChangeListener(new WorkOutsideCheckListener(this));

        CheckBox workNightshiftsCheckBox = findViewById(R.id.checkbox_work_nightshifts);
        workNightshiftsCheckBox.setChecked(surveyData.isWorkNightshifts());
        workNightshiftsCheckBox
            .setOnCheckedChangeListener(new WorkNightshiftsCheckListener(this));

        CheckBox sitMostOfTheDay = findViewById(R.id.checkbox_sit_most_of_the_day);
        sitMostOfTheDay.setChecked(surveyData.isSitMostOfTheDay());
        sitMostOfTheDay
            .setOnCheckedChangeListener(new SitMostOfTheDayCheckListener(this));

        CheckBox moveInWorkALot = findViewById(R.id.checkbox_move_in_work_a_lot);
        moveInWorkALot.setChecked(surveyData.isMoveInWorkALot());
        moveInWorkALot
            .setOnCheckedChangeListener(new MoveInWorkALotCheckListener(this));

        CheckBox driveCar = findViewById(R.id.checkbox_drive_car);
        driveCar.setChecked(surveyData.isDriveCar());
        driveCar
            .setOnCheckedChangeListener(new DriveCarCheckListener(this));

        CheckBox walk = findViewById(R.id.checkbox_walk);
        walk.setChecked(surveyData.isWalk());
        walk.setOnCheckedChangeListener(new WalkCheckListener(this));

        CheckBox rideBicycle = findViewById(R.id.checkbox_ride_bicycle);
        rideBicycle.setChecked(surveyData.isRideBicycle());
        rideBicycle
            .setOnCheckedChangeListener(new RideBicycleCheckListener(this));

        CheckBox massTransit = findViewById(R.id.checkbox_mass_transit);
        massTransit.setChecked(surveyData.isMassTransit());
        massTransit
            .setOnCheckedChangeListener(new MassTransitCheckListener(
                    this));

        CheckBox chooseStairs = findViewById(R.id.checkbox_choose_stairs);
        chooseStairs.setChecked(surveyData.isChooseStairs());
        chooseStairs
            .setOnCheckedChangeListener(new ChooseStairsCheckListener(this));

        CheckBox energetic = findViewById(R.id.checkbox_energetic);
        energetic.setChecked(surveyData.isEnergetic());
        energetic
            .setOnCheckedChangeListener(new EnergeticCheckListener(this));
        // Gender value 1 uses the female wording
        if (getApp().getCurrentProfile().getGender() == 1) {
            // Only the label text changes; the checked state and listener are the same for every
            // gender value.
            energetic.setText(getString(
                    R.string.i_feel_energetic_during_day_female));
        }

        CheckBox walkAndRide = findViewById(R.id.checkbox_walk_and_ride);
        walkAndRide.setChecked(surveyData.isWalkAndRide());
        walkAndRide
            .setOnCheckedChangeListener(new WalkAndRideCheckListener(this));
    }

    /**
     * Attaches help handlers to section help buttons.
     */
    private void bindHelpButtons() {
        // Each help icon is paired with a dialog layout resource through bindButtonAction; the
        // four pairs cover work, commute, other activity and sport.
        bindButtonAction((ImageButton) findViewById(
                R.id.image_button_help_work),
                R.layout.dialog_work_help);
        bindButtonAction((ImageButton) findViewById(
                R.id.image_button_help_commute),
                R.layout.dialog_commute_help);
        bindButtonAction((ImageButton) findViewById(
                R.id.image_button_help_activity_other),
                R.layout.dialog_activity_other_help);
        bindButtonAction((ImageButton) findViewById(
                R.id.image_button_help_sport),
                R.layout.dialog_sport_help);
    }

    @Override
    public int getActiveParts() {
        // Reads the value straight from surveyData on each call; nothing is cached in this
        // activity.
        return surveyData.getActiveParts();
    }

    @Override
    public void goNextPart() {
        // The save check runs before the next screen starts, so the answers from this step go
        // through it before StressActivity opens.
        getApp().checkSaved(surveyData);
        startActivity(new Intent(this, StressActivity.class));
        // Called right after startActivity so this pair replaces the default transition; the
        // backward path uses the mirrored pair.
        overridePendingTransition(R.anim.move_from_right, R.anim.move_left);
    }

    @Override
    public void goPrevPart() {
        // Reusing onBackPressed gives the previous part the same reverse slide as the system back
        // key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Must follow super.onBackPressed, which finishes the activity, so the slide to the right
        // replaces the default exit animation.
        overridePendingTransition(R.anim.move_from_left, R.anim.move_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before the bind methods run, because each one looks its views
        // up with findViewById and would get null otherwise.
        setContentView(R.layout.activity_physical);

        bindNextButton();
        bindSportButtons();
        bindWorkAndActivityCheckboxes();
        bindHelpButtons();
        
        loadBannerAd(R.id.ad_view_sport);
    }
}
