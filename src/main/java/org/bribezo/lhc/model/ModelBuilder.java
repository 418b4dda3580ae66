/*
 * Builds a health model from a Profile and turns it into advice and one overall score. build
 * registers many scoring and rule entries under integer keys, then makes several passes over them.
 * The first pass wires each entry. The next keeps product advice whose score clears the
 * thresholds, then prunes advice that other advice replaces, then copies the survivors into
 * results. computeScore then combines selected entries' percentages into the Counter. Progress
 * goes to a ProgressListener, with sleeps between steps set by the delay array. getResults,
 * getCandidates and getOutput read what build produced.
 */
package org.bribezo.lhc.model;

import android.util.SparseArray;

import java.util.ArrayList;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.advice.DietRecord;
import org.bribezo.lhc.model.counter.Counter;
import org.bribezo.lhc.model2.AbstractWager;
import org.bribezo.lhc.model2.Product;
import org.bribezo.lhc.model2.Renderer;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.rules.MagnesiumFormsModel;
import org.bribezo.lhc.rules.AlternatingFactor;
import org.bribezo.lhc.rules.Product166;
import org.bribezo.lhc.rules.BloodPressureModel;
import org.bribezo.lhc.rules.LactoseIntoleranceModel;
import org.bribezo.lhc.rules.BoundedTermItem;
import org.bribezo.lhc.rules.BowelRiskItem;
import org.bribezo.lhc.rules.BridgedFactor;
import org.bribezo.lhc.rules.AlcoholModel;
import org.bribezo.lhc.rules.PotassiumDeficiencyModel;
import org.bribezo.lhc.rules.ClampedTermItem;
import org.bribezo.lhc.rules.LowVegetableModel;
import org.bribezo.lhc.rules.CompositeFactor;
import org.bribezo.lhc.rules.SugarDrinkItem;
import org.bribezo.lhc.rules.AlcoholObesityModel;
import org.bribezo.lhc.rules.CoronaryRiskScore;
import org.bribezo.lhc.rules.CurveBlendItem;
import org.bribezo.lhc.rules.CurveChainItem;
import org.bribezo.lhc.rules.CurveFloorItem;
import org.bribezo.lhc.rules.VitaminB6Item;
import org.bribezo.lhc.rules.CurveWeightedItem;
import org.bribezo.lhc.rules.SweetenerRiskItem;
import org.bribezo.lhc.rules.SoftDrinkItem;
import org.bribezo.lhc.rules.GatedFactor;
import org.bribezo.lhc.rules.MagnesiumDeficiencyModel;
import org.bribezo.lhc.rules.HeartAgeModel;
import org.bribezo.lhc.rules.MixedFactor;
import org.bribezo.lhc.rules.TransFatItem;
import org.bribezo.lhc.rules.TeaToxicityItem;
import org.bribezo.lhc.rules.VitaminBItem;
import org.bribezo.lhc.rules.SmokingItem;
import org.bribezo.lhc.rules.RangedFactor;
import org.bribezo.lhc.rules.SportActivityItem;
import org.bribezo.lhc.rules.AlcoholismItem;
import org.bribezo.lhc.rules.PalatabilityModel;
import org.bribezo.lhc.rules.SaturatedFatModel;
import org.bribezo.lhc.rules.BellyFatItem;
import org.bribezo.lhc.rules.Pairing;
import org.bribezo.lhc.rules.FruitVegModel;
import org.bribezo.lhc.rules.OmegaThreeModel;
import org.bribezo.lhc.rules.HypercaloricIntakeModel;
import org.bribezo.lhc.rules.SleepHygieneModel;
import org.bribezo.lhc.rules.BranchFactor;
import org.bribezo.lhc.rules.PackagedFactor;
import org.bribezo.lhc.rules.DeclineFactor;
import org.bribezo.lhc.rules.PrebioticModel;
import org.bribezo.lhc.rules.ProbioticModel;
import org.bribezo.lhc.rules.CoffeeIncreaseModel;
import org.bribezo.lhc.rules.LimitedFactor;
import org.bribezo.lhc.rules.SleepRiskModel;
import org.bribezo.lhc.rules.SingleFactor;
import org.bribezo.lhc.rules.ResistantStarchModel;
import org.bribezo.lhc.rules.SequentialChain;
import org.bribezo.lhc.rules.ExerciseModel;
import org.bribezo.lhc.rules.CardioTrainingModel;
import org.bribezo.lhc.rules.StepsModel;
import org.bribezo.lhc.rules.PhysicalActivityModel;
import org.bribezo.lhc.rules.InsulinResistanceModel;
import org.bribezo.lhc.rules.HypertensionRiskModel;
import org.bribezo.lhc.rules.Cardiovascular;
import org.bribezo.lhc.b.a.b.indicator.BodyFatScore;
import org.bribezo.lhc.b.a.b.indicator.BodyMassScore;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore7;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore46;
import org.bribezo.lhc.b.a.b.indicator.EmptyScore;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore6;
import org.bribezo.lhc.b.a.b.indicator.LowBodyMassScore;
import org.bribezo.lhc.b.a.b.indicator.SmokingPenaltyScore;
import org.bribezo.lhc.b.a.b.indicator.RatioScore;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore113;
import org.bribezo.lhc.b.a.b.indicator.ScaledIndexScore;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore69;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore64;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore116;
import org.bribezo.lhc.b.a.b.indicator.WaistRatioLowScore;
import org.bribezo.lhc.b.a.b.indicator.WaistRatioScore;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore43;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScore137;
import org.bribezo.lhc.b.a.b.primary.MealsPerDayScore;
import org.bribezo.lhc.b.a.b.primary.SweetsAndEatingOutScore;
import org.bribezo.lhc.b.a.b.primary.EatingHabitsScore;
import org.bribezo.lhc.b.a.b.primary.DailyActivityScore;
import org.bribezo.lhc.b.a.b.primary.ExerciseHabitsScore;
import org.bribezo.lhc.scoring.rules.ActivityScore;
import org.bribezo.lhc.scoring.rules.AgeScore;
import org.bribezo.lhc.scoring.rules.ApoRatioScore;
import org.bribezo.lhc.scoring.rules.BloodPressureScore;
import org.bribezo.lhc.scoring.rules.BmiScore;
import org.bribezo.lhc.scoring.rules.ComplementRule;
import org.bribezo.lhc.scoring.rules.CompositeRiskRule;
import org.bribezo.lhc.scoring.rules.OmegaThreeScore;
import org.bribezo.lhc.scoring.rules.DietRule;
import org.bribezo.lhc.scoring.rules.ExerciseRule;
import org.bribezo.lhc.scoring.rules.ExtendedCompositeScore;
import org.bribezo.lhc.scoring.rules.FatScore;
import org.bribezo.lhc.scoring.rules.FibreScore;
import org.bribezo.lhc.scoring.rules.FullCompositeScore;
import org.bribezo.lhc.scoring.rules.VitaminDScore;
import org.bribezo.lhc.scoring.rules.MagnesiumScore;
import org.bribezo.lhc.scoring.rules.MealRule;
import org.bribezo.lhc.scoring.rules.MetabolicSyndromeScore;
import org.bribezo.lhc.scoring.rules.ProteinScore;
import org.bribezo.lhc.scoring.rules.PulseScore;
import org.bribezo.lhc.scoring.rules.RiskFactorCountScore;
import org.bribezo.lhc.scoring.rules.SexAgeScore;
import org.bribezo.lhc.scoring.rules.ShortTermRule;
import org.bribezo.lhc.scoring.rules.SimpleCompositeScore;
import org.bribezo.lhc.scoring.rules.SleepScore;
import org.bribezo.lhc.scoring.rules.SmokingAdjustedScore;
import org.bribezo.lhc.scoring.rules.StrokeScore;
import org.bribezo.lhc.scoring.rules.SugarScore;
import org.bribezo.lhc.scoring.rules.TimeWindowRule;
import org.bribezo.lhc.scoring.rules.VitaminB6Score;
import org.bribezo.lhc.scoring.rules.VascularScore;
import org.bribezo.lhc.scoring.rules.VeganScore;
import org.bribezo.lhc.scoring.rules.TobaccoActivityScore;
import org.bribezo.lhc.scoring.rules.LifestyleRule;
import org.bribezo.lhc.scoring.rules.HypertensionScore;
import org.bribezo.lhc.scoring.rules.GlucoseScore;
import org.bribezo.lhc.scoring.rules.VitaminB12Score;
import org.bribezo.lhc.scoring.rules.HdlRatioScore;
import org.bribezo.lhc.scoring.rules.RatioRule;
import org.bribezo.lhc.scoring.rules.SodiumScore;
import org.bribezo.lhc.scoring.rules.CholesterolScore;
import org.bribezo.lhc.scoring.rules.MeatScore;
import org.bribezo.lhc.scoring.rules.OverallScore;
import org.bribezo.lhc.risk.lifestyle.SmokingFlagScore;
import org.bribezo.lhc.risk.lifestyle.DietScore;
import org.bribezo.lhc.risk.lifestyle.ExerciseFlagScore;
import org.bribezo.lhc.scoring.rules.InverseRule;
import org.bribezo.lhc.scoring.rules.FruitScore;
import org.bribezo.lhc.scoring.rules.SmokingScore;
import org.bribezo.lhc.scoring.rules.ThreeCategoryRule;
import org.bribezo.lhc.scoring.rules.DietaryScore;
import org.bribezo.lhc.scoring.rules.SleepRule;
import org.bribezo.lhc.scoring.rules.VegetableScore;
import org.bribezo.lhc.scoring.rules.WaistScore;
import org.bribezo.lhc.scoring.rules.CarbScore;
import org.bribezo.lhc.b.a.b.secondary.SweetenerScore;
import org.bribezo.lhc.b.a.b.secondary.TakeawayScore;
import org.bribezo.lhc.b.a.b.secondary.SugaryItemsScore;
import org.bribezo.lhc.b.a.b.secondary.SweetsScore;
import org.bribezo.lhc.b.a.b.secondary.AlcoholScore;
import org.bribezo.lhc.rule.Rule;
import org.bribezo.lhc.util.ItemLinker;
import org.bribezo.lhc.util.MathUtil;
import org.bribezo.lhc.util.ProgressListener;

/**
 * The collections are filled by build and never cleared, so an instance serves one build; a second
 * call to build reaches register with a key already present and throws.
 */
public class ModelBuilder {
	/**
	 * Counts throttle calls across the whole build; its remainder modulo the delay array length
	 * picks the next delay.
	 */
	private int tickCount;
	/**
	 * Set at the start of build and handed to each Renderer during the first pass.
	 */
	private Profile context;
	/**
	 * Advice that passed the score filter, keyed by advice id. SparseArray keeps keys ascending,
	 * which fixes the order of later passes and of results; 120 is only the initial capacity.
	 */
	private SparseArray<Advice> candidates = new SparseArray<>(120);
	private ArrayList<Advice> results;
	/**
	 * Model entries keyed by the integer passed to register; rules, renderers and computeScore
	 * read them back through the same keys.
	 */
	private SparseArray<Trackable> entries = new SparseArray<>(120);
	// minimum advice score per category
	SparseArray<Integer> thresholds = new SparseArray<Integer>();
	{
		// A priority missing from this table counts as threshold 0, so only the fixed floor of 4
		// applies; priority 8 needs a score above 15.
		thresholds.put(6, 25);
		thresholds.put(8, 15);
		thresholds.put(11, 10);
	}
	/**
	 * Keys in registration order; the first pass walks this list, not the key order of entries.
	 */
	private ArrayList<Integer> entryOrder = new ArrayList<>(120);
	/**
	 * Receives the final score from computeScore; getOutput exposes it.
	 */
	private Counter output = new Counter();
	/**
	 * Per-tick sleep times in milliseconds for throttle; the default single zero makes each
	 * throttle sleep 0 ms.
	 */
	private int[] delays = {0};
	/**
	 * Collects each DietRecord reached in the third pass, together with the advice its excluded
	 * ids map to.
	 */
	private ArrayList<DietRecord> dietRecords = new ArrayList<>();
	{
		results = new ArrayList<Advice>();
	}
	/**
	 * d replaces the default delays and must hold at least one value: throttle takes tickCount
	 * modulo its length, and a length of zero throws ArithmeticException.
	 */
	public ModelBuilder(int[] d) {
		this();
		this.delays = d;
	}
	public ModelBuilder() {
	}
	/**
	 * Sleeps for the given milliseconds; an interruption is printed and swallowed, so build
	 * carries on.
	 */
	private void pause(int milis) {
		try {
			Thread.sleep(milis);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Each key may be used once; a duplicate throws RuntimeException before anything is stored, so
	 * entries and entryOrder stay in step.
	 */
	private void register(int key, Trackable value) {
		if (entries.get(key) != null) {
			throw new RuntimeException(
					"Clash of ids or duplication in adding to model: " + key);
		}
		entries.put(key, value);
		entryOrder.add(Integer.valueOf(key));
	}
	/**
	 * An AbstractWager runs each of its bets against the full entries map and keeps every result.
	 * A Renderer renders with the profile and the same map. Other kinds of Trackable are left as
	 * they are.
	 */
	private void wireEntry(Trackable value) {
		if (value instanceof AbstractWager) {
			AbstractWager w = (AbstractWager) value;
			for (Rule r : w.getBets()) {
				w.addResult(r.evaluate(entries));
			}
		} else if (value instanceof Renderer) {
			((Renderer)value).render(context, entries);
		}
	}
	/**
	 * Called before each pass; the progress values each pass sends are absolute offsets into the
	 * range set by setMax.
	 */
	private void beginStage(ProgressListener l) {
		l.reset();
	}
	private void reportProgress(ProgressListener l, int current) {
		l.setProgress(current);
	}
	/**
	 * Filled only by the fourth pass of build, so it is empty until then. Returns the builder's
	 * own list.
	 */
	public ArrayList<Advice> getResults() {
		return results;
	}
	/**
	 * Returns the builder's own array; after build it holds only advice that survived filtering
	 * and pruning.
	 */
	public SparseArray<Advice> getCandidates() {
		return candidates;
	}
	/**
	 * Runs on the calling thread and blocks it, including a fixed 700 ms pause and a throttle
	 * sleep after each step.
	 */
	public void build(Profile p, ProgressListener l) {
		context = p;
			// Registration order fixes the order in which the first pass wires entries. Moving a
			// call changes which entries are already wired when another runs its rules or renders.
			// Keys mix literals and class constants; any two equal values clash and throw.
			register(168, new AgeScore(p));
			register(BodyMassScore.code, new BodyMassScore(p));
			register(LowBodyMassScore.code, new LowBodyMassScore(p.getWeight(), p.getHeight()));
			register(BodyFatScore.code, new BodyFatScore(p));
			register(71, new RatioScore(p.getSex(), p.getAge(), p.getEthnicity()));
			register(SexAgeScore.code, new SexAgeScore(p.getSex(), p.getAge(), p.getEthnicity()));
			register(3, new WaistRatioScore(p));
			register(4, new WaistRatioLowScore(p));
			register(80, new ScaledIndexScore(p.getSex(), p.getEthnicity()));
			register(MixedFactor.code, new MixedFactor());
			register(BellyFatItem.code, new BellyFatItem());
			register(GatedFactor.code, new GatedFactor());
			register(15, new ProteinScore(p));
			register(7, new PresenceFlagScore7(p));
			register(PresenceFlagScore6.code, new PresenceFlagScore6(p));
			register(EmptyScore.code, new EmptyScore(p));
			register(SmokingPenaltyScore.code, new SmokingPenaltyScore(p));
			register(116, new PresenceFlagScore116(p));
			register(64, new PresenceFlagScore64(p));
			register(PresenceFlagScore43.code, new PresenceFlagScore43(p));
			register(PresenceFlagScore46.code, new PresenceFlagScore46(p));
			register(PresenceFlagScore69.code, new PresenceFlagScore69(p));
			register(PresenceFlagScore137.code, new PresenceFlagScore137(p));
			register(113, new PresenceFlagScore113(p));
			register(TeaToxicityItem.code, new TeaToxicityItem());
			register(17, new FatScore(p));
			register(75, new SmokingAdjustedScore(p));
			register(Pairing.code, new Pairing());
			register(74, new SugarDrinkItem());

			register(76, new SoftDrinkItem());
			register(78, new FibreScore(p));
			register(79, new AlcoholismItem());
			register(77, new SugarScore(p));
			register(5, new AlcoholModel());
			register(163, new AlcoholObesityModel());
			register(164, new SportActivityItem(p));
			register(DietRule.typeCode, new DietRule(p));
			register(ExerciseRule.typeCode, new ExerciseRule(p));
			register(CompositeRiskRule.typeCode, new CompositeRiskRule(p));
			register(MealRule.typeCode, new MealRule(p));
			register(TobaccoActivityScore.ACTIVITY_ID, new TobaccoActivityScore(p));
			register(LifestyleRule.typeCode, new LifestyleRule(p));
			register(SleepScore.SLEEP_ID, new SleepScore(p));
			register(ShortTermRule.typeCode, new ShortTermRule(p));
			register(166, new Product166());
			register(HypertensionScore.code, new HypertensionScore(p));
			register(GlucoseScore.code, new GlucoseScore(p));
			register(AlternatingFactor.code, new AlternatingFactor());
			register(LowVegetableModel.productCode, new LowVegetableModel());
			register(26, new FullCompositeScore(p));
			register(111, new SimpleCompositeScore(p));
			register(150, new BloodPressureScore(p));
			register(112, new ExtendedCompositeScore(p));
			register(110, new VascularScore(p));
			register(18, new CompositeFactor());
			register(SmokingItem.code, new SmokingItem());
			register(VitaminB12Score.code, new VitaminB12Score());	
			register(VitaminB6Score.code, new VitaminB6Score(p));
			register(ApoRatioScore.code, new ApoRatioScore(p));
			register(HdlRatioScore.code, new HdlRatioScore(p));
			register(ComplementRule.typeCode, new ComplementRule(p));
			// Fully qualified because the indicator RatioScore imported above shares the simple
			// name; both are registered, under 71 and under this class's code.
			register(org.bribezo.lhc.scoring.rules.RatioScore.code, new org.bribezo.lhc.scoring.rules.RatioScore(p));
			register(MagnesiumScore.code, new MagnesiumScore());
			register(VitaminDScore.code, new VitaminDScore(p));
			register(RatioRule.typeCode, new RatioRule(p));
			register(BridgedFactor.code, new BridgedFactor());
			register(SaturatedFatModel.typeCode, new SaturatedFatModel());
			register(TransFatItem.code, new TransFatItem());
			register(55, new TimeWindowRule(p));
			register(ActivityScore.code, new ActivityScore(p)); 
			register(53, new FruitVegModel());
			register(88, new SodiumScore(p));
			register(89, new CholesterolScore(p));
			register(90, new MeatScore(p)); 			
			register(MetabolicSyndromeScore.code, new MetabolicSyndromeScore(p)); 
			register(48, new OmegaThreeScore(p));
			register(49, new OverallScore(p)); 
			register(169, new OmegaThreeModel());
			register(HypercaloricIntakeModel.productCode, new HypercaloricIntakeModel());
			register(PulseScore.PULSE_ID, new PulseScore(p));
			register(DailyActivityScore.code, new DailyActivityScore(p));
			register(13, new SmokingFlagScore(p));
			register(DietScore.code, new DietScore(p)); 
			register(12, new ExerciseFlagScore(p));
			register(BowelRiskItem.code, new BowelRiskItem(p));
			register(InverseRule.typeCode, new InverseRule(p));
			register(MealsPerDayScore.code, new MealsPerDayScore(p));
			register(SweetsAndEatingOutScore.code, new SweetsAndEatingOutScore(p));
			register(ExerciseHabitsScore.code, new ExerciseHabitsScore(p));
			register(HeartAgeModel.typeCode, new HeartAgeModel());
			register(FruitScore.FRUIT_ID, new FruitScore(p));
			register(VeganScore.VEGAN_ID, new VeganScore(p));
			register(SmokingScore.SMOKING_ID, new SmokingScore(p));
			register(ThreeCategoryRule.typeCode, new ThreeCategoryRule());
			register(SleepHygieneModel.typeCode, new SleepHygieneModel());
			register(16, new EatingHabitsScore(p));
			register(DietaryScore.code, new DietaryScore(p));
			register(StrokeScore.code, new StrokeScore(p));
			register(SleepRule.typeCode, new SleepRule(p));
			register(VegetableScore.VEGETABLE_ID, new VegetableScore(p));
			register(BranchFactor.code, new BranchFactor());
			register(109, new WaistScore(p));
			register(9, new CurveBlendItem());
			register(10, new VitaminB6Item());
			register(117, new CurveChainItem());
			register(115, new VitaminBItem());
			register(MagnesiumDeficiencyModel.typeCode, new MagnesiumDeficiencyModel(p));
			register(MagnesiumFormsModel.typeCode, new MagnesiumFormsModel());
			register(CoronaryRiskScore.code, new CoronaryRiskScore());
			register(PackagedFactor.code, new PackagedFactor());
			register(LactoseIntoleranceModel.typeCode, new LactoseIntoleranceModel());
			register(BloodPressureModel.typeCode, new BloodPressureModel());
			register(98, new DeclineFactor());
			register(BoundedTermItem.code, new BoundedTermItem());
			register(PotassiumDeficiencyModel.typeCode, new PotassiumDeficiencyModel());
			register(134, new CarbScore(p));
			register(145, new SweetenerRiskItem());
			register(146, new CurveWeightedItem());
			register(PrebioticModel.productCode, new PrebioticModel());
			register(ProbioticModel.productCode, new ProbioticModel());
			register(CoffeeIncreaseModel.productCode, new CoffeeIncreaseModel());
			register(SweetsScore.code, new SweetsScore(p));
			register(AlcoholScore.code, new AlcoholScore(p));
			register(135, new LimitedFactor());
			register(140, new BmiScore(p));
			register(SleepRiskModel.typeCode, new SleepRiskModel(p));
			register(148, new PalatabilityModel());
			register(SingleFactor.code, new SingleFactor());
			register(ResistantStarchModel.productCode, new ResistantStarchModel());
			register(CurveFloorItem.code, new CurveFloorItem());
			register(152, new RiskFactorCountScore(p));
			register(SequentialChain.code, new SequentialChain());
			register(TakeawayScore.code, new TakeawayScore(p));
			register(SweetenerScore.code, new SweetenerScore(p));
			register(SugaryItemsScore.code, new SugaryItemsScore(p));
			register(ExerciseModel.typeCode, new ExerciseModel());
			register(CardioTrainingModel.typeCode, new CardioTrainingModel());
			register(ClampedTermItem.code, new ClampedTermItem());
			register(StepsModel.typeCode, new StepsModel());
			register(PhysicalActivityModel.typeCode, new PhysicalActivityModel());
			register(InsulinResistanceModel.productCode, new InsulinResistanceModel());
			register(RangedFactor.code, new RangedFactor());
			register(HypertensionRiskModel.productCode, new HypertensionRiskModel());
			register(Cardiovascular.code, new Cardiovascular(p));
			// progress runs over three passes of the entries
			final int totalCount = entries.size() * 3;
			l.setMax(totalCount);
			// Fixed 700 ms sleep before any wiring, independent of the delay array.
			pause(700);
			beginStage(l);
			int i = 0;
			for (i = 0; i < entries.size(); i++) {
				// Walks entryOrder, so wiring follows registration order rather than ascending key
				// order.
				wireEntry(entries.get(entryOrder.get(i)));
				reportProgress(l, i);
				throttle();
			}
			beginStage(l);
			for (i = 0; i < entries.size(); i++) {
				// keyAt walks entries in ascending key order. This order doesn't set the
				// candidates' final order, since SparseArray sorts by advice id; append is only
				// faster when the id exceeds all present.
				final Trackable t = entries.get(entries.keyAt(i));
				if (t instanceof Product) {
					// Only Product entries yield advice, and each one's createView is called once
					// in this loop.
					Advice advice = ((Product) t).createView();
					int belongsTo = advice.getPriority();
					Integer exists = thresholds.get(belongsTo);
					// A priority with no threshold entry falls back to 0.
					if (exists == null) {
						exists = 0;
					}

					// The score must beat both the floor of 4 and the category threshold. Example:
					// priority 6 with score 20 is dropped (not over 25); priority 3 with score 5
					// is kept (over 4 and over 0). A score of 4 never passes.
					if (advice.getScore() > 4 && advice.getScore() > exists) {
						// An advice id already present is replaced, so when two products yield the
						// same id only the one visited later remains.
						candidates.append(advice.getId(), advice);
					}
				}
				reportProgress(l, totalCount / 3 + i);
				throttle();
			}
			beginStage(l);
			// candidates.size() is re-read each iteration because removals below shrink it.
			for (i = 0; i < candidates.size(); i++) {
				Advice advice = candidates.get(candidates.keyAt(i));
				// Advice that names other ids as replaced drops those ids from candidates. Ids
				// that are not present are skipped. A removal at or before position i moves the
				// later candidates down by one, so i moves with them.
				for (int n : advice.getSecondaryIds()) {
					Advice noMore = candidates.get(n);
					if (noMore != null) {
						if (candidates.indexOfKey(n) <= i) {
							i--;
						}
						candidates.remove(n);
					}
				}
				// Maps candidate position onto a third of the range sized entries.size(). Example:
				// 100 entries, 25 candidates and i = 10 give 200 + 4.0 × 10 = 240.
				reportProgress(l, totalCount * 2 / 3 + ((int) ((((double) entries.size())/candidates.size()) *i)));
				
				// Gathering happens when the record is reached, so advice removed later by another
				// candidate's secondary ids is still held by this record.
				if (advice instanceof DietRecord) {
					DietRecord d = (DietRecord) advice;
					dietRecords.add(d);
					for (int n: d.getExcludedIds()) {
						// Returns null when id n is not among the candidates at this moment, and
						// that null goes to addItem as is.
						Advice excluded = candidates.get(n);
						d.addItem(excluded);
					}
				}
			}
			beginStage(l);
			// Copies candidates into results in ascending advice id order; this pass reports no
			// progress.
			for (i = 0; i < candidates.size(); i++) {
				Advice advice = candidates.get(candidates.keyAt(i));
				results.add(advice);
			}
			// Linking runs once results are filled.
			ItemLinker.linkItems(results, candidates);
			// Hands the entries map to the profile after all passes, so the profile sees every
			// wired entry.
			p.setEntries(entries);
			throttle();
			// Runs last, after every entry has been wired in the first pass.
			computeScore();
	}
	// combines the model entries into the overall score
	private void computeScore() {
		double macros = entries.get(MixedFactor.code).getPercent();
		double portions = entries.get(GatedFactor.code).getPercent();
		double fibre = entries.get(135).getPercent();
		double physicalActivity = entries.get(ExerciseModel.typeCode).getPercent();
		double sedentary = 100 - entries.get(ClampedTermItem.code).getPercent();
		double cardioAge = entries.get(HeartAgeModel.typeCode).getPercent();
		double bowelRisk = entries.get(BowelRiskItem.code).getPercent();
		double reaction = entries.get(9).getPercent();
		double potassium = entries.get(PotassiumDeficiencyModel.typeCode).getPercent();
		double penaltyFlag = entries.get(SmokingPenaltyScore.code).getPercent();
		double sugar = entries.get(77).getPercent();
		double alcoholism = entries.get(79).getPercent();
		double saltiness = entries.get(16).getPercent();
		// bodyMass is the larger of two table lookups, each pairing input points with outputs.
		// Macros 50 gives 20 and portions 20 gives 0, so bodyMass is 20. At the listed points it
		// spans 0 to 50.
		double bodyMass = Math.max(MathUtil.interpolateTable(macros, new double[]{0,50,100}, new double[]{0,20,50}), 
				MathUtil.interpolateTable(portions, new double[]{0,20,50,100}, new double[]{0,0,20,50}));
		// healthIndicators falls as bodyMass rises: bodyMass 0 gives 100, bodyMass 50 gives 50.
		double healthIndicators = 100.0 - bodyMass;
		// These five values all scale with bodyMass. At bodyMass 0 they are 0, 0, -20, 0 and -10;
		// at bodyMass 50 they are 20, 7, -10, 5 and -5, so a higher bodyMass widens the rewards.
		double baseFactor = MathUtil.interpolateTable(bodyMass, new double[]{0,50}, new double[]{0,20});
		double fibreTop = MathUtil.interpolateTable(bodyMass, new double[]{0,50}, new double[]{0,7});
		double fibrePen = MathUtil.interpolateTable(bodyMass, new double[]{0,50}, new double[]{-20,-10});
		double psTrue = MathUtil.interpolateTable(bodyMass, new double[]{0,50}, new double[]{0,5});
		double psFalse = MathUtil.interpolateTable(bodyMass, new double[]{0,50}, new double[]{-10,-5});
		// fibre 0 gives -25, fibre 100 gives baseFactor, and fibre 60 gives their midpoint; with
		// baseFactor 20 that is -2.5.
		double fibrePart = MathUtil.interpolateTable(fibre, new double[]{0,60,100}, new double[]{-25, (-25+baseFactor)/2, baseFactor});
		// physicalActivity runs from fibrePen to fibreTop. sedentary, the complement of
		// ClampedTermItem's percent, runs from psFalse to psTrue on the next line.
		double psPart = MathUtil.interpolateTable(physicalActivity, new double[]{0,100}, new double[]{fibrePen, fibreTop});
		double activityPart = MathUtil.interpolateTable(sedentary, new double[]{0,100}, new double[]{psFalse, psTrue});
		double cardioAgePart = MathUtil.interpolateTable(cardioAge, new double[]{0,100}, new double[]{-5, 5});
		// The salt table is reversed: saltiness 0 adds 5 and saltiness 100 subtracts 5.
		double saltPart = MathUtil.interpolateTable(saltiness, new double[]{0,100}, new double[]{5,-5});
		// Each of these four factors is 1.0 at risk 0 and 0.98 at risk 100; they apply only when
		// the capped score is above 95.
		double bowelFactor = MathUtil.interpolateTable(bowelRisk, new double[]{0,100}, new double[]{1.0, 0.98});
		double reactionFactor = MathUtil.interpolateTable(reaction, new double[]{0,100}, new double[]{1.0, 0.98});
		double potassiumFactor = MathUtil.interpolateTable(potassium, new double[]{0,100}, new double[]{1.0, 0.98});
		double sugarFactor = MathUtil.interpolateTable(sugar, new double[]{0,100}, new double[]{1.0, 0.98});
		// Example at bodyMass 50 with fibre, physicalActivity and cardioAge at 100,
		// ClampedTermItem at 0 and saltiness 0: 5 + 50 + 20 + 7 + 5 + 5 = 92.
		double health = activityPart + (healthIndicators + fibrePart + psPart + cardioAgePart + saltPart);
		// health can exceed 100, for example 110 at bodyMass 0 with every favourable input, so it
		// is capped first.
		double absoluteBonus = Math.min(100.0, health);
		// Only a capped score above 95 is scaled; with all four risks at 100, 100 becomes about
		// 92.24 (100 × 0.98^4).
		if (absoluteBonus > 95.0) {
			absoluteBonus = absoluteBonus * bowelFactor * reactionFactor * potassiumFactor * sugarFactor;
		}
		// A score still exactly 100, which happens when all four factors are 1.0, is lowered to
		// 99.
		if (absoluteBonus == 100) {
			absoluteBonus = 99;
		}
		absoluteBonus = Math.min(100, absoluteBonus);
		// Each penalty check multiplies by 0.7 on its own; with both above 1, 99 drops to 48.51
		// (99 × 0.49).
		if (penaltyFlag > 1) {
			absoluteBonus = absoluteBonus *0.70;
		}
		if (alcoholism > 1) {
			absoluteBonus = absoluteBonus *0.70;
		}
		output.setValue(absoluteBonus);
	}
	/**
	 * Example with delays {0, 50}: tick 1 sleeps 50 ms, tick 2 sleeps 0 ms, and so on alternately.
	 * A negative remainder, possible only after tickCount overflows, would fall back to 10 ms.
	 */
	private void throttle() {
		++tickCount;
		int t = tickCount % delays.length;
		long delay = 10;
		if (t >= 0 && t < delays.length) {
			delay = delays[t];
		}
		try {
			Thread.sleep(delay);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	/**
	 * Holds the value set by computeScore once build has finished.
	 */
	public Counter getOutput() {
		return output;
	}
}
