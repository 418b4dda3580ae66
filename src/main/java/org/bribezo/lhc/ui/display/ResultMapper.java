/*
 * Maps advice ids to the display names and HTML assets that present them. The constructor fills
 * two sparse maps keyed by the same ids, one holding string resource ids and one holding base file
 * names, and fixes a locale code of pl or en from the default locale. getResultName reads the name
 * map. getResultPath, getResultAssetUrl and getResultSummaryUrl join a base file name with that
 * locale code into localized HTML locations. The other methods derive an icon and a percentage
 * text from the advice score, and a JavaScript removal call from the advice's triggers.
 */
package org.bribezo.lhc.ui.display;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseIntArray;

import java.util.Locale;

import org.bribezo.questionnaire.R;
import org.bribezo.lhc.advice.AlcoholismAdvice;
import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.HypercaloricIntakeAdvice;
import org.bribezo.lhc.advice.Caffeine;
import org.bribezo.lhc.advice.Coffee;
import org.bribezo.lhc.advice.ConstipationDiet;
import org.bribezo.lhc.advice.DietAdvice;
import org.bribezo.lhc.advice.DrinkCalorieAdvice;
import org.bribezo.lhc.advice.UnderweightAdvice;
import org.bribezo.lhc.advice.DietSweetener;
import org.bribezo.lhc.advice.Dietitian;
import org.bribezo.lhc.advice.AlcoholAdvice;
import org.bribezo.lhc.advice.Espresso;
import org.bribezo.lhc.advice.FruitsDiet;
import org.bribezo.lhc.advice.MonosodiumAdvice;
import org.bribezo.lhc.advice.GlutenFree;
import org.bribezo.lhc.advice.SevereUnderweightAdvice;
import org.bribezo.lhc.advice.PalatabilityAdvice;
import org.bribezo.lhc.advice.HypertensionAdvice;
import org.bribezo.lhc.advice.LactoseAdvice;
import org.bribezo.lhc.advice.LowSaltAdvice;
import org.bribezo.lhc.advice.MagnesiumAdvice;
import org.bribezo.lhc.advice.MagnesiumDeficiencyAdvice;
import org.bribezo.lhc.advice.TransFatAdvice;
import org.bribezo.lhc.advice.ObesitySweetener;
import org.bribezo.lhc.advice.SaturatedFatAdvice;
import org.bribezo.lhc.advice.OmegaThreeAdvice;
import org.bribezo.lhc.advice.InsulinResistanceAdvice;
import org.bribezo.lhc.advice.AlcoholObesityAdvice;
import org.bribezo.lhc.advice.DiabetesRiskAdvice;
import org.bribezo.lhc.advice.PrebioticAdvice;
import org.bribezo.lhc.advice.GutFloraAdvice;
import org.bribezo.lhc.advice.QualityTea;
import org.bribezo.lhc.advice.ResistantStarchAdvice;
import org.bribezo.lhc.advice.SleepAdvice;
import org.bribezo.lhc.advice.SleepLengthAdvice;
import org.bribezo.lhc.advice.SmokingAdvice;
import org.bribezo.lhc.advice.AlcoholSportAdvice;
import org.bribezo.lhc.advice.SugarDrinkAdvice;
import org.bribezo.lhc.advice.VegetableAdvice;
import org.bribezo.lhc.advice.WeightLossAdvice;
import org.bribezo.lhc.advice.BellyFatAdvice;
import org.bribezo.lhc.advice.trigger.TextProvider;
import org.bribezo.lhc.core.Profile;

public class ResultMapper {

  /**
   * Maps an advice id to the string resource id of its display name; an id that is not present
   * reads back as 0.
   */
  SparseIntArray nameIds = new SparseIntArray();
  SparseIntArray extraIds = new SparseIntArray();
  /**
   * Maps an advice id to its base HTML file name; the constructor adds each key here and to
   * nameIds, so the name and the page of an advice match.
   */
  SparseArray<String> fileNames = new SparseArray<String>();

  /**
   * Prefix under which a WebView loads files from the app's assets folder; the result pages sit in
   * its result subfolder.
   */
  private static String ASSET_PREFIX = "file:///android_asset/result/";
  private static String RESULT_DIR = "result/";
  private static String SEPARATOR = "_";
  private static String DETAILS_SUFFIX = "details";
  /**
   * Set once in the constructor, so a later change of the default locale does not reach an
   * existing mapper.
   */
  private String language;
  private String localeCode;
  private static String HTML_EXT = ".html";

  public ResultMapper() {
    // append keeps keys sorted whatever order the calls come in, and a repeated key overwrites the
    // earlier value. Ids written as plain numbers are looked up exactly like the class constants,
    // so a literal equal to a constant's value would replace that entry.
    nameIds.append(DietAdvice.id, R.string.obesity_result_name);
    fileNames.append(DietAdvice.id, "obesity");

    nameIds.append(WeightLossAdvice.id, R.string.overweight_result_name);
    fileNames.append(WeightLossAdvice.id, "overweight");

    nameIds.append(DrinkCalorieAdvice.drinkCalorieId, R.string.drink_cal_result_name);
    fileNames.append(DrinkCalorieAdvice.drinkCalorieId, "drinkCalorie");

    nameIds.append(3, R.string.soft_drink_result_name);
    fileNames.append(3, "softDrinks");

    nameIds.append(SugarDrinkAdvice.sugarDrinkId, R.string.sugar_drink_result_name);
    fileNames.append(SugarDrinkAdvice.sugarDrinkId, "sugarDrink");

    nameIds.append(QualityTea.qualityTeaId, R.string.tea_toxicity_result_name);
    fileNames.append(QualityTea.qualityTeaId, "teaToxicity");

    nameIds.append(Coffee.coffeeId, R.string.coffee_info);
    fileNames.append(Coffee.coffeeId, "coffeeInfo");

    nameIds.append(13, R.string.coffee_increase);
    fileNames.append(13, "coffeeIncrease");

    nameIds.append(Espresso.espressoId, R.string.coffee_preparation);
    fileNames.append(Espresso.espressoId, "coffeePreparation");

    nameIds.append(Caffeine.caffeineId, R.string.caffeine_overload);
    fileNames.append(Caffeine.caffeineId, "caffeineOverload");

    nameIds.append(AlcoholismAdvice.alcoholismId, R.string.alcoholism_result_name);
    fileNames.append(AlcoholismAdvice.alcoholismId, "alcoholism");

    nameIds.append(AlcoholAdvice.alcoholId, R.string.alcohol_result_name);
    fileNames.append(AlcoholAdvice.alcoholId, "alcohol");

    nameIds.append(AlcoholSportAdvice.alcoholSportId, R.string.alcohol_sport_result_name);
    fileNames.append(AlcoholSportAdvice.alcoholSportId, "alcoholSport");

    nameIds.append(AlcoholObesityAdvice.alcoholObesityId, R.string.alcohol_obesity_result_name);
    fileNames.append(AlcoholObesityAdvice.alcoholObesityId, "alcoholObesity");

    nameIds.append(BellyFatAdvice.bellyFatId, R.string.apple_shaped_obesity_result_name);
    fileNames.append(BellyFatAdvice.bellyFatId, "appleFat");

    nameIds.append(9, R.string.eat_too_much_fat_result_name);
    fileNames.append(9, "tooMuchFat");

    nameIds.append(MagnesiumDeficiencyAdvice.id, R.string.mg_deficiency_result_name);
    fileNames.append(MagnesiumDeficiencyAdvice.id, "mgDeficiency");

    nameIds.append(MagnesiumAdvice.id, R.string.mg_oral_forms_name);
    fileNames.append(MagnesiumAdvice.id, "mgOralPreparations");

    nameIds.append(18, R.string.k_deficiency_name);
    fileNames.append(18, "kDeficiency");

    nameIds.append(FruitsDiet.fruitsDietId, R.string.fruit_and_obesity_result_name);
    fileNames.append(FruitsDiet.fruitsDietId, "fruitAndObesity");

    nameIds.append(UnderweightAdvice.underweightId, R.string.underweight);
    fileNames.append(UnderweightAdvice.underweightId, "underweight");

    nameIds.append(SevereUnderweightAdvice.severeUnderweightId, R.string.severe_underweight);
    fileNames.append(SevereUnderweightAdvice.severeUnderweightId, "anorexia");

    nameIds.append(VegetableAdvice.id, R.string.low_vegetables);
    fileNames.append(VegetableAdvice.id, "eatMoreVegs");

    nameIds.append(17, R.string.iron_overload);
    fileNames.append(17, "ironOverload");

    nameIds.append(29, R.string.vit_d_deficiency);
    fileNames.append(29, "vitDDeficiency");

    nameIds.append(41, R.string.vit_b_deficiency);
    fileNames.append(41, "vitBDeficiency");

    nameIds.append(42, R.string.vit_b6_deficiency);
    fileNames.append(42, "vitB6Deficiency");

    nameIds.append(43, R.string.vit_b12_deficiency);
    fileNames.append(43, "vitB12Deficiency");

    nameIds.append(SleepAdvice.id, R.string.sleep_hygiene);
    fileNames.append(SleepAdvice.id, "sleepHygiene");

    nameIds.append(SleepLengthAdvice.id, R.string.sleep_length);
    fileNames.append(SleepLengthAdvice.id, "sleepLength");

    nameIds.append(LowSaltAdvice.id, R.string.high_na);
    fileNames.append(LowSaltAdvice.id, "sodiumOverload");

    nameIds.append(MonosodiumAdvice.id, R.string.high_monosodium);
    fileNames.append(MonosodiumAdvice.id, "monosodiumOverload");

    nameIds.append(PalatabilityAdvice.id, R.string.high_palatability);
    fileNames.append(PalatabilityAdvice.id, "palatability");

    nameIds.append(GlutenFree.glutenFreeId, R.string.gluten_intolerance);
    fileNames.append(GlutenFree.glutenFreeId, "gluten");

    nameIds.append(ConstipationDiet.constipationDietId, R.string.constipation_help);
    fileNames.append(ConstipationDiet.constipationDietId, "constipationHelp");

    nameIds.append(TransFatAdvice.transFatId, R.string.trans_fat);
    fileNames.append(TransFatAdvice.transFatId, "transFat");

    nameIds.append(SaturatedFatAdvice.id, R.string.sat_fat);
    fileNames.append(SaturatedFatAdvice.id, "satFat");

    nameIds.append(OmegaThreeAdvice.id, R.string.omega_fat);
    fileNames.append(OmegaThreeAdvice.id, "omega3Fats");

    nameIds.append(ObesitySweetener.obesitySweetenerId, R.string.sweeteners_risk);
    fileNames.append(ObesitySweetener.obesitySweetenerId, "sweeteners");

    nameIds.append(DietSweetener.dietSweetenerId, R.string.sweeteners_info);
    fileNames.append(DietSweetener.dietSweetenerId, "sweetenersInfo");

    nameIds.append(InsulinResistanceAdvice.id, R.string.insulin_resistance);
    fileNames.append(InsulinResistanceAdvice.id, "insulinResistance");

    nameIds.append(HypertensionAdvice.id, R.string.hypertension_risk);
    fileNames.append(HypertensionAdvice.id, "hypertensionRisk");

    nameIds.append(DiabetesRiskAdvice.diabetesRiskId, R.string.diabetes_risk);
    fileNames.append(DiabetesRiskAdvice.diabetesRiskId, "diabetesRisk");

    nameIds.append(7, R.string.cvd_risk);
    fileNames.append(7, "cvdRisk");

    nameIds.append(GutFloraAdvice.gutFloraId, R.string.bad_darm_flora);
    fileNames.append(GutFloraAdvice.gutFloraId, "badDarm");

    nameIds.append(PrebioticAdvice.id, R.string.increase_prebiotics);
    fileNames.append(PrebioticAdvice.id, "prebiotics");

    nameIds.append(15, R.string.increase_probiotics);
    fileNames.append(15, "probiotics");

    nameIds.append(ResistantStarchAdvice.id, R.string.increase_prebiotics_starch);
    fileNames.append(ResistantStarchAdvice.id, "prebioticsStarch");

    nameIds.append(LactoseAdvice.id, R.string.lactose_intolerance_suspected);
    fileNames.append(LactoseAdvice.id, "lactose");

    nameIds.append(HypercaloricIntakeAdvice.hypercaloricIntakeId, R.string.hypercaloric_intake);
    fileNames.append(HypercaloricIntakeAdvice.hypercaloricIntakeId, "hypercaloricIntake");

    nameIds.append(23, R.string.physical_activity_result);
    fileNames.append(23, "physicalActivity");

    // SaturatedFatAdvice.id was already added above; this entry replaces the file name "satFat" with
    // "saturatedFats".
    nameIds.append(SaturatedFatAdvice.id, R.string.sat_fat);
    fileNames.append(SaturatedFatAdvice.id, "saturatedFats");

    nameIds.append(55, R.string.strength_training);
    fileNames.append(55, "hissActivity");

    nameIds.append(54, R.string.cardio_training);
    fileNames.append(54, "lissActivity");

    nameIds.append(Dietitian.dietitianId, R.string.diet_quality);
    fileNames.append(Dietitian.dietitianId, "dietQuality");

    nameIds.append(SmokingAdvice.id, R.string.smoking_result);
    fileNames.append(SmokingAdvice.id, "smoking");

    // getLanguage gives the lowercase language code, e.g. pl for a Polish default locale.
    this.language = Locale.getDefault().getLanguage();

    // Only Polish has its own pages; every other language, e.g. de, falls back to en.
    if (language.equals("pl")) {
      this.localeCode = "pl";
    } else {
      this.localeCode = "en";
    }
  }

  /**
   * Score bands: 85 gives the high icon, 70 and 41 give the medium icon, and 40, 0 or a negative
   * score give the low icon.
   */
  public int getResultIcon(Advice advice) {

    int score = advice.getScore();

    if (score > 70) {
      return R.drawable.ic_result_high;
    } else if (score <= 70 && score > 40) {
      return R.drawable.ic_result_medium;
    } else if (score <= 40) {
      return R.drawable.ic_result_low;
    } else {
      return R.drawable.ic_result_info;
    }
  }

  public CharSequence getResultName(Advice advice, Context context) {

    // Falls back to the class name when no string resource is mapped for the id
    int resourceId = nameIds.get(advice.getId());

    // SparseIntArray.get returns 0 for a key that is not present, so 0 here means the id was never
    // registered.
    if (resourceId == 0) {
      // getSimpleName gives the class name without its package, e.g. SleepAdvice, so an unmapped
      // advice still gets a readable label.
      return advice.getClass().getSimpleName();
    }

    String resultName = context.getString(resourceId);

    return resultName;
  }

  /**
   * Builds a path relative to the assets root: the DietAdvice id with locale en gives
   * result/obesity_details_en.html. An unregistered id puts the text null in place of the file
   * name.
   */
  public String getResultPath(int adviceId) {

    String resultPath = RESULT_DIR
      + fileNames.get(adviceId)
      + SEPARATOR
      + DETAILS_SUFFIX
      + SEPARATOR
      + localeCode
      + HTML_EXT;

    return resultPath;
  }


  /**
   * Turns the advice's triggers into a call of the page's JavaScript remove function, with one
   * quoted argument for each trigger text rendered for the given profile.
   */
  public String buildRemoveScript(Advice item, Profile profile) {

    // Collects the trigger ids as quoted arguments of the JavaScript call
    TextProvider[] triggers = item.getTriggers();
    StringBuffer buffer = new StringBuffer();

    for (TextProvider trigger : triggers) {
      String triggerId = trigger.render(profile);

      // A null or empty render is skipped, so it adds neither an argument nor a comma.
      if (triggerId != null && triggerId.length() > 0) {
        // The comma goes before every argument except the first: renders a, empty, b give 'a','b'.
        if (buffer.length() != 0) {
          buffer.append(","); // separator
        }
        buffer.append("'");
        buffer.append(triggerId);
        buffer.append("'");
      }
    }

    // When no trigger renders any text, including an empty trigger array, the result is null
    // rather than an empty remove() call, so callers must check for null.
    if (buffer.length() == 0) {
      return null;
    }

    // E.g. javascript:remove('a','b'); which a WebView runs as script in the loaded page.
    return "javascript:remove(" + buffer.toString() + ");";
  }

  /**
   * Same file name as getResultPath but as a full asset URL: the alcohol id with locale pl gives
   * the prefix followed by alcohol_details_pl.html.
   */
  public String getResultAssetUrl(int id) {

    String assetUrl = ASSET_PREFIX +
      fileNames.get(id) + SEPARATOR + DETAILS_SUFFIX + SEPARATOR + localeCode
      + HTML_EXT;
    return assetUrl;
  }

  /**
   * A score of 75 gives "75%"; the value is not clamped, so any int is shown as it is.
   */
  public String getScoreText(Advice advice) {

    return advice.getScore() + "%";
  }

  /**
   * Summary page, which has no details segment: obesity with en gives the prefix followed by
   * obesity_en.html.
   */
  public String getResultSummaryUrl(int id) {

    String assetUrl = ASSET_PREFIX + fileNames.get(id) + SEPARATOR + localeCode
      + HTML_EXT;
    return assetUrl;
  }
}
