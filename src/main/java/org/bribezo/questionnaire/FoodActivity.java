/*
 * Runs the food step (step 4) of the survey and restores every rating, serving count and oil
 * choice from the shared surveyData when the screen is created. Star buttons take stored ratings
 * through setNumSelected, the two selector layouts take serving counts, and oil buttons are marked
 * selected when their stored usage is non-zero. Each widget then gets a listener built with this
 * activity. showStarHelpOnce uses a flag kept in surveyData to show the star-button help dialog on
 * the first call only. goNextPart saves the survey and opens DarmActivity.
 */
package org.bribezo.questionnaire;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;

import org.bribezo.lhc.ui.provider.SurveyPart;
import org.bribezo.lhc.uix.SelectorLayout;
import org.bribezo.lhc.uix.StarButton;

public class FoodActivity extends BaseSurveyActivity implements SurveyPart
{
	/**
	 * Restores the carbohydrate star buttons. Each button gets its stored rating and then its own
	 * callback, added after the rating is set.
	 */
	private void initStarSelectors()
	{
		StarButton sPotatoes = findViewById(R.id.button_patatoes);
		sPotatoes.setNumSelected(surveyData.getPotatoesRating());
		sPotatoes.addCallback(new StarSelectionPotatoesListener(this));
		StarButton sRice = findViewById(R.id.button_rice);
		sRice.setNumSelected(surveyData.getRiceRating());
		sRice.addCallback(new StarSelectionRiceListener(this));
		StarButton sBrownRice = findViewById(R.id.button_brown_rice);
		sBrownRice.setNumSelected(surveyData.getBrownRiceRating());
		sBrownRice.addCallback(new StarSelectionBrownRiceListener(this));
		StarButton sBeans = findViewById(R.id.button_beans);
		sBeans.setNumSelected(surveyData.getBeansRating());
		sBeans.addCallback(new StarSelectionBeansListener(this));
		StarButton sBread = findViewById(R.id.button_bread);
		sBread.setNumSelected(surveyData.getBreadRating());
		sBread.addCallback(new StarSelectionWhiteBreadListener(this));
		StarButton sWholeBread = findViewById(R.id.button_whole_bread);
		sWholeBread.setNumSelected(surveyData.getWholeBreadRating());
		sWholeBread.addCallback(new StarSelectionWholeGrainListener(this));
		StarButton sPasta = findViewById(R.id.button_pasta);
		sPasta.setNumSelected(surveyData.getPastaRating());
		sPasta.addCallback(new StarSelectionPastaListener(this));
		StarButton sGroats = findViewById(R.id.button_groats);
		sGroats.setNumSelected(surveyData.getGroatsRating());
		sGroats.addCallback(new StarSelectionGroatsListener(this));
	}

	/**
	 * Oil usage is stored as a number, and any non-zero value counts as selected. For example, a
	 * stored usage of 2 selects the button, while 0 leaves the layout's state unchanged. selected
	 * is never set to false here.
	 */
	private void initOilButtons()
	{
		Button bOliveOil = findViewById(R.id.button_olive_oil);
		if (surveyData.getOliveOilUsage() != 0)
			bOliveOil.setSelected(true);
		bOliveOil.setOnClickListener(new OliveOilToggleListener(this, bOliveOil));
		Button bCoconutOil = findViewById(R.id.button_coconut);
		if (surveyData.getCoconutOilUsage() != 0)
			bCoconutOil.setSelected(true);
		bCoconutOil.setOnClickListener(new CoconutOilToggleListener(this, bCoconutOil));
		Button bRapeseed = findViewById(R.id.button_rapeseed);
		if (surveyData.getRapeseedOilUsage() != 0)
			bRapeseed.setSelected(true);
		bRapeseed.setOnClickListener(new RapeseedOilToggleListener(this, bRapeseed));
		Button bSunflower = findViewById(R.id.button_sunflower);
		if (surveyData.getSunflowerOilUsage() != 0)
			bSunflower.setSelected(true);
		bSunflower.setOnClickListener(new SunflowerOilToggleListener(this, bSunflower));
		Button bPalmOil = findViewById(R.id.button_palm);
		if (surveyData.getPalmOilUsage() != 0)
			bPalmOil.setSelected(true);
		bPalmOil.setOnClickListener(new PalmOilToggleListener(this, bPalmOil));
		Button bSoya = findViewById(R.id.button_soy);
		if (surveyData.getSoyOilUsage() != 0)
			bSoya.setSelected(true);
		bSoya.setOnClickListener(new SoyOilToggleListener(this, bSoya));
		Button bLard = findViewById(R.id.button_lard);
		if (surveyData.getLardUsage() != 0)
			bLard.setSelected(true);
		bLard.setOnClickListener(new LardToggleListener(this, bLard));
		Button bMargarine = findViewById(R.id.button_margarine);
		if (surveyData.getMargarineUsage() != 0)
			bMargarine.setSelected(true);
		bMargarine.setOnClickListener(new MargarineToggleListener(this, bMargarine));
		Button bButter = findViewById(R.id.button_butter);
		if (surveyData.getButterUsage() != 0)
			bButter.setSelected(true);
		bButter.setOnClickListener(new ButterToggleListener(this, bButter));
		Button bCorn = findViewById(R.id.button_corn);
		if (surveyData.getCornOilUsage() != 0)
			bCorn.setSelected(true);
		bCorn.setOnClickListener(new CornOilToggleListener(this, bCorn));
		Button bVegetableOil = findViewById(R.id.button_vegetable_oil);
		if (surveyData.getVegetableOilUsage() != 0)
			bVegetableOil.setSelected(true);
		bVegetableOil.setOnClickListener(new VegetableOilToggleListener(this, bVegetableOil));
	}

	/**
	 * Fruit and vegetable serving counts become the number of selected items in each
	 * SelectorLayout before its callback is added.
	 */
	private void initSelectorLayouts()
	{
		SelectorLayout sFruit = findViewById(R.id.selector_fruit);
		sFruit.setNumSelected(surveyData.getFruitServings());
		sFruit.addCallback(new FruitSelectorListener(this));
		SelectorLayout sVegetables = findViewById(R.id.selector_vegetables);
		sVegetables.setNumSelected(surveyData.getVegetableServings());
		sVegetables.addCallback(new VegetablesSelectorListener(this));
	}

	/**
	 * Most help buttons open a fixed dialog layout through bindHelpButton. The star-button help
	 * instead gets a HelpDialogListener built with this activity.
	 */
	private void initHelpButtons()
	{
		ImageButton ibProteinHelp = findViewById(R.id.image_button_help_protein_sources);
		bindHelpButton(ibProteinHelp, R.layout.dialog_protein_sources_help);
		ImageButton ibStarHelp = findViewById(R.id.image_button_help_star_button);
		ibStarHelp.setOnClickListener(new HelpDialogListener(this));
		ImageButton ibFruitHelp = findViewById(R.id.image_button_help_fruits);
		bindHelpButton(ibFruitHelp, R.layout.dialog_fruits_help);
		ImageButton ibCarbHelp = findViewById(R.id.image_button_help_carb);
		bindHelpButton(ibCarbHelp, R.layout.dialog_carb_help);
		ImageButton ibFatsHelp = findViewById(R.id.image_button_help_fats);
		bindHelpButton(ibFatsHelp, R.layout.dialog_fats_help);
		ImageButton ibSnackHelp = findViewById(R.id.image_button_help_snack);
		bindHelpButton(ibSnackHelp, R.layout.dialog_snack_help);
	}

	/**
	 * Unlike the eating-patterns screen, the next button's listener is built with this activity
	 * only once.
	 */
	private void initNextButton()
	{
		Button bNext = findViewById(R.id.button_next);
		bNext.setOnClickListener(new NextPartListener(this));
	}

	/**
	 * Restores the protein-source star ratings (meat, fish, dairy, grains, nuts, seeds and eggs),
	 * following the same set-then-add-callback order as the carbohydrate group.
	 */
	private void initProteinStarButtons()
	{
		StarButton sPoultry = findViewById(R.id.button_poultry);
		sPoultry.setNumSelected(surveyData.getPoultryRating());
		sPoultry.addCallback(new StarSelectionPoultryListener(this));
		StarButton sPork = findViewById(R.id.button_pork);
		sPork.setNumSelected(surveyData.getPorkRating());
		sPork.addCallback(new StarSelectionPorkListener(this));
		StarButton sRind = findViewById(R.id.button_rind);
		sRind.setNumSelected(surveyData.getBeefRating());
		sRind.addCallback(new StarSelectionBeefListener(this));
		StarButton sHammel = findViewById(R.id.button_hammel);
		sHammel.setNumSelected(surveyData.getMuttonRating());
		sHammel.addCallback(new StarSelectionMuttonListener(this));
		StarButton sFish = findViewById(R.id.button_fish);
		sFish.setNumSelected(surveyData.getFishRating());
		sFish.addCallback(new StarSelectionFishListener(this));
		StarButton sFatFish = findViewById(R.id.button_fatty_fish);
		sFatFish.setNumSelected(surveyData.getFattyFishRating());
		sFatFish.addCallback(new StarSelectionFattyFishListener(this));
		StarButton sSeaFruits = findViewById(R.id.button_sea_fruits);
		sSeaFruits.setNumSelected(surveyData.getSeafoodRating());
		sSeaFruits.addCallback(new StarSelectionSeafoodListener(this));
		StarButton sYoghurt = findViewById(R.id.button_yoghurt);
		sYoghurt.setNumSelected(surveyData.getYoghurtRating());
		sYoghurt.addCallback(new StarSelectionYogurtListener(this));
		StarButton sHardCheese = findViewById(R.id.button_hard_cheese);
		sHardCheese.setNumSelected(surveyData.getHardCheeseRating());
		sHardCheese.addCallback(new StarSelectionHardCheeseListener(this));
		StarButton sCheese = findViewById(R.id.button_cheese);
		sCheese.setNumSelected(surveyData.getCheeseRating());
		sCheese.addCallback(new StarSelectionCheeseListener(this));
		StarButton sGrains = findViewById(R.id.button_grains);
		sGrains.setNumSelected(surveyData.getGrainsRating());
		sGrains.addCallback(new StarSelectionGrainsListener(this));
		StarButton sNuts = findViewById(R.id.button_nuts);
		sNuts.setNumSelected(surveyData.getNutsRating());
		sNuts.addCallback(new StarSelectionNutsListener(this));
		StarButton sSeeds = findViewById(R.id.button_seeds);
		sSeeds.setNumSelected(surveyData.getSeedsRating());
		sSeeds.addCallback(new StarSelectionSeedsListener(this));
		StarButton sEggs = findViewById(R.id.button_eggs);
		sEggs.setNumSelected(surveyData.getEggsRating());
		sEggs.addCallback(new StarSelectionEggListener(this));
	}

	/**
	 * Restores the dessert star ratings.
	 */
	private void initDessertStarButtons()
	{
		// Each dessert button reads its rating from surveyData before its own callback is added.
		StarButton sCakes = findViewById(R.id.button_cakes);
		sCakes.setNumSelected(surveyData.getCakesRating());
		sCakes.addCallback(new StarSelectionCakesListener(this));
		StarButton sPastries = findViewById(R.id.button_pastries);
		sPastries.setNumSelected(surveyData.getPastriesRating());
		sPastries.addCallback(new StarSelectionPastriesListener(this));
		StarButton sSweets = findViewById(R.id.button_sweets);
		sSweets.setNumSelected(surveyData.getSweetsRating());
		sSweets.addCallback(new StarSelectionSweetsListener(this));
		StarButton sChocolate = findViewById(R.id.button_chocolate);
		sChocolate.setNumSelected(surveyData.getChocolateRating());
		sChocolate.addCallback(new StarSelectionChocolateListener(this));
		StarButton sBitterChocolate = findViewById(R.id.button_bitter_chocolate);
		sBitterChocolate.setNumSelected(surveyData.getBitterChocolateRating());
		sBitterChocolate.addCallback(new StarSelectionBitterChocolateListener(this));
		StarButton sDessertNuts = findViewById(R.id.button_dessert_nuts);
		sDessertNuts.setNumSelected(surveyData.getNutsRating());
		sDessertNuts.addCallback(new StarSelectionDessertNutsListener(this));
		StarButton sMilkDesserts = findViewById(R.id.button_milk_desserts);
		sMilkDesserts.setNumSelected(surveyData.getMilkDessertsRating());
		sMilkDesserts.addCallback(new StarSelectionMilkDessertsListener(this));
		StarButton sCoffee = findViewById(R.id.button_coffee_desserts);
		sCoffee.setNumSelected(surveyData.getCoffeeDessertsRating());
		sCoffee.addCallback(new StarSelectionCoffeeDessertsListener(this));
	}

	/**
	 * When a navigator exists, marks step 4 in both the navigator and surveyData and registers
	 * this activity as the current part. Without a navigator the method does nothing.
	 */
	@Override
	protected void onSurveyStepEntered()
	{
		if (navigator != null)
		{
			navigator.setSelectedItem(4);
			surveyData.setCurrentPart(4);
			navigator.setSurveyPart(this);
		}
	}

	// Shows the star button help only the first time; returns whether it was shown.
	protected boolean showStarHelpOnce()
	{
		// The result starts as true and is cleared only when the help was already shown. For
		// example, the first call on fresh data shows the dialog, sets the flag and returns true;
		// a later call on the same surveyData returns false and shows no dialog.
		boolean isHelpDisplayed = true;
		if (!surveyData.isStarHelpShown())
		{
			showHelpDialog(R.layout.dialog_star_button_help);
			// The flag is set right after the dialog is shown, so every later call takes the else
			// branch.
			surveyData.setStarHelpShown(true);
		}
		else
		{
			isHelpDisplayed = false;
		}
		return isHelpDisplayed;
	}

	@Override
	public int getActiveParts()
	{
		return surveyData.getActiveParts();
	}

	/**
	 * Persists surveyData through the repository before moving on to DarmActivity with the forward
	 * slide animation. This activity stays on the back stack.
	 */
	@Override
	public void goNextPart()
	{
		getSurveyRepository().saveSurvey(surveyData);
		startActivity(new Intent(this, DarmActivity.class));
		overridePendingTransition(R.anim.move_from_right, R.anim.move_left);
	}

	@Override
	public void goPrevPart()
	{
		// Reuses onBackPressed so the previous-part action finishes this activity with the reverse
		// animation.
		onBackPressed();
	}

	@Override
	public void onBackPressed()
	{
		super.onBackPressed();
		// Placed after super.onBackPressed so the left-to-right animation replaces the default
		// closing transition.
		overridePendingTransition(R.anim.move_from_left, R.anim.move_right);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The layout is set before the init methods, which all look up views in activity_food with
		// findViewById. After that, the init methods only read surveyData and attach listeners.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_food);
		initHelpButtons();
		initProteinStarButtons();
		initSelectorLayouts();
		initStarSelectors();
		initOilButtons();
		initDessertStarButtons();
		initNextButton();
		// Loads the ad into this screen's own ad view, which has a different id from the
		// eating-patterns screen.
		loadAdView(R.id.ad_view_food);
	}
}
