/*
 * Runs the eating-patterns step (step 3) of the survey and ties each widget on its layout to the
 * shared surveyData object inherited from the base activity. onCreate inflates the layout and then
 * calls one init method per section. Each init method reads the stored answer to set the widget's
 * starting state and then attaches a listener built with this activity. Each frequency spinner
 * whose position is 0 hides its dependent section. goNextPart saves the survey and opens
 * FoodActivity, and back navigation plays the reverse slide animation.
 */
package org.bribezo.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;

import org.bribezo.lhc.ui.display.ValueFormatter;
import org.bribezo.lhc.ui.provider.SurveyPart;

public class EatingPatternsActivity extends BaseSurveyActivity implements SurveyPart
{
	/**
	 * Sets up the cooking-frequency spinner and the dish and preparation toggles. The spinner's
	 * selection is set before its listener is attached, and the section's starting visibility is
	 * decided here from that selection rather than left to the listener.
	 */
	private void initCookingSection()
	{
		Spinner sCookFreq = findViewById(R.id.spinner_cook_freq);
		ArrayAdapter<CharSequence> freqAdapter = ArrayAdapter.createFromResource(this, R.array.freq_spinner,
				R.layout.item_large);
		freqAdapter.setDropDownViewResource(R.layout.item_large_list);
		ViewGroup vPartCook = findViewById(R.id.part_cook);
		sCookFreq.setAdapter(freqAdapter);
		// The stored frequency is used directly as the adapter position, so it must lie within the
		// entries of R.array.freq_spinner.
		sCookFreq.setSelection(surveyData.getCookFrequency());
		sCookFreq.setOnItemSelectedListener(new CookFreqSelectedListener(this, vPartCook));
		// Position 0 hides part_cook with GONE. Any other position leaves the visibility the
		// inflated layout gave it.
		if (sCookFreq.getSelectedItemPosition() == 0)
		{
			vPartCook.setVisibility(View.GONE);
		}
		Button bSalads = findViewById(R.id.button_salads);
		// Each toggle's stored boolean is shown through the button's selected state. This method
		// only ever sets selected to true, so a false value keeps whatever state the layout
		// inflated.
		if (surveyData.isCookingSalads())
		{
			bSalads.setSelected(true);
		}
		bSalads.setOnClickListener(new SaladsToggleListener(this, bSalads));
		Button bStews = findViewById(R.id.button_stews);
		if (surveyData.isCookingStews())
		{
			bStews.setSelected(true);
		}
		bStews.setOnClickListener(new StewsToggleListener(this, bStews));
		Button bVegetarianDishes = findViewById(R.id.button_vegetarian_dishes);
		if (surveyData.isCookingVegetarianDishes())
		{
			bVegetarianDishes.setSelected(true);
		}
		bVegetarianDishes.setOnClickListener(new VegetarianDishesToggleListener(this, bVegetarianDishes));
		Button bMeatDishes = findViewById(R.id.button_meat_dishes);
		if (surveyData.isCookingMeatDishes())
		{
			bMeatDishes.setSelected(true);
		}
		bMeatDishes.setOnClickListener(new MeatDishesToggleListener(this, bMeatDishes));
		Button bDesserts = findViewById(R.id.button_desserts);
		if (surveyData.isCookingDesserts())
		{
			bDesserts.setSelected(true);
		}
		bDesserts.setOnClickListener(new DessertsToggleListener(this, bDesserts));
		Button bCakes = findViewById(R.id.button_cakes);
		if (surveyData.isCookingCakes())
		{
			bCakes.setSelected(true);
		}
		bCakes.setOnClickListener(new CakesToggleListener(this, bCakes));
		Button bSoups = findViewById(R.id.button_soups);
		if (surveyData.isCookingSoups())
		{
			bSoups.setSelected(true);
		}
		bSoups.setOnClickListener(new SoupsToggleListener(this, bSoups));
		Button bFrying = findViewById(R.id.button_frying);
		if (surveyData.isFrying())
		{
			bFrying.setSelected(true);
		}
		bFrying.setOnClickListener(new FryingToggleListener(this, bFrying));
		Button bBoiling = findViewById(R.id.button_boiling);
		if (surveyData.isBoiling())
		{
			bBoiling.setSelected(true);
		}
		bBoiling.setOnClickListener(new BoilingClickListener(this, bBoiling));
		Button bBaking = findViewById(R.id.button_baking);
		if (surveyData.isBaking())
		{
			bBaking.setSelected(true);
		}
		bBaking.setOnClickListener(new BakingClickListener(this, bBaking));
		Button bSteaming = findViewById(R.id.button_steaming);
		if (surveyData.isSteaming())
		{
			bSteaming.setSelected(true);
		}
		bSteaming.setOnClickListener(new SteamingToggleListener(this, bSteaming));
		Button bDeepFrying = findViewById(R.id.button_deep_frying);
		if (surveyData.isDeepFrying())
		{
			bDeepFrying.setSelected(true);
		}
		bDeepFrying.setOnClickListener(new DeepFryingToggleListener(this, bDeepFrying));
	}

	/**
	 * Uses the same pattern as the cooking section: the stored eat-out frequency selects a
	 * freq_spinner entry, position 0 hides part_eat_out, and one toggle per venue or cuisine is
	 * restored from surveyData.
	 */
	private void initEatOutSection()
	{
		Spinner sEatOut = findViewById(R.id.spinner_eat_out_freq);
		ArrayAdapter<CharSequence> eatOutsFreqAdapter = ArrayAdapter.createFromResource(this, R.array.freq_spinner,
				R.layout.item_large);
		ViewGroup vPartEatOuts = findViewById(R.id.part_eat_out);
		eatOutsFreqAdapter.setDropDownViewResource(R.layout.item_large_list);
		sEatOut.setAdapter(eatOutsFreqAdapter);
		sEatOut.setSelection(surveyData.getEatOutFrequency());
		sEatOut.setOnItemSelectedListener(new EatOutFreqSelectedListener(this, vPartEatOuts));
		if (sEatOut.getSelectedItemPosition() == 0)
		{
			vPartEatOuts.setVisibility(View.GONE);
		}
		Button bFastFood = findViewById(R.id.button_fast_food);
		if (surveyData.isEatingFastFood())
		{
			bFastFood.setSelected(true);
		}
		bFastFood.setOnClickListener(new FastFoodToggleListener(this, bFastFood));
		Button bPizzerias = findViewById(R.id.button_pizzerias);
		if (surveyData.isEatingInPizzerias())
		{
			bPizzerias.setSelected(true);
		}
		bPizzerias.setOnClickListener(new PizzeriasToggleListener(this, bPizzerias));
		Button bAsianCousine = findViewById(R.id.button_asia_cousine);
		if (surveyData.isEatingAsianCuisine())
		{
			bAsianCousine.setSelected(true);
		}
		bAsianCousine.setOnClickListener(new AsianCuisineToggleListener(this, bAsianCousine));
		Button bMedCousine = findViewById(R.id.button_mediterrenian_cousine);
		if (surveyData.isEatingMediterraneanCuisine())
		{
			bMedCousine.setSelected(true);
		}
		bMedCousine.setOnClickListener(new MediterraneanCuisineToggleListener(this, bMedCousine));
		Button bSushi = findViewById(R.id.button_sushi);
		if (surveyData.isEatingSushi())
		{
			bSushi.setSelected(true);
		}
		bSushi.setOnClickListener(new SushiToggleListener(this, bSushi));
		Button bConfectionery = findViewById(R.id.button_confectionery);
		if (surveyData.isEatingConfectionery())
		{
			bConfectionery.setSelected(true);
		}
		bConfectionery.setOnClickListener(new ConfectioneryToggleListener(this, bConfectionery));
		Button bWorkCantine = findViewById(R.id.button_work_cantine);
		if (surveyData.isEatingInWorkCanteen())
		{
			bWorkCantine.setSelected(true);
		}
		bWorkCantine.setOnClickListener(new WorkCanteenToggleListener(this, bWorkCantine));
		Button bSalBar = findViewById(R.id.button_salad_bar);
		if (surveyData.isEatingAtSaladBar())
		{
			bSalBar.setSelected(true);
		}
		bSalBar.setOnClickListener(new SaladBarToggleListener(this, bSalBar));
	}

	/**
	 * Restores the erratic-times checkbox and both eating-time fields. Each time field shows the
	 * "--" hint until surveyData reports that a time is stored.
	 */
	private void initEatingTimes()
	{
		CheckBox cbErradicTimes = findViewById(R.id.checkbox_erradic_eat_times);
		cbErradicTimes.setChecked(surveyData.hasErraticEatingTimes());
		cbErradicTimes.setOnClickListener(new ErraticEatTimesToggleListener(this, cbErradicTimes));
		EditText eStartTime = findViewById(R.id.edit_text_start_eating_time);
		eStartTime.setHint("--");
		if (surveyData.hasStartEatingTime())
		{
			// The text is filled only when a start time exists, so an unset time keeps showing the
			// hint instead of a formatted value.
			updateStartTimeText();
		}
		// The picker listener receives this activity in both constructor arguments. The same is
		// done for the end-time listener below.
		eStartTime.setOnClickListener(new StartEatTimePickerListener(this, this));
		EditText eEndTime = findViewById(R.id.edit_text_end_eating_time);
		eEndTime.setHint("--");
		if (surveyData.hasEndEatingTime())
		{
			updateEndTimeText();
		}
		eEndTime.setOnClickListener(new EndEatTimePickerListener(this, this));
	}

	/**
	 * Connects each help image button to its own dialog layout through the inherited
	 * bindHelpButton.
	 */
	private void initHelpButtons()
	{
		bindHelpButton((ImageButton) findViewById(R.id.image_button_help_eating), R.layout.dialog_eating_help);
		bindHelpButton((ImageButton) findViewById(R.id.image_button_help_eat_meal_freq),
				R.layout.dialog_eating_meal_freq_help);
		bindHelpButton((ImageButton) findViewById(R.id.image_button_help_eat_times), R.layout.dialog_eating_times_help);
		bindHelpButton((ImageButton) findViewById(R.id.image_button_help_eat_out_kind),
				R.layout.dialog_eat_out_kind_help);
		bindHelpButton((ImageButton) findViewById(R.id.image_button_help_eat_out), R.layout.dialog_eat_out_help);
		bindHelpButton((ImageButton) findViewById(R.id.image_button_help_cook), R.layout.dialog_cook_help);
		bindHelpButton((ImageButton) findViewById(R.id.image_button_help_prepare_kind),
				R.layout.dialog_prepare_kind_help);
		bindHelpButton((ImageButton) findViewById(R.id.image_button_help_ready_meals),
				R.layout.dialog_ready_meals_help);
	}

	/**
	 * The meal and snack spinners restore their stored frequencies as positions in their own
	 * arrays. Unlike the other spinners, neither one hides a section.
	 */
	private void initMealSpinners()
	{
		Spinner sMeal = findViewById(R.id.spinner_meal);
		ArrayAdapter<CharSequence> mealAdapter = ArrayAdapter.createFromResource(this, R.array.meal_spinner,
				R.layout.item_large);
		mealAdapter.setDropDownViewResource(R.layout.item_large_list);
		sMeal.setAdapter(mealAdapter);
		sMeal.setSelection(surveyData.getMealFrequency());
		sMeal.setOnItemSelectedListener(new MealSpinnerListener(this));
		Spinner sSnack = findViewById(R.id.spinner_snack);
		ArrayAdapter<CharSequence> snackAdapter = ArrayAdapter.createFromResource(this, R.array.snack_spinner,
				R.layout.item_large);
		snackAdapter.setDropDownViewResource(R.layout.item_large_list);
		sSnack.setAdapter(snackAdapter);
		sSnack.setSelection(surveyData.getSnackFrequency());
		sSnack.setOnItemSelectedListener(new SnackSpinnerListener(this));
	}

	/**
	 * The next button's listener gets this activity twice, once in each constructor argument.
	 */
	private void initNextButton()
	{
		Button bNext = findViewById(R.id.button_next);
		bNext.setOnClickListener(new OpenFoodActivityListener(this, this));
	}

	/**
	 * The ready-meals spinner uses its own array, freq_spinner_ready_meals, so its stored
	 * frequency must fit that array's range. Position 0 hides part_ready, in the same way as the
	 * other frequency sections.
	 */
	private void initReadyMealsSection()
	{
		Spinner sMeals = findViewById(R.id.spinner_ready_meals_freq);
		ViewGroup vPartReady = findViewById(R.id.part_ready);
		ArrayAdapter<CharSequence> mealsFreqAdapter = ArrayAdapter.createFromResource(this,
				R.array.freq_spinner_ready_meals, R.layout.item_large);
		mealsFreqAdapter.setDropDownViewResource(R.layout.item_large_list);
		sMeals.setAdapter(mealsFreqAdapter);
		sMeals.setSelection(surveyData.getReadyMealsFrequency());
		sMeals.setOnItemSelectedListener(new ReadyMealsFreqSelectedListener(this, vPartReady));
		if (sMeals.getSelectedItemPosition() == 0)
		{
			vPartReady.setVisibility(View.GONE);
		}
		Button bSalads = findViewById(R.id.button_ready_salads);
		if (surveyData.isBuyingReadySalads())
		{
			bSalads.setSelected(true);
		}
		bSalads.setOnClickListener(new ReadySaladsToggleListener(this, bSalads));
		Button bMeat = findViewById(R.id.button_ready_meats);
		if (surveyData.isBuyingReadyMeats())
		{
			bMeat.setSelected(true);
		}
		bMeat.setOnClickListener(new ReadyMeatsToggleListener(this, bMeat));
		Button bPizzas = findViewById(R.id.button_ready_pizza);
		if (surveyData.isBuyingReadyPizza())
		{
			bPizzas.setSelected(true);
		}
		bPizzas.setOnClickListener(new ReadyPizzaToggleListener(this, bPizzas));
		Button bBakedGoods = findViewById(R.id.button_ready_baked_goods);
		if (surveyData.isBuyingReadyBakedGoods())
		{
			bBakedGoods.setSelected(true);
		}
		bBakedGoods.setOnClickListener(new ReadyBakedGoodsToggleListener(this, bBakedGoods));
		Button bFrozenDishes = findViewById(R.id.button_ready_frozen_dishes);
		if (surveyData.isBuyingReadyFrozenDishes())
		{
			bFrozenDishes.setSelected(true);
		}
		bFrozenDishes.setOnClickListener(new ReadyFrozenDishesToggleListener(this, bFrozenDishes));
		Button bInstantSoups = findViewById(R.id.button_instant_soups);
		if (surveyData.isBuyingInstantSoups())
		{
			bInstantSoups.setSelected(true);
		}
		bInstantSoups.setOnClickListener(new InstantSoupsToggleListener(this, bInstantSoups));
	}

	/**
	 * Rewrites the end-time field from surveyData using ValueFormatter.formatTime. The method is
	 * package-private and final, so other classes in this package can call it to refresh the
	 * field.
	 */
	final void updateEndTimeText()
	{
		EditText eEndTime = findViewById(R.id.edit_text_end_eating_time);
		eEndTime.setText(ValueFormatter.formatTime(surveyData, this));
	}

	/**
	 * Rewrites the start-time field using ValueFormatter.formatSecondaryTime, which is a different
	 * formatter from the one the end-time field uses.
	 */
	final void updateStartTimeText()
	{
		EditText eStartTime = findViewById(R.id.edit_text_start_eating_time);
		eStartTime.setText(ValueFormatter.formatSecondaryTime(surveyData, this));
	}

	/**
	 * When a navigator exists, marks step 3 in both the navigator and surveyData and registers
	 * this activity as the current part. With no navigator, none of the three updates happens.
	 */
	@Override
	protected void onSurveyStepEntered()
	{
		if (navigator != null)
		{
			navigator.setSelectedItem(3);
			surveyData.setCurrentPart(3);
			navigator.setSurveyPart(this);
		}
	}

	@Override
	public int getActiveParts()
	{
		return surveyData.getActiveParts();
	}

	/**
	 * Saves surveyData before starting FoodActivity. This activity is not finished, so going back
	 * returns to it.
	 */
	@Override
	public void goNextPart()
	{
		getSurveyRepository().saveSurvey(surveyData);
		startActivity(new Intent(this, FoodActivity.class));
		overridePendingTransition(R.anim.move_from_right, R.anim.move_left);
	}

	/**
	 * Delegates to onBackPressed so that the previous-part action and the system back key share
	 * the same reverse animation.
	 */
	@Override
	public void goPrevPart()
	{
		onBackPressed();
	}

	@Override
	public void onBackPressed()
	{
		// The transition override has to follow super.onBackPressed so it applies to the closing
		// transition that call starts.
		super.onBackPressed();
		overridePendingTransition(R.anim.move_from_left, R.anim.move_right);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// setContentView must run before the init methods, because each of them looks up views in
		// this layout with findViewById.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eating_patterns);
		initNextButton();
		initEatingTimes();
		initHelpButtons();
		initMealSpinners();
		initEatOutSection();
		initCookingSection();
		initReadyMealsSection();
		loadAdView(R.id.ad_view_eating);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The settings item is reported as handled but does nothing. Every other item goes to the
		// superclass.
		if (item.getItemId() == R.id.action_settings)
		{
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
