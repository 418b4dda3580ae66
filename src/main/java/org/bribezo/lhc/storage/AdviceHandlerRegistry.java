/*
 * Builds a fixed table from integer article id to one Advice handler and answers lookups against
 * it. The constructor creates each handler once, with a null argument, and stores it with
 * SparseArray.put. findHandler then only reads the table, so the same instance is handed out on
 * every call for an id. Because put replaces any value already under a key, the order of the
 * registrations decides which handler wins when two of them share an id. Keys come either from a
 * constant on the handler's class or from an integer literal written here.
 */
package org.bribezo.lhc.storage;

import android.util.SparseArray;

import org.bribezo.lhc.advice.AlcoholismAdvice;
import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.CategoryAdvice;
import org.bribezo.lhc.advice.Caffeine;
import org.bribezo.lhc.advice.Coffee;
import org.bribezo.lhc.advice.CoffeeAdvice;
import org.bribezo.lhc.advice.HypercaloricIntakeAdvice;
import org.bribezo.lhc.advice.ConstipationDiet;
import org.bribezo.lhc.advice.DietAdvice;
import org.bribezo.lhc.advice.DrinkCalorieAdvice;
import org.bribezo.lhc.advice.UnderweightAdvice;
import org.bribezo.lhc.advice.DietSweetener;
import org.bribezo.lhc.advice.Dietitian;
import org.bribezo.lhc.advice.AlcoholAdvice;
import org.bribezo.lhc.advice.Espresso;
import org.bribezo.lhc.advice.FerritinAdvice;
import org.bribezo.lhc.advice.FitnessAdvice;
import org.bribezo.lhc.advice.FruitsDiet;
import org.bribezo.lhc.advice.MonosodiumAdvice;
import org.bribezo.lhc.advice.GlutenFree;
import org.bribezo.lhc.advice.SevereUnderweightAdvice;
import org.bribezo.lhc.advice.GroupThirty;
import org.bribezo.lhc.advice.GroupThirtyOne;
import org.bribezo.lhc.advice.GymAdvice;
import org.bribezo.lhc.advice.PalatabilityAdvice;
import org.bribezo.lhc.advice.HypertensionAdvice;
import org.bribezo.lhc.advice.ItemEight;
import org.bribezo.lhc.advice.ItemFortySix;
import org.bribezo.lhc.advice.ItemSix;
import org.bribezo.lhc.advice.LactoseAdvice;
import org.bribezo.lhc.advice.LowFatDiet;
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
import org.bribezo.lhc.advice.PotassiumAdvice;
import org.bribezo.lhc.advice.PrebioticAdvice;
import org.bribezo.lhc.advice.ProbioticAdvice;
import org.bribezo.lhc.advice.GutFloraAdvice;
import org.bribezo.lhc.advice.QualityTea;
import org.bribezo.lhc.advice.RangeAdvice;
import org.bribezo.lhc.advice.ResistantStarchAdvice;
import org.bribezo.lhc.advice.ScreeningAdvice;
import org.bribezo.lhc.advice.SleepAdvice;
import org.bribezo.lhc.advice.SleepLengthAdvice;
import org.bribezo.lhc.advice.SmokingAdvice;
import org.bribezo.lhc.advice.CardiovascularRiskAdvice;
import org.bribezo.lhc.advice.SpecificAdvice;
import org.bribezo.lhc.advice.AlcoholSportAdvice;
import org.bribezo.lhc.advice.StrengthTrainingAdvice;
import org.bribezo.lhc.advice.SugarDrinkAdvice;
import org.bribezo.lhc.advice.SoftDrinksAdvice;
import org.bribezo.lhc.advice.UnspecifiedAdvice;
import org.bribezo.lhc.advice.VegetableAdvice;
import org.bribezo.lhc.advice.VeganB12;
import org.bribezo.lhc.advice.VitaminB6;
import org.bribezo.lhc.advice.VitaminBComplex;
import org.bribezo.lhc.advice.VitaminD;
import org.bribezo.lhc.advice.WeightLossAdvice;
import org.bribezo.lhc.advice.BellyFatAdvice;

public class AdviceHandlerRegistry {
    /**
     * Keyed by article id. SparseArray keeps its int keys sorted and finds them by binary search,
     * so the order of registration below affects only which of two handlers with the same key
     * survives, not how lookup works.
     */
    private SparseArray<Advice> handlers;

    public AdviceHandlerRegistry() {
        handlers = new SparseArray<>();

        // Handlers are only put in the constructor and never replaced afterwards, so any state a
        // handler keeps is shared by every caller that looks up its id.
        Advice handler = new AlcoholismAdvice(null);
        handlers.put(AlcoholismAdvice.alcoholismId, handler);

        handler = new AlcoholObesityAdvice(null);
        handlers.put(AlcoholObesityAdvice.alcoholObesityId, handler);

        handler = new AlcoholAdvice(null);
        handlers.put(AlcoholAdvice.alcoholId, handler);

        handler = new AlcoholSportAdvice(null);
        handlers.put(AlcoholSportAdvice.alcoholSportId, handler);

        handler = new SevereUnderweightAdvice(null);
        handlers.put(SevereUnderweightAdvice.severeUnderweightId, handler);

        handler = new BellyFatAdvice(null);
        handlers.put(BellyFatAdvice.bellyFatId, handler);

        handler = new GutFloraAdvice(null);
        handlers.put(GutFloraAdvice.gutFloraId, handler);

        handler = new ItemSix(null);
        handlers.put(ItemSix.itemSixId, handler);

        handler = new Caffeine(null);
        handlers.put(Caffeine.caffeineId, handler);


        // This key is the literal 7 rather than a constant of CardiovascularRiskAdvice, so
        // changing a constant on that class would not move this entry. The same holds for each
        // other registration below that passes a bare number.
        handler = new CardiovascularRiskAdvice(null);
        handlers.put(7, handler);

        handler = new Coffee(null);
        handlers.put(Coffee.coffeeId, handler);

        handler = new Espresso(null);
        handlers.put(Espresso.espressoId, handler);

        handler = new ConstipationDiet(null);
        handlers.put(ConstipationDiet.constipationDietId, handler);

        handler = new ItemEight(null);
        handlers.put(ItemEight.itemEightId, handler);

        handler = new DiabetesRiskAdvice(null);
        handlers.put(DiabetesRiskAdvice.diabetesRiskId, handler);

        // CategoryAdvice shares id 61 with Dietitian. It goes first so that Dietitian, which the
        // model produces, is the one read back for that id.
        handler = new CategoryAdvice(null);
        handlers.put(CategoryAdvice.id, handler);

        handler = new Dietitian(null);
        handlers.put(Dietitian.dietitianId, handler);

        handler = new DrinkCalorieAdvice(null);
        handlers.put(DrinkCalorieAdvice.drinkCalorieId, handler);

        handler = new LowFatDiet(null);
        // LowFatDiet goes under 9. If any constant registered later also equals 9, that later put
        // takes the slot and findHandler(9) returns the other handler.
        handlers.put(9, handler);

        handler = new FruitsDiet(null);
        handlers.put(FruitsDiet.fruitsDietId, handler);

        handler = new ItemFortySix(null);
        handlers.put(ItemFortySix.itemFortySixId, handler);

        handler = new GlutenFree(null);
        handlers.put(GlutenFree.glutenFreeId, handler);

        handler = new StrengthTrainingAdvice(null);
        handlers.put(55, handler);

        handler = new HypercaloricIntakeAdvice(null);
        handlers.put(HypercaloricIntakeAdvice.hypercaloricIntakeId, handler);

        handler = new HypertensionAdvice(null);
        handlers.put(HypertensionAdvice.id, handler);

        handler = new CoffeeAdvice(null);
        // CoffeeAdvice is keyed by 13, apart from Coffee and Espresso above, which use their own
        // constants. The three are reached through different ids unless one of those constants is
        // also 13.
        handlers.put(13, handler);

        handler = new PrebioticAdvice(null);
        handlers.put(PrebioticAdvice.id, handler);

        handler = new ResistantStarchAdvice(null);
        handlers.put(ResistantStarchAdvice.id, handler);

        handler = new ProbioticAdvice(null);
        handlers.put(15, handler);

        handler = new VegetableAdvice(null);
        handlers.put(VegetableAdvice.id, handler);

        handler = new InsulinResistanceAdvice(null);
        handlers.put(InsulinResistanceAdvice.id, handler);

        handler = new FerritinAdvice(null);
        handlers.put(17, handler);

        handler = new PotassiumAdvice(null);
        handlers.put(18, handler);

        handler = new UnspecifiedAdvice(null);
        handlers.put(UnspecifiedAdvice.id, handler);

        handler = new LactoseAdvice(null);
        handlers.put(LactoseAdvice.id, handler);

        handler = new FitnessAdvice(null);
        // FitnessAdvice is stored under 54, next to StrengthTrainingAdvice at 55. findHandler(54)
        // and findHandler(55) return different instances as long as no later constant reuses
        // either number.
        handlers.put(54, handler);

        handler = new SpecificAdvice(null);
        handlers.put(SpecificAdvice.id, handler);

        handler = new MagnesiumDeficiencyAdvice(null);
        handlers.put(MagnesiumDeficiencyAdvice.id, handler);

        handler = new MagnesiumAdvice(null);
        handlers.put(MagnesiumAdvice.id, handler);

        handler = new MonosodiumAdvice(null);
        handlers.put(MonosodiumAdvice.id, handler);

        handler = new DietAdvice(null);
        handlers.put(DietAdvice.id, handler);

        handler = new ScreeningAdvice(null);
        handlers.put(ScreeningAdvice.id, handler);

        handler = new OmegaThreeAdvice(null);
        handlers.put(OmegaThreeAdvice.id, handler);

        handler = new WeightLossAdvice(null);
        handlers.put(WeightLossAdvice.id, handler);

        handler = new PalatabilityAdvice(null);
        handlers.put(PalatabilityAdvice.id, handler);

        handler = new GymAdvice(null);
        handlers.put(23, handler);

        handler = new SaturatedFatAdvice(null);
        handlers.put(SaturatedFatAdvice.id, handler);

        handler = new RangeAdvice(null);
        handlers.put(RangeAdvice.id, handler);

        handler = new SleepAdvice(null);
        handlers.put(SleepAdvice.id, handler);

        handler = new SleepLengthAdvice(null);
        handlers.put(SleepLengthAdvice.id, handler);

        handler = new SmokingAdvice(null);
        handlers.put(SmokingAdvice.id, handler);

        handler = new LowSaltAdvice(null);
        handlers.put(LowSaltAdvice.id, handler);

        // SoftDrinksAdvice sits under the literal 3, while SugarDrinkAdvice, DietSweetener and
        // ObesitySweetener use their own constants. If any of those constants is also 3, the later
        // put overwrites this entry.
        handler = new SoftDrinksAdvice(null);
        handlers.put(3, handler);

        handler = new SugarDrinkAdvice(null);
        handlers.put(SugarDrinkAdvice.sugarDrinkId, handler);

        handler = new DietSweetener(null);
        handlers.put(DietSweetener.dietSweetenerId, handler);

        handler = new ObesitySweetener(null);
        handlers.put(ObesitySweetener.obesitySweetenerId, handler);

        handler = new QualityTea(null);
        handlers.put(QualityTea.qualityTeaId, handler);

        handler = new TransFatAdvice(null);
        handlers.put(TransFatAdvice.transFatId, handler);

        handler = new UnderweightAdvice(null);
        handlers.put(UnderweightAdvice.underweightId, handler);

        handler = new VeganB12(null);
        // The vitamin handlers use the literals 43, 42, 41 and 29 in descending order, which does
        // not matter to SparseArray. For example, findHandler(41) returns the VitaminBComplex
        // instance unless GroupThirty or GroupThirtyOne below uses the same value.
        handlers.put(43, handler);

        handler = new VitaminB6(null);
        handlers.put(42, handler);

        handler = new VitaminBComplex(null);
        handlers.put(41, handler);

        handler = new VitaminD(null);
        handlers.put(29, handler);

        handler = new GroupThirty(null);
        // GroupThirty and GroupThirtyOne are the last puts, so if either constant matches a key
        // used earlier, its handler is the one kept for that key.
        handlers.put(GroupThirty.groupThirtyId, handler);

        handler = new GroupThirtyOne(null);
        handlers.put(GroupThirtyOne.groupThirtyOneId, handler);
    }

    /**
     * Returns the handler registered for articleId, or null when no put used that id, since
     * SparseArray.get answers null for a missing key. Callers must check for null before using the
     * result. For example, findHandler(7) gives the CardiovascularRiskAdvice instance, while an id
     * that was never registered gives null.
     */
    public Advice findHandler(int articleId) {
        return handlers.get(articleId);
    }
}
