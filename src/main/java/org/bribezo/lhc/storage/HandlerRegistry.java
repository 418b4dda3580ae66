package org.bribezo.lhc.storage;

import android.util.SparseArray;

import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.rules.FixedTermItemA;
import org.bribezo.lhc.rules.Product84;
import org.bribezo.lhc.rules.Product166;
import org.bribezo.lhc.rules.FamilyHistoryModel;
import org.bribezo.lhc.rules.HeartAgeModel;
import org.bribezo.lhc.rules.BoundedTermItem;
import org.bribezo.lhc.rules.FixedTermItemB;
import org.bribezo.lhc.rules.ClampedTermItem;
import org.bribezo.lhc.rules.FixedTermItemC;
import org.bribezo.lhc.rules.CurveWeightedItem;
import org.bribezo.lhc.rules.FixedTermItemD;
import org.bribezo.lhc.rules.PairMinItem;
import org.bribezo.lhc.rules.NestedMinItem;
import org.bribezo.lhc.rules.CurveChainItem;
import org.bribezo.lhc.rules.CurveChainItemB;
import org.bribezo.lhc.rules.PairSumItem;
import org.bribezo.lhc.rules.CurveBlendItem;
import org.bribezo.lhc.rules.BridgedFactor;
import org.bribezo.lhc.rules.AlternatingFactor;
import org.bribezo.lhc.rules.MixedFactor;
import org.bribezo.lhc.rules.GatedFactor;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleE;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleQ;
import org.bribezo.lhc.scoring.rules.simple.Product79;
import org.bribezo.lhc.scoring.rules.simple.Product5;
import org.bribezo.lhc.rules.Product163;
import org.bribezo.lhc.scoring.rules.simple.Product164;
import org.bribezo.lhc.scoring.rules.simple.Product18;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAW;
import org.bribezo.lhc.scoring.rules.simple.Product53;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAB;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleF;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAY;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleU;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAO;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAP;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleZ;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleY;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAL;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAK;
import org.bribezo.lhc.scoring.rules.simple.Product98;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAJ;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAG;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAE;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAF;
import org.bribezo.lhc.scoring.rules.simple.Product135;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAZ;
import org.bribezo.lhc.scoring.rules.simple.Product148;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleK;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAD;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleI;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleM;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAU;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAM;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAX;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAV;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAI;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleO;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleAC;
import org.bribezo.lhc.scoring.rules.simple.SimpleRuleJ;
import org.bribezo.lhc.scoring.rules.AgeScore;
import org.bribezo.lhc.scoring.rules.BloodPressureScore;
import org.bribezo.lhc.scoring.rules.GlucoseScore;
import org.bribezo.lhc.scoring.rules.MetabolicSyndromeScore;
import org.bribezo.lhc.scoring.rules.profile.general.RatioScore;
import org.bribezo.lhc.scoring.rules.LipidRatioScore;
import org.bribezo.lhc.scoring.rules.HypertensionScore;
import org.bribezo.lhc.scoring.rules.TriglycerideRatioScore;
import org.bribezo.lhc.scoring.rules.HdlRatioScore;
import org.bribezo.lhc.scoring.rules.LdlRatioScore;
import org.bribezo.lhc.scoring.rules.ApoRatioScore;
import org.bribezo.lhc.scoring.rules.RiskFactorCountScore;
import org.bribezo.lhc.scoring.rules.ActivityScore;
import org.bribezo.lhc.scoring.rules.CreatinineScore;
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
import org.bribezo.lhc.scoring.rules.profile.general.Product78;
import org.bribezo.lhc.scoring.rules.profile.general.Product77;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleO;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleP;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleL;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleQ;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleK;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleR;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleH;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleM;
import org.bribezo.lhc.scoring.rules.profile.general.Product111;
import org.bribezo.lhc.scoring.rules.profile.general.Product110;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleAH;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleW;
import org.bribezo.lhc.scoring.rules.profile.general.Product88;
import org.bribezo.lhc.scoring.rules.profile.general.Product89;
import org.bribezo.lhc.scoring.rules.profile.general.Product90;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleG;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleV;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleBA;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleJ;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleN;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleAS;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleS;
import org.bribezo.lhc.scoring.rules.profile.general.GeneralRuleF;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScoreH;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScoreI;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScoreJ;
import org.bribezo.lhc.b.a.b.indicator.BodyFatScore;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScoreL;
import org.bribezo.lhc.b.a.b.indicator.EmptyScoreM;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScoreN;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScoreO;
import org.bribezo.lhc.b.a.b.indicator.PresenceFlagScoreP;
import org.bribezo.lhc.b.a.b.indicator.WaistRatioLowScore;
import org.bribezo.lhc.b.a.b.indicator.WaistRatioScore;
import org.bribezo.lhc.scoring.rules.profile.indicator.IndicatorRuleC;
import org.bribezo.lhc.scoring.rules.profile.indicator.IndicatorRuleD;
import org.bribezo.lhc.scoring.rules.profile.indicator.Product71;
import org.bribezo.lhc.scoring.rules.profile.indicator.Product80;
import org.bribezo.lhc.scoring.rules.profile.indicator.Product7;
import org.bribezo.lhc.scoring.rules.profile.indicator.IndicatorRuleF;
import org.bribezo.lhc.scoring.rules.profile.indicator.IndicatorRuleE;
import org.bribezo.lhc.scoring.rules.profile.primary.Product13;
import org.bribezo.lhc.scoring.rules.profile.primary.PrimaryRuleB;
import org.bribezo.lhc.scoring.rules.profile.primary.Product12;
import org.bribezo.lhc.scoring.rules.profile.secondary.SecondaryRuleE;
import org.bribezo.lhc.scoring.rules.profile.secondary.SecondaryRuleD;
import org.bribezo.lhc.scoring.rules.profile.secondary.SecondaryRuleC;
import org.bribezo.lhc.scoring.rules.profile.secondary.SecondaryRuleB;
import org.bribezo.lhc.scoring.rules.profile.secondary.Product16;
import org.bribezo.lhc.scoring.rules.profile.tertiary.TertiaryRuleA;
import org.bribezo.lhc.scoring.rules.profile.tertiary.TertiaryRuleD;
import org.bribezo.lhc.scoring.rules.profile.tertiary.TertiaryRuleB;
import org.bribezo.lhc.scoring.rules.profile.tertiary.TertiaryRuleC;
import org.bribezo.lhc.scoring.rules.profile.tertiary.TertiaryRuleE;

/**
 * Maps integer product ids to their scoring handlers. Every handler is built once, up front, in
 * the constructor.
 */
public class HandlerRegistry {

    /**
     * SparseArray keys on int without boxing; a lookup for an id that was never registered returns
     * null.
     */
    private SparseArray<Trackable> handlers = new SparseArray<Trackable>();

    public HandlerRegistry() {

        // One Profile instance is shared by every handler that takes it, or takes values from it,
        // so all handlers read the same profile.
        Profile profile = new Profile();
        // Some entries use a literal id and others the class's productId constant. A literal that
        // clashes with a constant silently replaces the earlier handler, because put overwrites
        // and the last registration for an id wins.
        register(168, new AgeScore(profile));
        register(IndicatorRuleC.productId, new IndicatorRuleC(profile));
        register(IndicatorRuleD.productId, new IndicatorRuleD(profile.getTable(), profile.getStatistics()));
        register(BodyFatScore.productId, new BodyFatScore(profile));
        // Handlers built from getMean, getReference, getDeviation or getTable receive those values
        // at construction time, not the Profile itself.
        register(71, new Product71(profile.getMean(), profile.getReference(), profile.getDeviation()));
        register(SexAgeScore.productId, new SexAgeScore(profile.getMean(), profile.getReference(), profile.getDeviation()));
        register(3, new WaistRatioScore(profile));
        register(4, new WaistRatioLowScore(profile));
        register(80, new Product80(profile.getMean(), profile.getDeviation()));
        register(MixedFactor.productId, new MixedFactor());
        register(SimpleRuleE.productId, new SimpleRuleE());
        register(GatedFactor.productId, new GatedFactor());
        register(15, new ProteinScore(profile));
        register(7, new Product7(profile));
        register(PresenceFlagScoreN.productId, new PresenceFlagScoreN(profile));
        register(EmptyScoreM.productId, new EmptyScoreM(profile));
        register(PresenceFlagScoreP.productId, new PresenceFlagScoreP(profile));
        register(116, new PresenceFlagScoreL(profile));
        register(64, new PresenceFlagScoreO(profile));
        register(IndicatorRuleF.productId, new IndicatorRuleF(profile));
        register(PresenceFlagScoreH.productId, new PresenceFlagScoreH(profile));
        register(PresenceFlagScoreI.productId, new PresenceFlagScoreI(profile));
        register(IndicatorRuleE.productId, new IndicatorRuleE(profile));
        register(113, new PresenceFlagScoreJ(profile));
        register(PairMinItem.productId, new PairMinItem());
        register(17, new FatScore(profile));
        register(75, new SmokingAdjustedScore(profile));
        register(SimpleRuleQ.productId, new SimpleRuleQ());
        register(74, new FixedTermItemC());
        register(76, new FixedTermItemB());
        register(78, new Product78(profile));
        register(79, new Product79());
        register(77, new Product77(profile));
        register(5, new Product5());
        register(163, new Product163());
        register(164, new Product164(profile));
        register(GeneralRuleO.productId, new GeneralRuleO(profile));
        register(GeneralRuleP.productId, new GeneralRuleP(profile));
        register(GeneralRuleL.productId, new GeneralRuleL(profile));
        register(GeneralRuleQ.productId, new GeneralRuleQ(profile));
        register(GeneralRuleK.productId, new GeneralRuleK(profile));
        register(GeneralRuleR.productId, new GeneralRuleR(profile));
        register(GeneralRuleH.productId, new GeneralRuleH(profile));
        register(GeneralRuleM.productId, new GeneralRuleM(profile));
        register(166, new FixedTermItemA());
        register(HypertensionScore.productId, new HypertensionScore(profile));
        register(GlucoseScore.productId, new GlucoseScore(profile));
        register(AlternatingFactor.productId, new AlternatingFactor());
        register(Product84.productId, new Product84());
        register(26, new FullCompositeScore(profile));
        register(111, new Product111(profile));
        register(150, new BloodPressureScore(profile));
        register(112, new ExtendedCompositeScore(profile));
        register(110, new Product110(profile));
        register(18, new Product18());
        register(HeartAgeModel.productId, new HeartAgeModel());
        register(GeneralRuleAH.productId, new GeneralRuleAH());
        register(TriglycerideRatioScore.productId, new TriglycerideRatioScore(profile));
        register(ApoRatioScore.productId, new ApoRatioScore(profile));
        register(HdlRatioScore.productId, new HdlRatioScore(profile));
        register(ComplementRule.productId, new ComplementRule(profile));
        register(RatioScore.productId, new RatioScore(profile));
        register(LipidRatioScore.productId, new LipidRatioScore());
        register(LdlRatioScore.productId, new LdlRatioScore(profile));
        register(GeneralRuleW.productId, new GeneralRuleW(profile));
        register(BridgedFactor.productId, new BridgedFactor());
        register(SimpleRuleAW.productId, new SimpleRuleAW());
        register(NestedMinItem.productId, new NestedMinItem());
        register(55, new TimeWindowRule(profile));
        register(ActivityScore.productId, new ActivityScore(profile));
        register(53, new Product53());
        register(88, new Product88(profile));
        register(89, new Product89(profile));
        register(90, new Product90(profile));
        register(MetabolicSyndromeScore.productId, new MetabolicSyndromeScore(profile));
        register(48, new CreatinineScore(profile));
        register(49, new OverallScore(profile));
        // Registered under 169, not 166; id 166 belongs to FixedTermItemA above.
        register(169, new Product166());
        register(SimpleRuleAB.productId, new SimpleRuleAB());
        register(GeneralRuleG.productId, new GeneralRuleG(profile));
        register(SecondaryRuleE.productId, new SecondaryRuleE(profile));
        register(13, new Product13(profile));
        register(PrimaryRuleB.productId, new PrimaryRuleB(profile));
        register(12, new Product12(profile));
        register(SimpleRuleF.productId, new SimpleRuleF(profile));
        register(GeneralRuleV.productId, new GeneralRuleV(profile));
        register(SecondaryRuleD.productId, new SecondaryRuleD(profile));
        register(SecondaryRuleC.productId, new SecondaryRuleC(profile));
        register(SecondaryRuleB.productId, new SecondaryRuleB(profile));
        register(FamilyHistoryModel.productId, new FamilyHistoryModel());
        register(GeneralRuleBA.productId, new GeneralRuleBA(profile));
        register(VeganScore.productId, new VeganScore(profile));
        register(GeneralRuleJ.productId, new GeneralRuleJ(profile));
        register(GeneralRuleN.productId, new GeneralRuleN());
        register(SimpleRuleAY.productId, new SimpleRuleAY());
        register(16, new Product16(profile));
        register(GeneralRuleAS.productId, new GeneralRuleAS(profile));
        register(StrokeScore.productId, new StrokeScore(profile));
        register(GeneralRuleS.productId, new GeneralRuleS(profile));
        register(GeneralRuleF.productId, new GeneralRuleF(profile));
        register(SimpleRuleU.productId, new SimpleRuleU());
        register(109, new WaistScore(profile));
        register(9, new CurveBlendItem());
        register(10, new CurveChainItemB());
        register(117, new CurveChainItem());
        register(115, new PairSumItem());
        register(SimpleRuleAO.productId, new SimpleRuleAO(profile));
        register(SimpleRuleAP.productId, new SimpleRuleAP());
        register(SimpleRuleZ.productId, new SimpleRuleZ());
        register(SimpleRuleY.productId, new SimpleRuleY());
        register(SimpleRuleAL.productId, new SimpleRuleAL());
        register(SimpleRuleAK.productId, new SimpleRuleAK());
        register(98, new Product98());
        register(BoundedTermItem.productId, new BoundedTermItem());
        register(SimpleRuleAJ.productId, new SimpleRuleAJ());
        register(134, new CarbScore(profile));
        register(145, new FixedTermItemD());
        register(146, new CurveWeightedItem());
        register(SimpleRuleAG.productId, new SimpleRuleAG());
        register(SimpleRuleAE.productId, new SimpleRuleAE());
        register(SimpleRuleAF.productId, new SimpleRuleAF());
        register(TertiaryRuleA.productId, new TertiaryRuleA(profile));
        register(TertiaryRuleD.productId, new TertiaryRuleD(profile));
        register(135, new Product135());
        register(140, new BmiScore(profile));
        register(SimpleRuleAZ.productId, new SimpleRuleAZ(profile));
        register(148, new Product148());
        register(SimpleRuleK.productId, new SimpleRuleK());
        register(SimpleRuleAD.productId, new SimpleRuleAD());
        register(SimpleRuleI.productId, new SimpleRuleI());
        register(152, new RiskFactorCountScore(profile));
        register(SimpleRuleM.productId, new SimpleRuleM());
        register(TertiaryRuleB.productId, new TertiaryRuleB(profile));
        register(TertiaryRuleC.productId, new TertiaryRuleC(profile));
        register(TertiaryRuleE.productId, new TertiaryRuleE(profile));
        register(SimpleRuleAU.productId, new SimpleRuleAU());
        register(SimpleRuleAM.productId, new SimpleRuleAM());
        register(ClampedTermItem.productId, new ClampedTermItem());
        register(SimpleRuleAX.productId, new SimpleRuleAX());
        register(SimpleRuleAV.productId, new SimpleRuleAV());
        register(SimpleRuleAI.productId, new SimpleRuleAI());
        register(SimpleRuleO.productId, new SimpleRuleO());
        register(SimpleRuleAC.productId, new SimpleRuleAC());
        register(SimpleRuleJ.productId, new SimpleRuleJ(profile));

    }

    /**
     * No duplicate check is done: registering an existing id replaces the previous handler.
     */
    private void register(int i, Trackable trackable) {
        handlers.put(i, trackable);
    }

    /**
     * Returns null for an unknown id, so callers must check before use.
     */
    public Trackable getHandler(int id) {
        return handlers.get(id);
    }
}
