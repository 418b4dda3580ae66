/*
 * Builds a fixed table from integer ids to Trackable handlers and hands the handlers out by id.
 * The constructor creates one Profile and makes every register call in a single pass. Handlers
 * whose constructors take the profile, or values read from it through its getters, receive them,
 * and the rest are built with no arguments. Ids come either from int literals or from constants
 * declared on the handler classes. getHandler is the only read path and returns the stored
 * instance, so every caller asking for the same id gets the same object.
 */
package org.bribezo.lhc.storage;

import android.util.SparseArray;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.rules.SmokingItem;
import org.bribezo.lhc.rules.LowVegetableModel;
import org.bribezo.lhc.rules.Product166;
import org.bribezo.lhc.rules.OmegaThreeModel;
import org.bribezo.lhc.rules.HeartAgeModel;
import org.bribezo.lhc.rules.BoundedTermItem;
import org.bribezo.lhc.rules.SoftDrinkItem;
import org.bribezo.lhc.rules.ClampedTermItem;
import org.bribezo.lhc.rules.SugarDrinkItem;
import org.bribezo.lhc.rules.CurveWeightedItem;
import org.bribezo.lhc.rules.SweetenerRiskItem;
import org.bribezo.lhc.rules.TeaToxicityItem;
import org.bribezo.lhc.rules.TransFatItem;
import org.bribezo.lhc.rules.CurveChainItem;
import org.bribezo.lhc.rules.VitaminB6Item;
import org.bribezo.lhc.rules.VitaminBItem;
import org.bribezo.lhc.rules.CurveBlendItem;
import org.bribezo.lhc.rules.BridgedFactor;
import org.bribezo.lhc.rules.AlternatingFactor;
import org.bribezo.lhc.rules.MixedFactor;
import org.bribezo.lhc.rules.GatedFactor;
import org.bribezo.lhc.rules.BellyFatItem;
import org.bribezo.lhc.rules.Pairing;
import org.bribezo.lhc.rules.AlcoholismItem;
import org.bribezo.lhc.rules.AlcoholModel;
import org.bribezo.lhc.rules.AlcoholObesityModel;
import org.bribezo.lhc.rules.SportActivityItem;
import org.bribezo.lhc.rules.CompositeFactor;
import org.bribezo.lhc.rules.SaturatedFatModel;
import org.bribezo.lhc.rules.FruitVegModel;
import org.bribezo.lhc.rules.HypercaloricIntakeModel;
import org.bribezo.lhc.rules.BowelRiskItem;
import org.bribezo.lhc.rules.SleepHygieneModel;
import org.bribezo.lhc.rules.BranchFactor;
import org.bribezo.lhc.rules.MagnesiumDeficiencyModel;
import org.bribezo.lhc.rules.MagnesiumFormsModel;
import org.bribezo.lhc.rules.CoronaryRiskScore;
import org.bribezo.lhc.rules.PackagedFactor;
import org.bribezo.lhc.rules.LactoseIntoleranceModel;
import org.bribezo.lhc.rules.BloodPressureModel;
import org.bribezo.lhc.rules.DeclineFactor;
import org.bribezo.lhc.rules.PotassiumDeficiencyModel;
import org.bribezo.lhc.rules.PrebioticModel;
import org.bribezo.lhc.rules.ProbioticModel;
import org.bribezo.lhc.rules.CoffeeIncreaseModel;
import org.bribezo.lhc.rules.LimitedFactor;
import org.bribezo.lhc.rules.SleepRiskModel;
import org.bribezo.lhc.rules.PalatabilityModel;
import org.bribezo.lhc.rules.SingleFactor;
import org.bribezo.lhc.rules.ResistantStarchModel;
import org.bribezo.lhc.rules.CurveFloorItem;
import org.bribezo.lhc.rules.SequentialChain;
import org.bribezo.lhc.rules.ExerciseModel;
import org.bribezo.lhc.rules.CardioTrainingModel;
import org.bribezo.lhc.rules.StepsModel;
import org.bribezo.lhc.rules.PhysicalActivityModel;
import org.bribezo.lhc.rules.InsulinResistanceModel;
import org.bribezo.lhc.rules.RangedFactor;
import org.bribezo.lhc.rules.HypertensionRiskModel;
import org.bribezo.lhc.rules.Cardiovascular;
import org.bribezo.lhc.scoring.rules.AgeScore;
import org.bribezo.lhc.scoring.rules.BloodPressureScore;
import org.bribezo.lhc.scoring.rules.GlucoseScore;
import org.bribezo.lhc.scoring.rules.MetabolicSyndromeScore;
import org.bribezo.lhc.scoring.rules.RatioScore;
import org.bribezo.lhc.scoring.rules.MagnesiumScore;
import org.bribezo.lhc.scoring.rules.HypertensionScore;
import org.bribezo.lhc.scoring.rules.VitaminB6Score;
import org.bribezo.lhc.scoring.rules.HdlRatioScore;
import org.bribezo.lhc.scoring.rules.VitaminDScore;
import org.bribezo.lhc.scoring.rules.ApoRatioScore;
import org.bribezo.lhc.scoring.rules.RiskFactorCountScore;
import org.bribezo.lhc.scoring.rules.ActivityScore;
import org.bribezo.lhc.scoring.rules.OmegaThreeScore;
import org.bribezo.lhc.scoring.rules.OverallScore;
import org.bribezo.lhc.scoring.rules.SexAgeScore;
import org.bribezo.lhc.scoring.rules.SmokingAdjustedScore;
import org.bribezo.lhc.scoring.rules.WaistScore;
import org.bribezo.lhc.scoring.rules.BmiScore;
import org.bribezo.lhc.scoring.rules.StrokeScore;
import org.bribezo.lhc.scoring.rules.FatScore;
import org.bribezo.lhc.scoring.rules.CarbScore;
import org.bribezo.lhc.scoring.rules.ProteinScore;
import org.bribezo.lhc.scoring.rules.VeganScore;
import org.bribezo.lhc.scoring.rules.TimeWindowRule;
import org.bribezo.lhc.scoring.rules.ComplementRule;
import org.bribezo.lhc.scoring.rules.ExtendedCompositeScore;
import org.bribezo.lhc.scoring.rules.FullCompositeScore;
import org.bribezo.lhc.scoring.rules.FibreScore;
import org.bribezo.lhc.scoring.rules.SugarScore;
import org.bribezo.lhc.scoring.rules.DietRule;
import org.bribezo.lhc.scoring.rules.ExerciseRule;
import org.bribezo.lhc.scoring.rules.CompositeRiskRule;
import org.bribezo.lhc.scoring.rules.MealRule;
import org.bribezo.lhc.scoring.rules.TobaccoActivityScore;
import org.bribezo.lhc.scoring.rules.LifestyleRule;
import org.bribezo.lhc.scoring.rules.SleepScore;
import org.bribezo.lhc.scoring.rules.ShortTermRule;
import org.bribezo.lhc.scoring.rules.SimpleCompositeScore;
import org.bribezo.lhc.scoring.rules.VascularScore;
import org.bribezo.lhc.scoring.rules.VitaminB12Score;
import org.bribezo.lhc.scoring.rules.RatioRule;
import org.bribezo.lhc.scoring.rules.SodiumScore;
import org.bribezo.lhc.scoring.rules.CholesterolScore;
import org.bribezo.lhc.scoring.rules.MeatScore;
import org.bribezo.lhc.scoring.rules.PulseScore;
import org.bribezo.lhc.scoring.rules.InverseRule;
import org.bribezo.lhc.scoring.rules.FruitScore;
import org.bribezo.lhc.scoring.rules.SmokingScore;
import org.bribezo.lhc.scoring.rules.ThreeCategoryRule;
import org.bribezo.lhc.scoring.rules.DietaryScore;
import org.bribezo.lhc.scoring.rules.SleepRule;
import org.bribezo.lhc.scoring.rules.VegetableScore;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore46;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore69;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore113;
import org.bribezo.lhc.b.a.b.indicator.BodyFatScore;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore116;
import org.bribezo.lhc.b.a.b.indicator.EmptyScore;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore6;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore64;
import org.bribezo.lhc.b.a.b.indicator.SmokingPenaltyScore;
import org.bribezo.lhc.b.a.b.indicator.WaistRatioLowScore;
import org.bribezo.lhc.b.a.b.indicator.WaistRatioScore;
import org.bribezo.lhc.b.a.b.indicator.BodyMassScore;
import org.bribezo.lhc.b.a.b.indicator.LowBodyMassScore;
import org.bribezo.lhc.b.a.b.indicator.ScaledIndexScore;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore7;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore43;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore137;
import org.bribezo.lhc.risk.lifestyle.SmokingFlagScore;
import org.bribezo.lhc.risk.lifestyle.DietScore;
import org.bribezo.lhc.risk.lifestyle.ExerciseFlagScore;
import org.bribezo.lhc.b.a.b.primary.DailyActivityScore;
import org.bribezo.lhc.b.a.b.primary.MealsPerDayScore;
import org.bribezo.lhc.b.a.b.primary.SweetsAndEatingOutScore;
import org.bribezo.lhc.b.a.b.primary.ExerciseHabitsScore;
import org.bribezo.lhc.b.a.b.primary.EatingHabitsScore;
import org.bribezo.lhc.b.a.b.secondary.SweetsScore;
import org.bribezo.lhc.b.a.b.secondary.AlcoholScore;
import org.bribezo.lhc.b.a.b.secondary.TakeawayScore;
import org.bribezo.lhc.b.a.b.secondary.SweetenerScore;
import org.bribezo.lhc.b.a.b.secondary.SugaryItemsScore;

public class HandlerRegistry {

    /**
     * Only the constructor writes to this map and nothing here removes entries, so its contents
     * stay as built. SparseArray keeps its keys sorted and finds them by binary search, so the
     * unsorted order of the register calls has no effect on lookup.
     */
    private SparseArray<Trackable> handlers = new SparseArray<Trackable>();

    public HandlerRegistry() {

        // This single profile is the one object passed to every profile-taking handler below, so
        // they all see the same instance.
        Profile profile = new Profile();
        // Some entries use a literal id and others the class's own id constant. A literal that
        // clashes with a constant silently replaces the earlier handler, because put overwrites
        // and the last registration for an id wins.
        register(168, new AgeScore(profile));
        // The id comes from the class's own code constant, so renumbering that constant moves the
        // handler without any change to this line.
        register(BodyMassScore.code, new BodyMassScore(profile));
        // Receives only what getTable and getStatistics return at this point, not the profile
        // object itself.
        register(LowBodyMassScore.code, new LowBodyMassScore(profile.getTable(), profile.getStatistics()));
        register(BodyFatScore.code, new BodyFatScore(profile));
        // Written with its full package name because the RatioScore from scoring.rules is imported
        // and registered further down under its own code constant. The two classes share a simple
        // name but are different handlers: this one sits under literal 71 and takes the profile's
        // mean, reference and deviation.
        register(71, new org.bribezo.lhc.b.a.b.indicator.RatioScore(profile.getMean(), profile.getReference(), profile.getDeviation()));
        // Takes the same three profile values as the entry above, read again through the getters.
        register(SexAgeScore.code, new SexAgeScore(profile.getMean(), profile.getReference(), profile.getDeviation()));
        // Literal ids 3 and 4 put these two handlers next to each other, and neither id is tied to
        // a constant on its class.
        register(3, new WaistRatioScore(profile));
        register(4, new WaistRatioLowScore(profile));
        // Uses only the mean and deviation from the profile, with no reference value.
        register(80, new ScaledIndexScore(profile.getMean(), profile.getDeviation()));
        // These three are built with no arguments, so they never receive the shared profile.
        register(MixedFactor.code, new MixedFactor());
        register(BellyFatItem.code, new BellyFatItem());
        register(GatedFactor.code, new GatedFactor());
        register(15, new ProteinScore(profile));
        // PresenceFlagScore7 is keyed by literal 7 while PresenceFlagScore6 just below uses its
        // code constant. Digits in a class name are not checked against its id anywhere in this
        // code.
        register(7, new PresenceFlagScore7(profile));
        register(PresenceFlagScore6.code, new PresenceFlagScore6(profile));
        register(EmptyScore.code, new EmptyScore(profile));
        register(SmokingPenaltyScore.code, new SmokingPenaltyScore(profile));
        register(116, new PresenceFlagScore116(profile));
        register(64, new PresenceFlagScore64(profile));
        register(PresenceFlagScore43.code, new PresenceFlagScore43(profile));
        register(PresenceFlagScore46.code, new PresenceFlagScore46(profile));
        register(PresenceFlagScore69.code, new PresenceFlagScore69(profile));
        register(PresenceFlagScore137.code, new PresenceFlagScore137(profile));
        register(113, new PresenceFlagScore113(profile));
        register(TeaToxicityItem.code, new TeaToxicityItem());
        register(17, new FatScore(profile));
        register(75, new SmokingAdjustedScore(profile));
        register(Pairing.code, new Pairing());
        register(74, new SugarDrinkItem());
        register(76, new SoftDrinkItem());
        register(78, new FibreScore(profile));
        register(79, new AlcoholismItem());
        register(77, new SugarScore(profile));
        register(5, new AlcoholModel());
        register(163, new AlcoholObesityModel());
        register(164, new SportActivityItem(profile));
        // From here on the id constants are named typeCode, code, productCode or an _ID name
        // depending on the class. register only needs a value usable as an int, so the naming has
        // no effect here.
        register(DietRule.typeCode, new DietRule(profile));
        register(ExerciseRule.typeCode, new ExerciseRule(profile));
        register(CompositeRiskRule.typeCode, new CompositeRiskRule(profile));
        register(MealRule.typeCode, new MealRule(profile));
        register(TobaccoActivityScore.ACTIVITY_ID, new TobaccoActivityScore(profile));
        register(LifestyleRule.typeCode, new LifestyleRule(profile));
        register(SleepScore.SLEEP_ID, new SleepScore(profile));
        register(ShortTermRule.typeCode, new ShortTermRule(profile));
        register(SmokingItem.code, new SmokingItem());
        register(HypertensionScore.code, new HypertensionScore(profile));
        register(GlucoseScore.code, new GlucoseScore(profile));
        register(AlternatingFactor.code, new AlternatingFactor());
        register(LowVegetableModel.productCode, new LowVegetableModel());
        // These five score classes get their ids only from the literals 26, 111, 150, 112 and 110
        // written on these lines.
        register(26, new FullCompositeScore(profile));
        register(111, new SimpleCompositeScore(profile));
        register(150, new BloodPressureScore(profile));
        register(112, new ExtendedCompositeScore(profile));
        register(110, new VascularScore(profile));
        // CompositeFactor takes literal 18 and no profile, unlike the composite scores just above
        // it.
        register(18, new CompositeFactor());
        register(HeartAgeModel.typeCode, new HeartAgeModel());
        // VitaminB12Score is built without the profile, although its neighbours from the same
        // package take it.
        register(VitaminB12Score.code, new VitaminB12Score());
        register(VitaminB6Score.code, new VitaminB6Score(profile));
        register(ApoRatioScore.code, new ApoRatioScore(profile));
        register(HdlRatioScore.code, new HdlRatioScore(profile));
        register(ComplementRule.typeCode, new ComplementRule(profile));
        // This is the scoring.rules RatioScore named by the import, a different class from the
        // indicator RatioScore stored at id 71.
        register(RatioScore.code, new RatioScore(profile));
        register(MagnesiumScore.code, new MagnesiumScore());
        register(VitaminDScore.code, new VitaminDScore(profile));
        register(RatioRule.typeCode, new RatioRule(profile));
        register(BridgedFactor.code, new BridgedFactor());
        register(SaturatedFatModel.typeCode, new SaturatedFatModel());
        register(TransFatItem.code, new TransFatItem());
        register(55, new TimeWindowRule(profile));
        register(ActivityScore.code, new ActivityScore(profile));
        register(53, new FruitVegModel());
        register(88, new SodiumScore(profile));
        register(89, new CholesterolScore(profile));
        register(90, new MeatScore(profile));
        register(MetabolicSyndromeScore.code, new MetabolicSyndromeScore(profile));
        register(48, new OmegaThreeScore(profile));
        register(49, new OverallScore(profile));
        // Product166 is stored under the literal 166; nothing in its construction ties the class
        // to that number.
        register(166, new Product166());
        register(HypercaloricIntakeModel.productCode, new HypercaloricIntakeModel());
        register(PulseScore.PULSE_ID, new PulseScore(profile));
        register(DailyActivityScore.code, new DailyActivityScore(profile));
        // SmokingFlagScore and ExerciseFlagScore use literals 13 and 12, while DietScore from the
        // same package, registered between them, uses its code constant.
        register(13, new SmokingFlagScore(profile));
        register(DietScore.code, new DietScore(profile));
        register(12, new ExerciseFlagScore(profile));
        register(BowelRiskItem.code, new BowelRiskItem(profile));
        register(InverseRule.typeCode, new InverseRule(profile));
        register(MealsPerDayScore.code, new MealsPerDayScore(profile));
        register(SweetsAndEatingOutScore.code, new SweetsAndEatingOutScore(profile));
        register(ExerciseHabitsScore.code, new ExerciseHabitsScore(profile));
        // OmegaThreeModel under 169 is a separate entry from OmegaThreeScore under 48, so a lookup
        // of one id never returns the other.
        register(169, new OmegaThreeModel());
        register(FruitScore.FRUIT_ID, new FruitScore(profile));
        register(VeganScore.VEGAN_ID, new VeganScore(profile));
        register(SmokingScore.SMOKING_ID, new SmokingScore(profile));
        register(ThreeCategoryRule.typeCode, new ThreeCategoryRule());
        register(SleepHygieneModel.typeCode, new SleepHygieneModel());
        // EatingHabitsScore uses literal 16, while the other scores from its package above use
        // their code constants.
        register(16, new EatingHabitsScore(profile));
        register(DietaryScore.code, new DietaryScore(profile));
        register(StrokeScore.code, new StrokeScore(profile));
        register(SleepRule.typeCode, new SleepRule(profile));
        register(VegetableScore.VEGETABLE_ID, new VegetableScore(profile));
        register(BranchFactor.code, new BranchFactor());
        register(109, new WaistScore(profile));
        // These four no-argument items sit under literal ids 9, 10, 117 and 115.
        register(9, new CurveBlendItem());
        register(10, new VitaminB6Item());
        register(117, new CurveChainItem());
        register(115, new VitaminBItem());
        // Of the magnesium-related entries, only MagnesiumDeficiencyModel takes the profile;
        // MagnesiumScore and MagnesiumFormsModel are built with no arguments.
        register(MagnesiumDeficiencyModel.typeCode, new MagnesiumDeficiencyModel(profile));
        register(MagnesiumFormsModel.typeCode, new MagnesiumFormsModel());
        register(CoronaryRiskScore.code, new CoronaryRiskScore());
        register(PackagedFactor.code, new PackagedFactor());
        register(LactoseIntoleranceModel.typeCode, new LactoseIntoleranceModel());
        register(BloodPressureModel.typeCode, new BloodPressureModel());
        // DeclineFactor is keyed by literal 98 and gets no profile.
        register(98, new DeclineFactor());
        register(BoundedTermItem.code, new BoundedTermItem());
        register(PotassiumDeficiencyModel.typeCode, new PotassiumDeficiencyModel());
        register(134, new CarbScore(profile));
        register(145, new SweetenerRiskItem());
        register(146, new CurveWeightedItem());
        register(PrebioticModel.productCode, new PrebioticModel());
        register(ProbioticModel.productCode, new ProbioticModel());
        register(CoffeeIncreaseModel.productCode, new CoffeeIncreaseModel());
        register(SweetsScore.code, new SweetsScore(profile));
        register(AlcoholScore.code, new AlcoholScore(profile));
        register(135, new LimitedFactor());
        register(140, new BmiScore(profile));
        // SleepRiskModel takes the profile, whereas SleepHygieneModel above is built with no
        // arguments.
        register(SleepRiskModel.typeCode, new SleepRiskModel(profile));
        register(148, new PalatabilityModel());
        register(SingleFactor.code, new SingleFactor());
        register(ResistantStarchModel.productCode, new ResistantStarchModel());
        register(CurveFloorItem.code, new CurveFloorItem());
        register(152, new RiskFactorCountScore(profile));
        register(SequentialChain.code, new SequentialChain());
        register(TakeawayScore.code, new TakeawayScore(profile));
        register(SweetenerScore.code, new SweetenerScore(profile));
        register(SugaryItemsScore.code, new SugaryItemsScore(profile));
        register(ExerciseModel.typeCode, new ExerciseModel());
        register(CardioTrainingModel.typeCode, new CardioTrainingModel());
        register(ClampedTermItem.code, new ClampedTermItem());
        register(StepsModel.typeCode, new StepsModel());
        register(PhysicalActivityModel.typeCode, new PhysicalActivityModel());
        register(InsulinResistanceModel.productCode, new InsulinResistanceModel());
        register(RangedFactor.code, new RangedFactor());
        register(HypertensionRiskModel.productCode, new HypertensionRiskModel());
        // This is the last registration, so no later put in this constructor can replace its
        // entry. It is one of the few classes from the rules package given the profile.
        register(Cardiovascular.code, new Cardiovascular(profile));

    }

    /**
     * Private and called only from the constructor, so the table can't be extended from outside
     * once it is built.
     */
    private void register(int i, Trackable trackable) {
        handlers.put(i, trackable);
    }

    /**
     * Returns null for an id that was never registered, as SparseArray.get does for a missing key,
     * so callers must handle null. Every call for the same id returns the same stored instance.
     */
    public Trackable getHandler(int id) {
        return handlers.get(id);
    }
}
