/*
 * An Android screen for the drinks page of a multi-page survey. onCreate inflates the layout and
 * runs one setup method per drink section. Each section's widgets take their starting values from
 * the shared surveyData and get a listener that holds this activity. Amounts use a SelectorLayout,
 * and how often uses a Spinner over the weekly_spinner array. setupPartToggles runs last and hides
 * the sections whose drink group is off. Going forward saves surveyData and opens
 * EatingPatternsActivity; going back pops this screen with a reversed slide animation.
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
import android.widget.ImageButton;
import android.widget.Spinner;

import org.bribezo.lhc.ui.provider.SurveyPart;
import org.bribezo.lhc.uix.SelectorLayout;

/**
 * Implements SurveyPart so the survey navigation, handed this object in markSurveyPosition, and
 * NextPageClickListener can ask for the active parts and move forward or back.
 */
public class DrinkPatternsActivity extends BaseSurveyActivity implements
		SurveyPart {

	/**
	 * Sets up three alcohol sections in the same way: amount selector, frequency spinner, then a
	 * selector callback and a spinner listener. The spinner listener also gets that section's
	 * selector.
	 */
	private void setupBeerWineSpirits() {

		SelectorLayout beer = findViewById(R.id.selector_beer);
		Spinner freq_beer = findViewById(R.id.freq_spinner_beer);
		// A single adapter built here feeds all three spinners, so beer, wine and spirits offer
		// the same weekly_spinner entries with the same item layouts.
		ArrayAdapter<CharSequence> adapterBeer = ArrayAdapter
				.createFromResource(this, R.array.weekly_spinner,
						R.layout.item_large);
		adapterBeer.setDropDownViewResource(R.layout.item_large_list);
		freq_beer.setAdapter(adapterBeer);

		// The units preference and the stored count are pushed into the selector before its
		// callback is added.
		beer.setPreferedUnits(surveyData.getPreferredUnits());
		beer.setNumSelected(surveyData.getBeerCount());
		beer.addCallback(new DrinkPatternsBeerSelectorListener(this));

		// The stored frequency is a position in the weekly_spinner array, not a label: a value of
		// 0 selects the first entry.
		freq_beer.setSelection(surveyData.getBeerFreq());

		freq_beer
				.setOnItemSelectedListener(new DrinkPatternsBeerFrequencyListener(
						this, beer));

		SelectorLayout wine = findViewById(R.id.selector_wein);
		Spinner freq_wine = findViewById(R.id.freq_spinner_wein);
		adapterBeer.setDropDownViewResource(R.layout.item_large_list);
		// Reuses the beer adapter, so the wine spinner lists exactly the beer spinner's entries.
		freq_wine.setAdapter(adapterBeer);

		wine.setPreferedUnits(surveyData.getPreferredUnits());
		wine.setNumSelected(surveyData.getWeinCount());
		wine.addCallback(new DrinkPatternsWeinSelectorListener(this));

		freq_wine.setSelection(surveyData.getWeinFreq());

		freq_wine
				.setOnItemSelectedListener(new DrinkPatternsWeinFrequencyListener(
						this, wine));

		SelectorLayout spirits = findViewById(R.id.selector_spirits);
		Spinner freq_spirits = findViewById(R.id.freq_spinner_spirits);
		adapterBeer.setDropDownViewResource(R.layout.item_large_list);
		// Third spinner on the same shared adapter.
		freq_spirits.setAdapter(adapterBeer);

		spirits.setPreferedUnits(surveyData.getPreferredUnits());
		spirits.setNumSelected(surveyData.getSpiritsCount());
		spirits.addCallback(new DrinkPatternsSpiritsSelectorListener(
				this));

		freq_spirits.setSelection(surveyData.getSpiritsFreq());

		freq_spirits.setOnItemSelectedListener(
				new DrinkPatternsSpiritsFrequencyListener(this, spirits));
	}

	/**
	 * Coffee section: frequency spinner, amount selector, a decaf checkbox and four add-in buttons
	 * (milk, cream, sugar, sweetener). Each add-in button shows its on/off state through
	 * View.setSelected.
	 */
	private void setupCoffee() {
		SelectorLayout coffee = findViewById(R.id.selector_coffee);
		CheckBox decaf = findViewById(R.id.checkbox_decaf);
		Spinner freq_coffee = findViewById(R.id.freq_spinner_coffee);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.weekly_spinner, R.layout.item_large);
		adapter.setDropDownViewResource(R.layout.item_large_list);
		freq_coffee.setAdapter(adapter);
		freq_coffee.setSelection(surveyData.getCoffeeFreq());

		freq_coffee
				.setOnItemSelectedListener(new DrinkPatternsCoffeeFrequencyListener(
						this, coffee));

		coffee.setPreferedUnits(surveyData.getPreferredUnits());
		coffee.setNumSelected(surveyData.getCoffeeCount());
		coffee.addCallback(new DrinkPatternsCoffeeSelectorListener(
				this));

		// The stored value is applied before the change listener is attached.
		// OnCheckedChangeListener fires on setChecked, so the reverse order would report the
		// restored value as if the user had changed it.
		decaf.setChecked(surveyData.isDecafChecked());
		decaf.setOnCheckedChangeListener(new DrinkPatternsDecafCheckListener(
				this, decaf));

		Button with_milk = findViewById(R.id.button_coffee_with_milk);
		// Only the true case is applied; otherwise the button keeps the unselected state it has
		// after inflation.
		if (surveyData.hasCoffeeMilk()) {
			with_milk.setSelected(true);
		}
		// The listener gets the button itself so it can switch that button's selected state.
		with_milk.setOnClickListener(new CoffeeMilkButtonListener(this,
				with_milk));

		Button with_cream = findViewById(R.id.button_coffee_with_cream);
		if (surveyData.hasCoffeeCream()) {
			with_cream.setSelected(true);
		}
		with_cream.setOnClickListener(new CoffeeCreamButtonListener(
				this, with_cream));

		Button with_sugar = findViewById(R.id.button_coffee_with_sugar);
		if (surveyData.hasCoffeeSugar()) {
			with_sugar.setSelected(true);
		}
		with_sugar.setOnClickListener(new CoffeeSugarButtonListener(
				this, with_sugar));

		Button with_sweetener = findViewById(R.id.button_coffee_with_sweetener);
		if (surveyData.hasCoffeeSweetener()) {
			with_sweetener.setSelected(true);
		}
		with_sweetener
				.setOnClickListener(new CoffeeSweetenerButtonListener(this,
						with_sweetener));
	}

	/**
	 * Milk section with two spinners. One is the usual weekly frequency. The other picks the kind
	 * of milk from the milk_spinner array. There is also a sugar checkbox.
	 */
	private void setupMilk() {
		SelectorLayout milk = findViewById(R.id.selector_milk);
		CheckBox sugar = findViewById(R.id.checkbox_sugar_milk);
		Spinner freq_milk = findViewById(R.id.freq_spinner_milk);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.weekly_spinner, R.layout.item_large);
		adapter.setDropDownViewResource(R.layout.item_large_list);
		freq_milk.setAdapter(adapter);

		milk.setPreferedUnits(surveyData.getPreferredUnits());
		milk.setNumSelected(surveyData.getMilkCount());
		milk.addCallback(new MilkSelectorListener(this));

		// The frequency index is applied before the spinner listener is attached, matching the
		// pattern of the other sections.
		freq_milk.setSelection(surveyData.getMilkFreq());
		freq_milk
				.setOnItemSelectedListener(new MilkFrequencyListener(
						this, milk));

		Spinner kind_milk = findViewById(R.id.spinner_milk_kind);

		ArrayAdapter<CharSequence> kind_adapter = ArrayAdapter
				.createFromResource(this, R.array.milk_spinner,
						R.layout.item_large);
		kind_adapter.setDropDownViewResource(R.layout.item_large_list);
		kind_milk.setAdapter(kind_adapter);
		// The milk kind is stored as a position in milk_spinner, just as frequencies are positions
		// in weekly_spinner.
		kind_milk.setSelection(surveyData.getMilkKind());
		kind_milk.setOnItemSelectedListener(new MilkKindSpinnerListener(
				this));

		// Checked state is restored before the OnCheckedChangeListener is attached, so the restore
		// is not reported as a change.
		sugar.setChecked(surveyData.isSugarMilkChecked());
		sugar.setOnCheckedChangeListener(new MilkSugarCheckListener(this,
				sugar));

	}

	/**
	 * Energy drink section: a flag checkbox, an amount selector and a frequency spinner.
	 */
	private void setupEnergyDrink() {
		SelectorLayout energy_drink = findViewById(R.id.selector_energy_drink);
		CheckBox energy_drink_flag = findViewById(R.id.checkbox_energy_drink_flag);
		Spinner freq_energy_drink = findViewById(R.id.freq_spinner_energy_drink);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.weekly_spinner, R.layout.item_large);
		adapter.setDropDownViewResource(R.layout.item_large_list);
		freq_energy_drink.setAdapter(adapter);
		// This checkbox uses a click listener, which setChecked does not trigger, so restoring the
		// state here never reaches EnergyDrinkCheckListener.
		energy_drink_flag.setChecked(surveyData.isEnergyDrinkChecked());
		energy_drink_flag
				.setOnClickListener(new EnergyDrinkCheckListener(this,
						energy_drink_flag));

		energy_drink.setPreferedUnits(surveyData.getPreferredUnits());
		energy_drink.setNumSelected(surveyData.getEnergyCount());
		energy_drink
				.addCallback(new EnergyDrinkSelectorListener(
						this));

		freq_energy_drink.setSelection(surveyData.getEnergyFreq());
		freq_energy_drink
				.setOnItemSelectedListener(new EnergyDrinkFrequencyListener(
						this, energy_drink));
	}

	/**
	 * Wires fifteen help buttons. The first nine go through showHelpDialog with a dialog layout
	 * for each drink. The last six have their own listener classes.
	 */
	private void setupHelpButtons() {
		ImageButton fruit_juice_help = findViewById(R.id.image_button_help_fruit_juice);
		showHelpDialog(fruit_juice_help, R.layout.dialog_fruit_juice_help);

		ImageButton tea_help = findViewById(R.id.image_button_help_tea);
		showHelpDialog(tea_help, R.layout.dialog_tea_help);

		ImageButton milk_help = findViewById(R.id.image_button_help_milk);
		showHelpDialog(milk_help, R.layout.dialog_milk_help);

		ImageButton beer_help = findViewById(R.id.image_button_help_beer);
		showHelpDialog(beer_help, R.layout.dialog_beer_help);

		ImageButton wein_help = findViewById(R.id.image_button_help_wein);
		showHelpDialog(wein_help, R.layout.dialog_wein_help);

		ImageButton spirits_help = findViewById(R.id.image_button_help_spirits);
		showHelpDialog(spirits_help, R.layout.dialog_spirits_help);

		ImageButton plant_milk_help = findViewById(R.id.image_button_help_plant_milk_details);
		showHelpDialog(plant_milk_help, R.layout.dialog_plant_milk_details_help);
		
		ImageButton sport_drink_help = findViewById(R.id.image_button_help_sport_drink_details);
		showHelpDialog(sport_drink_help, R.layout.dialog_sport_drink_details_help);
		
		ImageButton energy_drink_help = findViewById(R.id.image_button_help_energy_drink_details);
		// End of the buttons handled through showHelpDialog; the buttons below use their own
		// listener classes instead.
		showHelpDialog(energy_drink_help, R.layout.dialog_energy_drink_details_help);
		
		ImageButton vegetable_juice_help = findViewById(R.id.image_button_help_vegetable_juice);
		vegetable_juice_help.setOnClickListener(new VegetableJuiceHelpListener(this));
		
		ImageButton coffee_help = findViewById(R.id.image_button_help_coffee);
		coffee_help.setOnClickListener(new CoffeeHelpListener(this));
		
		ImageButton water_help = findViewById(R.id.image_button_help_water);
		water_help.setOnClickListener(new WaterHelpClickListener(this));
		
		ImageButton drink_help = findViewById(R.id.image_button_help_drink);
		drink_help.setOnClickListener(new DrinkHelpClickListener(this));
		
		ImageButton soda_help = findViewById(R.id.image_button_help_soda);
		soda_help.setOnClickListener(new SodaHelpClickListener(this));
		
		ImageButton diet_soda_help = findViewById(R.id.image_button_help_diet_soda);
		diet_soda_help.setOnClickListener(new DietSodaHelpClickListener(this));
	}

	/**
	 * Fruit juice and vegetable juice share one adapter across their two frequency spinners. Each
	 * has its own selector and listeners.
	 */
	private void setupJuices() {

		SelectorLayout juice = findViewById(R.id.selector_fruit_juice);
		SelectorLayout veg = findViewById(R.id.selector_vegetable_juice);
		Spinner freq_juice = findViewById(R.id.freq_spinner_fruit_juice);
		Spinner freq_veg = findViewById(R.id.freq_spinner_vegetable_juice);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.weekly_spinner, R.layout.item_large);
		adapter.setDropDownViewResource(R.layout.item_large_list);
		freq_juice.setAdapter(adapter);
		// Same adapter instance as the fruit juice spinner, so both spinners show the same
		// entries.
		freq_veg.setAdapter(adapter);

		freq_juice.setSelection(surveyData.getFruitJuiceFreq());
		freq_juice
				.setOnItemSelectedListener(new FruitJuiceFrequencyListener(this,
						juice));

		juice.setPreferedUnits(surveyData.getPreferredUnits());
		juice.setNumSelected(surveyData.getFruitJuiceCount());
		juice.addCallback(new FruitJuiceSelectorListener(this));

		freq_veg.setSelection(surveyData.getVegJuiceFreq());

		// The vegetable juice frequency listener is attached before the veg selector is seeded
		// with units and count, unlike the fruit juice order just above.
		freq_veg.setOnItemSelectedListener(new VegetableJuiceFrequencyListener(this,
				veg));
		veg.setPreferedUnits(surveyData.getPreferredUnits());
		veg.setNumSelected(surveyData.getVegJuiceCount());
		veg.addCallback(new VegetableJuiceSelectorListener(this));
	}

	/**
	 * The next button hands control to NextPageClickListener.
	 */
	private void setupNextButton() {
		Button nextBtn = findViewById(R.id.button_next);
		// This activity is passed for both arguments; it is both the screen and the SurveyPart
		// that moves to the next page.
		nextBtn.setOnClickListener(new NextPageClickListener(this,  this));
	}

	/**
	 * Pairs each of ten group checkboxes with its section container. Each checkbox is set from the
	 * matching surveyData flag, and a section is hidden with GONE when its group is off. When the
	 * group is on, the checkbox is checked and the section's visibility is left as the layout
	 * declares it.
	 */
	private void setupPartToggles() {
		
		CheckBox water = findViewById(R.id.checkbox_water);
		CheckBox soda = findViewById(R.id.checkbox_soda);
		CheckBox juice = findViewById(R.id.checkbox_juice);
		CheckBox tea = findViewById(R.id.checkbox_tea);
		CheckBox coffee = findViewById(R.id.checkbox_coffee);
		CheckBox dairy = findViewById(R.id.checkbox_dairy);
		CheckBox plant_milk = findViewById(R.id.checkbox_plant_milk);
		CheckBox alcohol = findViewById(R.id.checkbox_alcohol);
		CheckBox sport_drink = findViewById(R.id.checkbox_sport_drink);
		CheckBox energy_drink = findViewById(R.id.checkbox_energy_drink);

		// Each part_* container is the view that the matching checkbox shows or hides.
		ViewGroup water_part = findViewById(R.id.part_water);
		ViewGroup soda_part = findViewById(R.id.part_soda);
		ViewGroup juice_part = findViewById(R.id.part_juice);
		ViewGroup tea_part = findViewById(R.id.part_tea);
		ViewGroup coffee_part = findViewById(R.id.part_coffee);
		ViewGroup dairy_part = findViewById(R.id.part_dairy);
		ViewGroup plant_milk_part = findViewById(R.id.part_plant_milk);
		ViewGroup alcohol_part = findViewById(R.id.part_alcohol);
		ViewGroup sport_drink_part = findViewById(R.id.part_sport_drink);
		ViewGroup energy_drink_part = findViewById(R.id.part_energy_drink);
		
		ViewGroup water_part_header = findViewById(R.id.part_water_header);
		ViewGroup soda_part_header = findViewById(R.id.part_soda_header);
		ViewGroup juice_part_header = findViewById(R.id.part_juice_header);
		ViewGroup tea_part_header = findViewById(R.id.part_tea_header);
		ViewGroup coffee_part_header = findViewById(R.id.part_coffee_header);
		ViewGroup dairy_part_header = findViewById(R.id.part_dairy_header);
		ViewGroup plant_milk_part_header = findViewById(R.id.part_plant_milk_header);
		ViewGroup alcohol_part_header = findViewById(R.id.part_alcohol_header);
		ViewGroup sport_drink_part_header = findViewById(R.id.part_sport_drink_header);
		ViewGroup energy_drink_part_header = findViewById(R.id.part_energy_drink_header);
		
		// Example: if isWaterSelected() is false, the water checkbox is unchecked and water_part
		// is removed from the layout with GONE. If it is true, only the checkbox is touched.
		if (!surveyData.isWaterSelected()) {
			water.setChecked(false);
			water_part.setVisibility(View.GONE);
		} else {
			water.setChecked(true);
		}

		if (!surveyData.isSodaSelected()) {
			soda.setChecked(false);
			soda_part.setVisibility(View.GONE);
		} else {
			soda.setChecked(true);
		}

		if (!surveyData.isJuiceSelected()) {
			juice.setChecked(false);
			juice_part.setVisibility(View.GONE);
		} else {
			juice.setChecked(true);
		}

		if (!surveyData.isTeaSelected()) {
			tea.setChecked(false);
			tea_part.setVisibility(View.GONE);
		} else {
			tea.setChecked(true);
		}

		if (!surveyData.isCoffeeSelected()) {
			coffee.setChecked(false);
			coffee_part.setVisibility(View.GONE);
		} else {
			coffee.setChecked(true);
		}

		if (!surveyData.isDairySelected()) {
			dairy.setChecked(false);
			dairy_part.setVisibility(View.GONE);
		} else {
			dairy.setChecked(true);
		}

		if (!surveyData.isPlantMilkSelected()) {
			plant_milk.setChecked(false);
			plant_milk_part.setVisibility(View.GONE);
		} else {
			plant_milk.setChecked(true);
		}

		if (!surveyData.isAlcoholSelected()) {
			alcohol.setChecked(false);
			alcohol_part.setVisibility(View.GONE);
		} else {
			alcohol.setChecked(true);
		}

		if (!surveyData.isSportDrinkSelected()) {
			sport_drink.setChecked(false);
			sport_drink_part.setVisibility(View.GONE);
		} else {
			sport_drink.setChecked(true);
		}

		if (!surveyData.isEnergyDrinkSelected()) {
			energy_drink.setChecked(false);
			energy_drink_part.setVisibility(View.GONE);
		} else {
			energy_drink.setChecked(true);
		}

		// Click listeners are attached only after every checkbox has its restored state.
		// setChecked does not fire click listeners anyway. Each listener gets its checkbox and
		// section so a tap can update both.
		water.setOnClickListener(new WaterSectionToggleListener(this, water,
				water_part));
		soda.setOnClickListener(new SodaSectionToggleListener(this, soda,
				soda_part));
		juice.setOnClickListener(new JuiceSectionToggleListener(this, juice,
				juice_part));
		tea.setOnClickListener(new TeaSectionToggleListener(this, tea,
				tea_part));
		coffee.setOnClickListener(new CoffeeSectionToggleListener(this, coffee,
				coffee_part));
		dairy.setOnClickListener(new DairySectionToggleListener(this, dairy,
				dairy_part));
		plant_milk.setOnClickListener(new PlantMilkSectionToggleListener(this,
				plant_milk, plant_milk_part));
		alcohol.setOnClickListener(new AlcoholSectionToggleListener(this,
				alcohol, alcohol_part));
		sport_drink.setOnClickListener(new SportDrinkSectionToggleListener(this, sport_drink, sport_drink_part));
		energy_drink.setOnClickListener(new EnergyDrinkSectionToggleListener(this, energy_drink, energy_drink_part));
	}

	/**
	 * Plant milk section: a frequency spinner, a sugar checkbox, an amount selector and three
	 * toggle buttons for the milk source (soy, almond, rice).
	 */
	private void setupPlantMilk() {
		SelectorLayout plant_milk = findViewById(R.id.selector_plant_milk);
		Spinner freq_plant_milk = findViewById(R.id.freq_spinner_plant_milk);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.weekly_spinner, R.layout.item_large);
		adapter.setDropDownViewResource(R.layout.item_large_list);
		freq_plant_milk.setAdapter(adapter);

		CheckBox sugar = findViewById(R.id.checkbox_sugar_plant_milk);
		sugar.setChecked(surveyData.isSugarPlantMilk());
		// A click listener, not a check-change listener, so the setChecked just above is never
		// reported to it.
		sugar.setOnClickListener(new PlantMilkSugarCheckListener(this, sugar));

		plant_milk.setPreferedUnits(surveyData.getPreferredUnits());
		plant_milk.setNumSelected(surveyData.getPlantMilkCount());
		plant_milk
				.addCallback(new PlantMilkSelectorListener(this));

		freq_plant_milk.setSelection(surveyData.getPlantMilkFreq());
		freq_plant_milk
				.setOnItemSelectedListener(new PlantMilkFrequencyListener(
						this, plant_milk));
		Button soy_milk = findViewById(R.id.button_soy_milk);
		// A source button is only set selected when its flag is true; otherwise it keeps the
		// unselected state it has after inflation.
		if (surveyData.isSoyMilk()) {
			soy_milk.setSelected(true);
		}
		soy_milk.setOnClickListener(new SoyMilkButtonListener(this, soy_milk));

		Button almond_milk = findViewById(R.id.button_almond_milk);
		if (surveyData.isAlmondMilk()) {
			almond_milk.setSelected(true);
		}
		almond_milk.setOnClickListener(new AlmondMilkButtonListener(this, almond_milk));
		
		Button rice_milk = findViewById(R.id.button_rice_milk);
		if (surveyData.isRiceMilk()) {
			rice_milk.setSelected(true);
		}
		rice_milk.setOnClickListener(new RiceMilkButtonListener(this, rice_milk));
		
	}

	/**
	 * Soda and diet soda have separate selectors but share one frequency spinner. The diet soda
	 * selector is linked to the soda selector at startup and through the soda listeners.
	 */
	private void setupSoda() {
		SelectorLayout soda = findViewById(R.id.selector_soda);
		SelectorLayout diet_soda = findViewById(R.id.selector_diet_soda);
		Spinner freq_soda = findViewById(R.id.freq_spinner_soda);

		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.weekly_spinner, R.layout.item_large);
		adapter.setDropDownViewResource(R.layout.item_large_list);
		freq_soda.setAdapter(adapter);

		soda.setPreferedUnits(surveyData.getPreferredUnits());
		soda.setNumSelected(surveyData.getSodaCount());

		diet_soda.setPreferedUnits(surveyData.getPreferredUnits());
		diet_soda.setNumSelected(surveyData.getDietSodaCount());

		freq_soda.setSelection(surveyData.getSodaFreq());
		// the diet soda selector follows the amount chosen for soda
		diet_soda.setNumCurrent(soda.getNumSelected());
		// Redraws the diet soda selector after setNumCurrent. For example, a stored soda count of
		// 3 makes 3 the current value on the diet soda selector.
		diet_soda.refresh();

		freq_soda
				.setOnItemSelectedListener(new SodaFrequencyListener(this,
						soda, diet_soda));
		// Callbacks are added only after both selectors are seeded and linked.
		// SodaSelectorListener also holds diet_soda so later soda changes can update it.
		soda.addCallback(new SodaSelectorListener(this, diet_soda));
		diet_soda.addCallback(new DietSodaSelectorListener(this));
	}

	/**
	 * Sport drink section, built like the energy drink one: a flag checkbox with a click listener,
	 * an amount selector and a weekly frequency spinner.
	 */
	private void setupSportDrink() {
		SelectorLayout sport_drink = findViewById(R.id.selector_sport_drink);
		CheckBox sport_drink_flag = findViewById(R.id.checkbox_sport_drink_flag);
		Spinner freq_sport_drink = findViewById(R.id.freq_spinner_sport_drink);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.weekly_spinner, R.layout.item_large);
		adapter.setDropDownViewResource(R.layout.item_large_list);
		freq_sport_drink.setAdapter(adapter);
		sport_drink_flag.setChecked(surveyData.isSportDrinkFlag());
		sport_drink_flag
				.setOnClickListener(new SportDrinkCheckListener(this,
						sport_drink_flag));
		sport_drink.setPreferedUnits(surveyData.getPreferredUnits());
		sport_drink.setNumSelected(surveyData.getSportDrinkCount());
		sport_drink
				.addCallback(new SportDrinkSelectorListener(this));

		freq_sport_drink.setSelection(surveyData.getSportDrinkFreq());
		freq_sport_drink
				.setOnItemSelectedListener(new SportDrinkFrequencyListener(
						this, sport_drink));
	}

	/**
	 * Tea section: amount selector, frequency spinner and nine toggle buttons. Three are add-ins
	 * (milk, sugar, sweetener) and six are tea types (white, black, red, green, herbal, fruit).
	 */
	private void setupTea() {
		SelectorLayout tea = findViewById(R.id.selector_tea);
		tea.setPreferedUnits(surveyData.getPreferredUnits());
		tea.setNumSelected(surveyData.getTeaCount());

		tea.addCallback(new TeaSelectorListener(this));

		Spinner freq_tea = findViewById(R.id.freq_spinner_tea);
		ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
				this, R.array.weekly_spinner, R.layout.item_large);
		adapter.setDropDownViewResource(R.layout.item_large_list);
		freq_tea.setAdapter(adapter);

		freq_tea.setSelection(surveyData.getTeaFreq());
		freq_tea.setOnItemSelectedListener(new TeaFrequencyListener(this, tea));

		// Each button starts selected only when its surveyData flag is true. Its listener gets the
		// button so it can switch that button's selected state.
		Button milkButton = findViewById(R.id.button_tea_with_milk);
		if (surveyData.hasTeaMilk()) {
			milkButton.setSelected(true);
		}
		milkButton.setOnClickListener(new TeaMilkButtonListener(this,
				milkButton));

		Button sugarButton = findViewById(R.id.button_tea_with_sugar);
		if (surveyData.hasTeaSugar()) {
			sugarButton.setSelected(true);
		}
		sugarButton.setOnClickListener(new TeaSugarButtonListener(this,
				sugarButton));

		Button sweetenerButton = findViewById(R.id.button_tea_with_sweetener);
		if (surveyData.hasTeaSweetener()) {
			sweetenerButton.setSelected(true);
		}
		sweetenerButton.setOnClickListener(new TeaSweetenerButtonListener(
				this, sweetenerButton));

		Button whiteButton = findViewById(R.id.button_tea_white);
		if (surveyData.hasTeaWhite()) {
			whiteButton.setSelected(true);
		}
		whiteButton.setOnClickListener(new TeaWhiteButtonListener(this,
				whiteButton));

		Button blackButton = findViewById(R.id.button_tea_black);
		if (surveyData.hasTeaBlack()) {
			blackButton.setSelected(true);
		}
		blackButton.setOnClickListener(new TeaBlackButtonListener(this,
				blackButton));

		Button redButton = findViewById(R.id.button_tea_red);
		if (surveyData.hasTeaRed()) {
			redButton.setSelected(true);
		}
		redButton.setOnClickListener(new TeaRedButtonListener(this, redButton));

		Button greenButton = findViewById(R.id.button_tea_green);
		if (surveyData.hasTeaGreen()) {
			greenButton.setSelected(true);
		}
		greenButton.setOnClickListener(new TeaGreenButtonListener(this,
				greenButton));

		Button herbalButton = findViewById(R.id.button_tea_herbal);
		if (surveyData.hasTeaHerbal()) {
			herbalButton.setSelected(true);
		}
		herbalButton.setOnClickListener(new TeaHerbalButtonListener(this,
				herbalButton));

		Button fruitButton = findViewById(R.id.button_tea_fruit);
		if (surveyData.hasTeaFruit()) {
			fruitButton.setSelected(true);
		}
		fruitButton.setOnClickListener(new TeaFruitButtonListener(this,
				fruitButton));
	}

	/**
	 * Water has only an amount selector, with no frequency spinner or extra toggles.
	 */
	private void setupWater() {
		SelectorLayout water = findViewById(R.id.selector_water);

		water.setPreferedUnits(surveyData.getPreferredUnits());
		water.setNumSelected(surveyData.getWaterCount());
		water.addCallback(new WaterSelectorListener(this));
	}

	/**
	 * Marks this page as survey part 2, both in the navigation bar and in surveyData. When
	 * navigation is null, nothing is updated, including the current part in surveyData.
	 */
	@Override
	protected void markSurveyPosition() {
		if (navigation != null) {
			navigation.setSelectedItem(2);
			surveyData.setCurrentPart(2);
			// Registers this activity with the navigation so it can call getActiveParts,
			// goNextPart and goPrevPart.
			navigation.setSurveyPart(this);
		}
	}

	@Override
	public int getActiveParts() {
		// Returns whatever surveyData holds; this activity keeps no count of its own.
		return surveyData.getActiveParts();
	}

	/**
	 * Saves surveyData through the repository before starting the next page. This activity is not
	 * finished, so Back from the eating page returns here.
	 */
	@Override
	public void goNextPart() {
		getSurveyRepository().save(surveyData);
		Intent intent = new Intent(this, EatingPatternsActivity.class);
		this.startActivity(intent);
		// Must come right after startActivity to replace the default transition with a slide from
		// the right.
		this.overridePendingTransition(R.anim.move_from_right,
				R.anim.move_left);
	}

	@Override
	public void goPrevPart() {
		// Going back goes through onBackPressed so the reversed slide animation applies.
		onBackPressed();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Called after super.onBackPressed so the left-to-right slide replaces the default exit
		// transition.
		this.overridePendingTransition(R.anim.move_from_left, R.anim.move_right);
	}

	/**
	 * setContentView must come before every setup call, because each one looks up views in this
	 * layout. setupPartToggles runs last, after every section has been seeded, and hides the
	 * sections whose group is off.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_drink_patterns);
		this.setupSoda();
		this.setupJuices();
		this.setupCoffee();
		this.setupTea();
		this.setupWater();
		this.setupSportDrink();
		this.setupEnergyDrink();
		this.setupMilk();
		this.setupPlantMilk();
		this.setupBeerWineSpirits();
		this.setupNextButton();
		this.setupHelpButtons();
		// The ad is loaded by the base class into the view with this id.
		loadAdView(R.id.ad_view_drink);
		setupPartToggles();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// The settings item is consumed with no action; every other item goes to the base class.
		int id = item.getItemId();
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
