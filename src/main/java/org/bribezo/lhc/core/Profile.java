package org.bribezo.lhc.core;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

import android.util.SparseArray;

import lombok.Getter;
import lombok.Setter;

import org.bribezo.lhc.advice.Advice;
import org.bribezo.lhc.core.sort.UnitConverter;
import org.bribezo.lhc.model.counter.Counter;
import org.bribezo.lhc.model2.Trackable;
import org.bribezo.lhc.util.MathUtil;

/**
 * The user's profile: the survey answers, the app settings that DocumentStore keeps, and the
 * results of the last model run. Plain accessors come from lombok; the methods written below
 * are the ones whose names lombok cannot make, the aliases that let a screen and the model use
 * different names for one answer, and the derived values. A setter that a screen's listener
 * calls is written out as well, saying which listener writes it.
 * <p>
 * Defaults: gender -1 = not entered; 0 = not entered for the measurements; date null = never run.
 * Lengths are kept in cm and weights in kg; the feet/inch and pound views are converted with
 * UnitConverter. The SparseArray maps of a model run are transient.
 */
@Getter
@Setter
public class Profile implements Serializable {

	/**
	 * Kept fixed at 1 so that profiles serialized before can still be read back. Changing it makes
	 * Java serialization reject every stored profile.
	 */
	private static final long serialVersionUID = 1L;

	/** Meals out a week for each position of the eat-out spinner. */
	private static final int[] MEALS_OUT_PER_WEEK = { 0, 0, 1, 3, 7 };

	// identity, persistence and the results of the last run
	private int id;
	/**
	 * Despite its name, this holds the list index that setIndex writes, the same value as id.
	 */
	private int documentVersion;
	private String name = "";
	private int version = 3;
	/**
	 * Null until a model run sets it. hasResults also treats the epoch as no run.
	 */
	private Date date;
	/**
	 * Not transient, so it is written with the profile. It is the source from which the two
	 * transient maps below are rebuilt.
	 */
	private SessionData session = new SessionData();
	/**
	 * Java serialization skips transient fields. A Serializable class's own field initializers do
	 * not run when it is read back, so after a restart these two maps come back null.
	 * getTrackables and getAdviceById handle that.
	 */
	private transient SparseArray<Trackable> trackables = new SparseArray<Trackable>();
	private transient SparseArray<Advice> adviceById = new SparseArray<Advice>();
	private Counter score = new Counter();
	private int currentPart;
	private int activeParts;
	/**
	 * Only setRazerSupport(int) replaces it, and that always builds a new object from the code.
	 */
	private RazerSupport razerSupport = new RazerSupport(0);

	// answers that are joined under several names (see the alias methods below)
	private int gender = -1;
	private int height;
	private int weight;
	// The feet, inches and pounds as picked. Whole cm and kg cannot hold them exactly, so they are
	// shown back while height, weight, hip and waist are still the ones they gave.
	private int heightFeet;
	private int heightInches;
	private int weightLbs;
	/**
	 * The inch count as picked, kept beside hip (cm) in the same way as heightFeet and
	 * heightInches beside height.
	 */
	private int hipInches;
	private int hip;
	private int waist;
	/**
	 * Always held in kg. The pound setter converts and does not keep the pounds it was given.
	 */
	private int weightLoss;
	/**
	 * 0 cm, 1 ft/in. getLengthUnit and getHeightUnit both read this field, and setHeightUnit
	 * writes it.
	 */
	private int unitSystem;
	private boolean hasNoMeasureTape;
	private boolean smoking;
	private boolean hasChronicDiseases;
	private boolean hasTriedToLoseWeight;
	private boolean hasHypertension;
	private boolean hasDiabetes;
	private boolean hasHeartDisease;
	private int startEatHour;
	private int startEatMinute;
	private int endEatHour;
	private int endEatMinute;
	private boolean startEatTimeSet;
	private boolean endEatTimeSet;
	private boolean excellent;
	private boolean antibiotics;
	private boolean diarrhea;
	private boolean constipation;
	private boolean sensitivity;
	private boolean flatulence;

	// survey answers the screens read or write
	private int age;
	/**
	 * Gates drinksBeer and drinksSpirits. Their counts are kept when it is unticked.
	 */
	private boolean alcoholSelected;
	private boolean almondMilk;
	private boolean baking;
	private int beansRating;
	private int beefRating;
	private int beerCount;
	private int beerFreq;
	private int bitterChocolateRating;
	private boolean boiling;
	private int breadRating;
	private int brownRiceRating;
	private int butterUsage;
	private boolean buyingInstantSoups;
	private boolean buyingReadyBakedGoods;
	private boolean buyingReadyFrozenDishes;
	private boolean buyingReadyMeats;
	private boolean buyingReadyPizza;
	private boolean buyingReadySalads;
	private int cakesRating;
	private boolean cardiovascularDisease;
	private boolean catchesColdEasily;
	private int cheeseRating;
	/**
	 * Pairs with waist (cm) as hipInches pairs with hip; see getWaistInches.
	 */
	private int waistInches;
	private int chocolateRating;
	private boolean chooseStairs;
	private int coconutOilUsage;
	private int coffeeCount;
	private boolean coffeeCream;
	private int coffeeDessertsRating;
	private int coffeeFreq;
	private boolean coffeeMilk;
	/**
	 * When false, getCoffeeCups returns 0, and the coffee sugar answer no longer counts for
	 * addsSugar.
	 */
	private boolean coffeeSelected;
	private boolean coffeeSugar;
	private boolean coffeeSweetener;
	private int cookFrequency;
	private boolean cookingCakes;
	private boolean cookingDesserts;
	private boolean cookingMeatDishes;
	private boolean cookingSalads;
	private boolean cookingSoups;
	private boolean cookingStews;
	private boolean cookingVegetarianDishes;
	private int cornOilUsage;
	private boolean crohnDisease;
	private boolean crossfit;
	private boolean cycling;
	private boolean dairySelected;
	private boolean decafChecked;
	private boolean deepFrying;
	private boolean diabetesType1;
	private boolean diabetesType2;
	private int dietSodaCount;
	private boolean disconnectStress;
	private boolean diseaseNoticeConfirmed;
	private boolean driveCar;
	/**
	 * Used as an index into MEALS_OUT_PER_WEEK, so only 0 to 4 are valid. Other values make
	 * getMealsOutPerWeek throw ArrayIndexOutOfBoundsException.
	 */
	private int eatOutFrequency;
	private boolean eatingAsianCuisine;
	private boolean eatingAtSaladBar;
	private boolean eatingConfectionery;
	private boolean eatingFastFood;
	private boolean eatingInPizzerias;
	private boolean eatingInWorkCanteen;
	private boolean eatingMediterraneanCuisine;
	private boolean eatingSushi;
	private int eggsRating;
	private boolean energetic;
	private int energyCount;
	private boolean energyDrinkChecked;
	private boolean energyDrinkSelected;
	private int energyFreq;
	private boolean erradicSleep;
	private boolean erraticEatingTimes;
	private int fattyFishRating;
	private boolean feelRested;
	private int fishRating;
	private boolean fitness;
	private int fruitJuiceCount;
	private int fruitJuiceFreq;
	private int fruitServings;
	private boolean frying;
	private boolean glutenIntolerance;
	private int grainsRating;
	private int groatsRating;
	private int hardCheeseRating;
	private boolean hasIntolerances;
	private boolean hiking;
	private boolean holidays;
	private boolean homeStress;
	private boolean intoleranceWarningShown;
	private boolean juiceSelected;
	private boolean kettlebell;
	private boolean lactoseIntolerance;
	private int lardUsage;
	private int margarineUsage;
	private boolean martialArts;
	private boolean massTransit;
	/**
	 * The spinner position, one less than the meals a day that getMealsPerDay returns.
	 */
	private int mealFrequency;
	private int milkCount;
	private int milkDessertsRating;
	private int milkFreq;
	private int milkKind;
	private boolean moveInWorkALot;
	private int muttonRating;
	private boolean nutsAllergy;
	private int nutsRating;
	private int oliveOilUsage;
	private int palmOilUsage;
	private int pastaRating;
	private int pastriesRating;
	private int plantMilkCount;
	private int plantMilkFreq;
	private boolean plantMilkSelected;
	private int porkRating;
	private int potatoesRating;
	private int poultryRating;
	private int preferredUnits;
	private boolean problemGettingUp;
	private boolean problemsFallingAsleep;
	private int rapeseedOilUsage;
	private int readyMealsFrequency;
	private boolean riceMilk;
	private int riceRating;
	private boolean rideBicycle;
	private boolean running;
	private int seafoodRating;
	private int seedsRating;
	private boolean sitMostOfTheDay;
	private int sleepSelection;
	private boolean sleepUndisturbed;
	private int snackFrequency;
	private int sodaCount;
	private int sodaFreq;
	private boolean sodaSelected;
	private boolean soyMilk;
	private int soyOilUsage;
	private int spiritsCount;
	private int spiritsFreq;
	private int sportDrinkCount;
	private boolean sportDrinkFlag;
	private int sportDrinkFreq;
	private boolean sportDrinkSelected;
	private int sportLevel;
	private boolean sprints;
	private boolean starHelpShown;
	private boolean steaming;
	private int strengthSportLevel;
	private boolean sugarMilkChecked;
	private boolean sugarPlantMilk;
	private int sugarRating;
	private int sunflowerOilUsage;
	private int sweetsRating;
	private boolean swimming;
	private int targetWeightKg;
	private int targetWeightLbs;
	private boolean teaBlack;
	private int teaCount;
	private int teaFreq;
	private boolean teaFruit;
	private boolean teaGreen;
	private boolean teaHerbal;
	private boolean teaMilk;
	private boolean teaRed;
	private boolean teaSelected;
	private boolean teaSugar;
	private boolean teaSweetener;
	private boolean teaWhite;
	private boolean teamSports;
	private int vegJuiceCount;
	private int vegJuiceFreq;
	private int vegetableOilUsage;
	private int vegetableServings;
	private boolean wakeUp;
	private boolean walk;
	private boolean walkAndRide;
	private boolean walking;
	private int waterCount;
	private boolean waterSelected;
	private boolean weightLifting;
	/**
	 * The pound and kilogram getters never read this field. Both views of the weight are always
	 * available.
	 */
	private int weightUnit;
	private int weinCount;
	private int weinFreq;
	private int wholeBreadRating;
	private boolean workNightshifts;
	private boolean workOffice;
	private boolean workOutside;
	private boolean workStress;
	private int yoghurtRating;

	// values the scoring and rule code reads; nothing writes most of them, so they keep their defaults
	private double accumulatedBase;
	private int accumulatedDrift;
	private int accumulatedGain;
	private int accumulatedHigh;
	private int accumulatedLoad;
	private int accumulatedLoss;
	private int accumulatedLow;
	private int accumulatedPeak;
	private int accumulatedSpread;
	private int accumulatedTotal;
	private boolean activityA;
	private boolean activityB;
	private boolean activityC;
	private int activityCount;
	private int activityLevel;
	private double activityTotal;
	private double activityValue;
	private boolean addsSalt;
	private int alcoholRisk;
	private boolean angina;
	private boolean anginaControlled;
	private int anginaPoints;
	private int anginaTreatmentPoints;
	private int aorticPlaquePoints;
	private boolean avoidsSweets;
	private boolean balancedMeals;
	private int barleyServings;
	private int brothAmount;
	private int brothUnit;
	private int buckwheatServings;
	private double butterAmount;
	private int calcificationPoints;
	private int carotidPlaquePoints;
	private double cholesterol;
	private boolean cholesterolExempt;
	private int cholesterolPoints;
	private int cholesterolTreatmentPoints;
	private int cholesterolUnit;
	private int claudicationPoints;
	private int coldFeetPoints;
	private boolean coronaryDisease;
	private int coronaryHistoryPoints;
	private int coronaryPlaquePoints;
	private int coronaryPoints;
	private int coronaryTreatmentPoints;
	private int cottageCheeseServings;
	private int countAk;
	private int countAl;
	private int countB;
	private int countBa;
	private int countBb;
	private int countBd;
	private int countBo;
	private int countF;
	private int countI;
	private int countI2;
	private int countJ;
	private int countK;
	private int countK2;
	private int countW;
	private int creamAmount;
	private int dairyServings;
	private int deviation;
	private int diabetesPoints;
	private int diabetesRisk;
	private int diabetesTreatmentPoints;
	private int diastolicPoints;
	private int diastolicPressure;
	private double dietAverage;
	private int dietLevel;
	private int driedFruitServings;
	private int drinkingDays;
	private boolean drinksCola;
	private boolean drinksEnergyDrinks;
	private boolean drinksKefir;
	private boolean drinksMineralWater;
	private int drinksPerWeek;
	private boolean drinksSmoothies;
	private boolean drinksSweetenedDrinks;
	private boolean drinksWine;
	private boolean eatsDesserts;
	private boolean eatsFriedFood;
	private boolean eatsProcessedMeat;
	private boolean eatsReadyMeals;
	private boolean eatsSaltySnacks;
	private boolean eatsSoup;
	private boolean eatsSweetsDaily;
	private boolean eighthActivityFlag;
	private int eighthHabitScore;
	private int eighthRiskCount;
	private int eleventhRiskCount;
	private int ethnicity;
	private boolean exercisesRegularly;
	private double extraCount;
	private boolean familyHistory;
	private int familyHistoryPoints;
	private int familyHistoryRisk;
	private boolean fatData;
	private int fatUnit;
	private int fibre;
	private int fibreUnit;
	private boolean fifthActivityFlag;
	private boolean fifthDietFlag;
	private int fifthHabitScore;
	private int fifthMealCount;
	private int fifthRiskCount;
	private boolean fifthScreeningFlag;
	private boolean fifthWeightedFactor;
	private boolean firstActivityFlag;
	private boolean firstDietFlag;
	private int firstHabitScore;
	private int firstMealCount;
	private int firstRiskCount;
	private boolean firstScreeningFlag;
	private int firstShortTermValue;
	private int firstSleepValue;
	private boolean firstWeightedFactor;
	private boolean fourthActivityFlag;
	private boolean fourthDietFlag;
	private int fourthHabitScore;
	private int fourthMealCount;
	private int fourthRiskCount;
	private boolean fourthScreeningFlag;
	private boolean fourthWeightedFactor;
	private int friedFoodServings;
	private int fruit;
	private boolean fruitAndVeg;
	private int fruitUnit;
	private boolean fruitWhole;
	private int glucose;
	private double glucoseLevel;
	private int habitScoreMaximum;
	private int hamServings;
	private boolean hasCholesterol;
	private boolean hasFibre;
	private boolean hasFruit;
	private boolean hasMeat;
	private boolean hasProtein;
	private boolean hasSodium;
	private boolean hasSugar;
	private boolean healthyDiet;
	private int heartDiseasePoints;
	private int heartDiseaseRisk;
	private int heartDiseaseTreatmentPoints;
	private boolean highCholesterol;
	private boolean highStress;
	private int hypertensionPoints;
	private int hypertensionRisk;
	private int hypertensionTreatmentPoints;
	private int inactivityPoints;
	private int inactivityRisk;
	private int kefirAmount;
	private int kefirUnit;
	private int kidneyDiseaseRisk;
	private double lardAmount;
	private int ldl;
	private int legUlcerPoints;
	/**
	 * Read by VitaminB6Intake.threshold, where 51 is the boundary.
	 */
	private int level;
	private int mainMealsPerWeek;
	private int mean;
	private int measuredDiastolicPressure;
	private int measuredSystolicPressure;
	/**
	 * Gates the measurement term of VitaminB6Intake. Its value and reference are ignored while
	 * this is false.
	 */
	private boolean measurement;
	private int measurementReference;
	private int measurementValue;
	private int meat;
	private boolean meatExcluded;
	private boolean meatLean;
	private int meatUnit;
	private int mineralWaterAmount;
	private int mode;
	private int ninthHabitScore;
	private int ninthRiskCount;
	private int nutA2;
	private int nutAp;
	private int nutAq;
	private int nutAy;
	private int nutBp;
	private int nutE;
	private int nutF;
	private boolean nutFlagged;
	private int nutH;
	private int nutL;
	private int nutL2;
	private int nutM;
	private double nutTotal;
	private int nutU;
	private int nutX;
	private int nutZ;
	private int oatmealServings;
	private int obesityPoints;
	private int obesityRisk;
	private int oliveOilAmount;
	private int overweightPoints;
	private boolean padControlled;
	private int padPoints;
	private int padTreatmentPoints;
	private double patternBase;
	private int patternClose;
	private int patternFall;
	private int patternHigh;
	private int patternLow;
	private int patternOpen;
	private int patternRise;
	private int patternSwing;
	private int patternTail;
	private int percentRoute;
	private boolean peripheralArteryDisease;
	private boolean physicallyActive;
	private boolean poorSleep;
	private int portionCount;
	private int portionCountB;
	private int portionCountC;
	private int portionSize;
	private int portionSizeB;
	private int portionSizeC;
	private boolean prefersLeanMeat;
	private boolean presenceFlag113;
	private boolean presenceFlag137;
	private boolean presenceFlag43;
	private boolean presenceFlag46;
	private boolean presenceFlag6;
	private boolean presenceFlag64;
	private boolean presenceFlag69;
	private boolean presenceFlag7;
	private double primaryCount;
	private int processedMeatServings;
	private double protein;
	private boolean proteinA;
	private boolean proteinB;
	private boolean proteinC;
	private boolean proteinD;
	private boolean proteinDerived;
	private boolean proteinE;
	private boolean proteinF;
	private boolean proteinPlant;
	private int proteinUnit;
	private boolean reading;
	private int readingReference;
	private int readingValue;
	private boolean record;
	private int recordReference;
	private int recordValue;
	private int redMeatServings;
	private int reference;
	private int refinedGrainServings;
	private int renalArteryPoints;
	private boolean renalDisease;
	private int renalPoints;
	private int renalTreatmentPoints;
	private boolean sample;
	private int sampleExtraReference;
	private int sampleExtraValue;
	private int sampleReference;
	private int sampleValue;
	private double saturatedFat;
	private int sausageServings;
	private double screeningFlagTotal;
	private int screeningLevel;
	private boolean secondActivityFlag;
	private boolean secondDietFlag;
	private int secondHabitScore;
	private int secondMealCount;
	private int secondRiskCount;
	private boolean secondScreeningFlag;
	private int secondShortTermValue;
	private int secondSleepValue;
	private boolean secondWeightedFactor;
	private double secondaryCount;
	private boolean seventhActivityFlag;
	private int seventhHabitScore;
	private int seventhMealCount;
	private int seventhRiskCount;
	private boolean seventhScreeningFlag;
	private int shortTermScore;
	private boolean sixthActivityFlag;
	private boolean sixthDietFlag;
	private int sixthHabitScore;
	private int sixthMealCount;
	private int sixthRiskCount;
	private boolean sixthScreeningFlag;
	private boolean skipsBreakfast;
	private int sleepCount;
	private boolean smokingA;
	private boolean smokingB;
	private boolean smokingC;
	private int smokingCount;
	private boolean smokingD;
	private boolean smokingE;
	private boolean smokingF;
	private boolean smokingG;
	private boolean smokingH;
	private int smokingRisk;
	private int smoothieAmount;
	private int smoothieUnit;
	private int snacksPerDay;
	private double sodium;
	private boolean sodiumDivided;
	private boolean sodiumServing;
	private int sodiumUnit;
	private int soupAmount;
	private int soupUnit;
	private int soyServings;
	private double stateBase;
	private int stateClose;
	private int stateCore;
	private int stateDrift;
	private int stateHigh;
	private int stateLoad;
	private int stateLow;
	private int stateMargin;
	private int stateOpen;
	private int statePeak;
	private int stateRange;
	private int stateShift;
	private int stateSpike;
	private int stateSpread;
	private int stateSwing;
	private int stateTail;
	private int statistics;
	private int stressRisk;
	private int strokeRisk;
	private double sugar;
	private boolean sugarExempt;
	private int sugarUnit;
	private int sugaryDrinkServings;
	private int systolicPoints;
	private int systolicPressure;
	private int table;
	private int takeawayMealsPerWeek;
	private boolean takesFibrate;
	private boolean takesNiacin;
	private boolean takesStatin;
	private int tenthRiskCount;
	private boolean thirdActivityFlag;
	private boolean thirdDietFlag;
	private int thirdHabitScore;
	private int thirdMealCount;
	private int thirdRiskCount;
	private boolean thirdScreeningFlag;
	private int thirdSleepValue;
	private boolean thirdWeightedFactor;
	private int totalFat;
	private double totalFatAmount;
	private double totalServings;
	private int treatmentCount;
	private boolean usesButter;
	private boolean usesSweetener;
	private int vegetableOilAmount;
	private int walkingSessions;
	private int weakPulsePoints;
	private int wholeGrainServings;
	private int workoutSessions;

	// slots of the DocumentStore settings format (SettingsSerializer)
	private int afpsA;
	private int afpsB;
	private int angleAxisMode;
	private boolean appLock;
	private boolean atpsAuto;
	private boolean autoAdvance;
	private boolean autoMaxWeight;
	private boolean autoMinWeight;
	private boolean autoSave;
	private boolean autoSplitTare;
	private boolean autoTakeTare;
	private boolean autoYesNo;
	private int averagingWindow;
	private int axisPadding;
	private int clockInterval;
	private int colorCoding;
	private boolean correctA;
	private boolean correctB;
	private boolean correctLockAngle;
	private boolean correctLockDepth;
	private boolean correctLockFlow;
	private boolean correctLockPressure;
	private boolean correctLockRate;
	private boolean correctLockTime;
	private boolean correctLockVolume;
	private boolean correctPinDiameter;
	private boolean correctionEnabled;
	private int customAxisMaxX;
	private int customAxisMaxY;
	private int customAxisMinX;
	private int customAxisMinY;
	private int customAxisRange;
	private int customUpdateMax;
	private int customUpdateMin;
	private int decimalPlaces;
	private int demoGesture;
	private int demographicsTechId;
	private int depthAxisMode;
	private int depthJustification;
	private boolean depthRatePush;
	private boolean depthVolumePush;
	private boolean diagnosticAxes;
	private boolean discardOutliers;
	private int displayMode;
	private boolean displayToSame;
	private int dockStyle;
	private int doseBandWidth;
	private boolean doseMaskOperation;
	private int dragMode;
	private boolean dualScalePlots;
	private int ekgSpeed;
	private boolean emptyCriticality;
	private boolean emptyGraphLock;
	private boolean emptyGraphPush;
	private boolean emptyPeakRate;
	private boolean emptyPeakVolume;
	private boolean eqCollapseOpen;
	private boolean eqConfigOpen;
	private boolean eqExportOpen;
	private boolean eqFiltersOpen;
	private boolean eqSeriesOpen;
	private boolean eqSoundsOpen;
	private int exportFormat;
	private boolean extraGraphStats;
	private boolean ffevcEnabled;
	private boolean filterExtraTouch;
	private boolean firstRun;
	private int floorJustifyX;
	private int floorJustifyY;
	private int floorJustifyZ;
	private int floorOffset;
	private boolean flowAutoLock;
	private int flowBufferDepth;
	private boolean flowOverlay;
	private int flowScale;
	private int flowUnit;
	private int fractalResolution;
	private int ghostCount;
	private int gridDensity;
	private int headsetMode;
	private int historyLength;
	private int humidityLocation;
	private boolean integratedOxygen;
	private boolean integratedPpm;
	private int intermediateInterval;
	private int joystickMode;
	private int lcCustomAnimationRate;
	private int lcCustomIntervalX;
	private int lcCustomIntervalY;
	private int lcCustomIntervalZ;
	private int lcCustomOffsetX;
	private int lcCustomOffsetY;
	private int lcCustomSpacing;
	private int lcXLarge;
	private int lcXMedium;
	private int lcXSmall;
	private int legacyTheme;
	private int libraryTheme;
	private int liquidPressureDisplay;
	private boolean lockAss;
	private boolean lockAwr;
	private boolean lockEmptyDataPoints;
	private boolean lockEvc;
	private boolean lockFev;
	private boolean lockFrArea;
	private boolean lockFrFlow;
	private boolean lockFractal;
	private boolean lockFvc;
	private boolean lockLcXBack;
	private boolean lockLcXReset;
	private boolean lockOxy;
	private boolean lockPef;
	private boolean lockPlotPlacement;
	private boolean lockScale;
	private boolean lockToPortrait;
	private boolean lockUss;
	private boolean lockUwr;
	private int matType;
	private int maxUndos;
	private int multiColor;
	private boolean multiTouch;
	private int osPressureDisplay;
	private int oxygenLocation;
	private int parLocation;
	private boolean patientIntake;
	private int phLocation;
	private boolean physicianIntake;
	private int plantOption;
	private int postGap;
	private int ppmLocation;
	private int pressureUnit;
	private int previousStdUpdate;
	private boolean proviewLayout;
	private int psiLocation;
	private boolean psiToInches;
	private boolean pushProtectA;
	private int pushProtectAThreshold;
	private boolean pushProtectB;
	private int pushProtectBThreshold;
	private boolean pushProtectEdit;
	private boolean pushProtectOs;
	private boolean pushProtectingEnabled;
	private int pushProtectingThreshold;
	private int recordingInterval;
	private int refreshInterval;
	private boolean rememberLockX;
	private boolean rememberLockY;
	private boolean rememberLockZ;
	private boolean rememberZoom;
	private boolean repeatGraphs;
	private boolean rescueCurve;
	private boolean rescueCurveFill;
	private boolean rescueCurveLabels;
	private boolean rescueCurveOverlay;
	private int roundCount;
	private boolean roundResults;
	private boolean roundedFvc;
	private boolean roundingEnabled;
	private int sampleRate;
	private int saveLocation;
	private boolean scanEadEmpty;
	private int sensorDelayA;
	private int sensorDelayB;
	private boolean showBestTrial;
	private boolean showExpected;
	private boolean showExtendedAxis;
	private boolean showExtendedSectors;
	private boolean showHeightBar;
	private boolean showLowerLimit;
	private boolean showMeasurementBar;
	private boolean showPastSeaLevel;
	private boolean showPercentPredicted;
	private boolean showPlotBorders;
	private boolean showPlotNotes;
	private boolean showQuickAccess;
	private boolean showReferenceCurve;
	private boolean showTareCorners;
	private boolean showTrialCount;
	private boolean showUpperLimit;
	private boolean showZScore;
	private int smoothingLevel;
	private int srcPackArtworkX;
	private int srcPackBase;
	private int srcPackCarX;
	private int srcPackCarY;
	private boolean srcPackCathedralMode;
	private boolean srcPackWallsLightMode;
	private int srcPackWallsX;
	private int stageAnnotations;
	private int stageEditing;
	private int startScreen;
	private int statsMode;
	private int stdDiameter;
	private boolean stealthMode;
	private boolean sunAutomatically;
	private boolean swapTouchAxes;
	private boolean techIntake;
	private int temperatureLocation;
	private int temperatureUnit;
	private int theme;
	private boolean themeEnabled;
	private int themeMode;
	private int tileSize;
	private boolean traceTouches;
	private boolean transitionsAuto;
	private boolean unitAliases;
	private boolean useWindowsSound;
	private boolean vo2StartAuto;
	private boolean volumeCorrection;
	private int volumeUnit;
	private int wornCrit;
	private int wornWarn;
	private int worseMin;
	private boolean worseMinEnabled;
	private boolean zoomFloor;
	private int zoomLevel;

	/**
	 * name keeps its "" default here.
	 */
	public Profile() {
	}

	/**
	 * The name is stored as given; a null replaces the "" default.
	 */
	public Profile(String name) {
		this.name = name;
	}

	/**
	 * Sets the list index. ProfileStore saves under getId() and DocumentStore under
	 * getDocumentVersion(), and both load by index, so both follow it.
	 */
	public void setIndex(int index) {
		// Both keys must move together, since each store loads by index.
		this.id = index;
		this.documentVersion = index;
	}

	public SessionData getSessionData() {
		// Returns the session object itself, not a copy.
		return session;
	}

	/** The saved entries of the last run; they live in the session. */
	public ArrayList<Trackable> getEntries() {
		return session.getEntries();
	}

	public ArrayList<Advice> getSelectedItems() {
		return session.getSelectedItems();
	}

	/** The run's entry map, read back through getTrackables(); the session keeps its entries. */
	public void setEntries(SparseArray<Trackable> entries) {
		// The map is stored as given and must not be null: entries.size() is called on it.
		this.trackables = entries;
		// The session list is built once here, in the map's ascending key order
		// (SparseArray.valueAt). Later changes to the map do not reach it.
		ArrayList<Trackable> list = new ArrayList<Trackable>();
		for (int i = 0; i < entries.size(); i++) {
			list.add(entries.valueAt(i));
		}
		session.setEntries(list);
	}

	/** After a restart the map is made again from the entries that the session read back. */
	public SparseArray<Trackable> getTrackables() {
		// An empty map is rebuilt as well as a null one, so an empty map passed to setEntries is
		// replaced by what the session holds.
		if (trackables == null || trackables.size() == 0) {
			trackables = new SparseArray<Trackable>();
			for (Trackable entry : session.getEntries()) {
				// SparseArray.put replaces an existing key, so when two entries share a product
				// code, the later one in the session list is kept.
				trackables.put(entry.getProductCode(), entry);
			}
		}
		return trackables;
	}

	/** The run's advice are the session's selected items, so they are saved with it. */
	public void setResults(ArrayList<Advice> results) {
		// adviceById is left alone. A non-empty map from setCandidates stays what getAdviceById
		// returns until it is empty or null.
		session.setSelectedItems(results);
	}

	public ArrayList<Advice> getAdviceList() {
		return session.getSelectedItems();
	}

	/** After a restart the map is made again from the advice that the session read back. */
	public SparseArray<Advice> getAdviceById() {
		// As with getTrackables, an empty map is rebuilt too. For a repeated advice id, the later
		// item in the session list wins.
		if (adviceById == null || adviceById.size() == 0) {
			adviceById = new SparseArray<Advice>();
			for (Advice advice : session.getSelectedItems()) {
				adviceById.put(advice.getId(), advice);
			}
		}
		return adviceById;
	}

	public void setCandidates(SparseArray<Advice> candidates) {
		// An empty candidates map is not kept: the next getAdviceById rebuilds from the session's
		// selected items.
		this.adviceById = candidates;
	}

	public void setOutput(Counter output) {
		this.score = output;
	}

	/**
	 * A run date is set by a model run and cleared when its results cannot be loaded. An unset
	 * date is saved as 0 and reads back as the epoch, which counts as no run.
	 */
	public boolean hasResults() {
		// Both null and the epoch (time 0) count as no run.
		return date != null && date.getTime() != 0;
	}

	public boolean isMale() {
		// Both 1 and -1 (not entered) give false, so false alone does not mean female.
		return gender == 0;
	}

	/** Gender, age, height and weight entered: the fields the General part requires. */
	public boolean isGeneralComplete() {
		// 0 stands for not entered in age, height and weight. Any of them at 0, or gender at -1,
		// leaves the part incomplete.
		return gender != -1 && age != 0 && height != 0 && weight != 0;
	}

	/** The model's name for the gender answer (0 male, 1 female). */
	public int getSex() {
		// Returns -1 when no gender was entered.
		return gender;
	}

	/**
	 * Because a one-argument method of this name exists, lombok generates no
	 * setRazerSupport(RazerSupport).
	 */
	public void setRazerSupport(int code) {
		this.razerSupport = new RazerSupport(code);
	}

	/** Each part the user enters stays open in the part selector, with the one after it. */
	public void setCurrentPart(int currentPart) {
		this.currentPart = currentPart;
		// activeParts never decreases. Going from part 3 back to part 1 leaves currentPart at 1
		// and activeParts at 3.
		activeParts = Math.max(activeParts, currentPart);
	}

	// Height is kept in cm; getHeightCm is the same answer.
	public int getHeightCm() {
		return height;
	}

	public int getHeightFeet() {
		// The picked feet are shown back only while they still convert to the stored cm. Once
		// height is set in cm to another value, the feet are derived from height instead.
		// getHeightInches applies the same test.
		return UnitConverter.feetInchesToCm(heightFeet, heightInches) == height ? heightFeet : UnitConverter.cmToFeet(height);
	}

	public int getHeightInches() {
		return UnitConverter.feetInchesToCm(heightFeet, heightInches) == height ? heightInches : UnitConverter.cmToInchRemainder(height);
	}

	public void setHeightFeetInches(int feet, int inches) {
		this.heightFeet = feet;
		this.heightInches = inches;
		// The picks are stored first and height is derived from them, so the round-trip test in
		// the getters holds right after this call.
		this.height = UnitConverter.feetInchesToCm(feet, inches);
	}

	// Weight is kept in kg; getWeightKg/setWeightKg are the same answer.
	public int getWeightKg() {
		return weight;
	}

	public void setWeightKg(int weightKg) {
		// weightLbs is not touched. getWeightLbs notices the mismatch and converts from kg.
		this.weight = weightKg;
	}

	public int getWeightLbs() {
		// If 150 lb was picked and weight still equals lbToKg(150), 150 is shown. After
		// setWeightKg writes a different kg value, kgToLb of that value is shown instead.
		return UnitConverter.lbToKg(weightLbs) == weight ? weightLbs : UnitConverter.kgToLb(weight);
	}

	public void setWeightLbs(int weightLbs) {
		this.weightLbs = weightLbs;
		// The pounds are kept only for showing back; weight holds the converted kg.
		this.weight = UnitConverter.lbToKg(weightLbs);
	}

	// The weight loss is kept in kg.
	public void setWeightLossKg(int weightLossKg) {
		this.weightLoss = weightLossKg;
	}

	public void setWeightLossLbs(int weightLossLbs) {
		// Only the converted kg value survives, so reading the loss back in pounds means
		// converting kg again.
		this.weightLoss = UnitConverter.lbToKg(weightLossLbs);
	}

	// Hip is kept in cm; getHipCm/setHipCm are the same answer.
	public int getHipCm() {
		return hip;
	}

	public void setHipCm(int hipCm) {
		this.hip = hipCm;
	}

	public int getHipInches() {
		// Same round-trip test as the height getters: the picked inches are shown only while they
		// still convert to hip.
		return UnitConverter.inchesToCm(hipInches) == hip ? hipInches : UnitConverter.cmToInches(hip);
	}

	public void setHipInches(int hipInches) {
		this.hipInches = hipInches;
		this.hip = UnitConverter.inchesToCm(hipInches);
	}

	/** The waist in cm, as the model reads it. */
	public int getWaistCm() {
		// The cm value is set through lombok's setWaist or through setWaistInches.
		return waist;
	}

	public int getWaistInches() {
		// Shows the picked inches only while they still convert to waist; otherwise it converts
		// from cm.
		return UnitConverter.inchesToCm(waistInches) == waist ? waistInches : UnitConverter.cmToInches(waist);
	}

	public void setWaistInches(int waistInches) {
		this.waistInches = waistInches;
		this.waist = UnitConverter.inchesToCm(waistInches);
	}

	/** The length unit of the screens is the unit system the dialogs switch (0 cm, 1 ft/in). */
	public int getLengthUnit() {
		return unitSystem;
	}

	/** The settings slot for the height unit keeps the same unit system. */
	public int getHeightUnit() {
		return unitSystem;
	}

	public void setHeightUnit(int heightUnit) {
		// This also changes getLengthUnit, since both read unitSystem.
		this.unitSystem = heightUnit;
	}

	// The model's names for the answers of Drink patterns, Eating patterns, Food, Darm and Stress.
	// A drink section that is unticked keeps its count but is not counted; the *Freq answers are
	// the weekly spinner's positions (0 day, 1 week, 2 month), the units that MathUtil.scaleForUnit reads.

	/** Cups of coffee a day. */
	public double getCoffeeCups() {
		// An unticked section gives 0, whatever count and frequency are kept.
		return coffeeSelected ? MathUtil.scaleForUnit(coffeeCount, coffeeFreq) / 28.0 : 0;
	}

	/** Cups of tea a day. */
	public double getTeaCups() {
		return teaSelected ? MathUtil.scaleForUnit(teaCount, teaFreq) / 28.0 : 0;
	}

	/** Glasses of water a day. */
	public double getWaterGlasses() {
		// The count is used as is; there is no frequency for water.
		return waterSelected ? waterCount : 0;
	}

	/** The juice section holds both fruit and vegetable juice. */
	public boolean drinksJuice() {
		// True for fruit and vegetable juice alike. The amounts are read separately below.
		return juiceSelected;
	}

	public int getFruitJuiceAmount() {
		return fruitJuiceCount;
	}

	public int getFruitJuiceUnit() {
		return fruitJuiceFreq;
	}

	public int getVegetableJuiceAmount() {
		return vegJuiceCount;
	}

	public int getVegetableJuiceUnit() {
		return vegJuiceFreq;
	}

	/** The section labelled Milk. */
	public boolean drinksMilk() {
		// Reads dairySelected, not any milk field.
		return dairySelected;
	}

	public int getMilkAmount() {
		return milkCount;
	}

	public int getMilkUnit() {
		return milkFreq;
	}

	public boolean drinksPlantMilk() {
		return plantMilkSelected;
	}

	public int getPlantMilkAmount() {
		return plantMilkCount;
	}

	public int getPlantMilkUnit() {
		return plantMilkFreq;
	}

	public boolean drinksBeer() {
		// beerFreq is not consulted. Any count above 0 with alcohol ticked counts.
		return alcoholSelected && beerCount > 0;
	}

	public boolean drinksSpirits() {
		return alcoholSelected && spiritsCount > 0;
	}

	/** The With sugar buttons of coffee and tea. */
	public boolean addsSugar() {
		// A sugar button counts only while its own drink section is ticked.
		return (coffeeSelected && coffeeSugar) || (teaSelected && teaSugar);
	}

	/** The meal spinner's position 0 is one meal a day. */
	public int getMealsPerDay() {
		// Position 0 gives 1 meal and position 4 gives 5.
		return mealFrequency + 1;
	}

	/** Never eating out hides the fast food button but keeps its answer. */
	public boolean eatsFastFood() {
		// The fast food answer is ignored while eating out is never (0).
		return eatOutFrequency > 0 && eatingFastFood;
	}

	/** Eating out: never, monthly or less, weekly, several times a week, daily. */
	public int getMealsOutPerWeek() {
		// Positions 0 and 1 both give 0. Position 2 gives 1, 3 gives 3, and 4 gives 7.
		return MEALS_OUT_PER_WEEK[eatOutFrequency];
	}

	public double getFruitPortions() {
		return fruitServings;
	}

	public double getVegetablePortions() {
		return vegetableServings;
	}

	public boolean eatsFruitDaily() {
		// Any serving count above 0 counts as daily.
		return fruitServings > 0;
	}

	public boolean eatsVegetablesDaily() {
		return vegetableServings > 0;
	}

	public boolean eatsWholeGrainBread() {
		return wholeBreadRating > 0;
	}

	public boolean eatsPastries() {
		return pastriesRating > 0;
	}

	/** The Sweets button. */
	public boolean eatsCandy() {
		// Reads sweetsRating, not eatingConfectionery or sugarRating.
		return sweetsRating > 0;
	}

	// Servings are the Food stars (0-3); the model weighs each against the total of its group.

	public int getWhiteRiceServings() {
		// Reads riceRating; brown rice has its own rating.
		return riceRating;
	}

	public int getBrownRiceServings() {
		return brownRiceRating;
	}

	public int getPastaServings() {
		return pastaRating;
	}

	public int getPotatoServings() {
		return potatoesRating;
	}

	/** Beans and lentils. */
	public int getLegumeServings() {
		return beansRating;
	}

	public double getStarchServingsTotal() {
		// Five ratings of 0 to 3 each, so the total runs from 0 to 15. For example, 3+0+2+1+1 = 7.
		return getWhiteRiceServings() + getBrownRiceServings() + getPastaServings() + getPotatoServings()
				+ getLegumeServings();
	}

	public int getPoultryServings() {
		return poultryRating;
	}

	public int getPorkServings() {
		return porkRating;
	}

	public int getBeefServings() {
		return beefRating;
	}

	public int getFishServings() {
		return fishRating;
	}

	public int getShellfishServings() {
		return seafoodRating;
	}

	public int getEggServings() {
		return eggsRating;
	}

	/** Soft cheese. */
	public int getCheeseServings() {
		return cheeseRating;
	}

	public int getHardCheeseServings() {
		return hardCheeseRating;
	}

	public int getYogurtServings() {
		return yoghurtRating;
	}

	public int getNutServings() {
		return nutsRating;
	}

	public int getSeedServings() {
		return seedsRating;
	}

	public double getProteinServingsTotal() {
		// Eleven ratings of 0 to 3 each, so the total runs from 0 to 33.
		return getPoultryServings() + getPorkServings() + getBeefServings() + getFishServings() + getShellfishServings()
				+ getEggServings() + getCheeseServings() + getHardCheeseServings() + getYogurtServings()
				+ getNutServings() + getSeedServings();
	}

	// Darm: the one good answer lowers the risk, the others raise it by 1 or, the milder ones, by 0.5.

	public boolean hasBowelProtection() {
		// The model's names map one-to-one onto the Darm boxes: excellent, diarrhea, constipation,
		// antibiotics, flatulence and sensitivity. The screen getters below read the same fields.
		return excellent;
	}

	public boolean hasBowelSymptom() {
		return diarrhea;
	}

	public boolean hasBowelComplaint() {
		return constipation;
	}

	public boolean hasBowelCondition() {
		return antibiotics;
	}

	public boolean hasMildBowelSymptom() {
		return flatulence;
	}

	public boolean hasMildBowelCondition() {
		return sensitivity;
	}

	/** The sleep spinner's position; 0 is less than 5 hours. */
	public double getSleepLevel() {
		// The spinner position widened to double; it is not an hour count.
		return sleepSelection;
	}

	// Accessors whose names lombok cannot make, and the names under which the screens and the
	// model reach an answer kept in one field.
	public boolean hasActivityA() {
		return activityA;
	}

	public boolean hasActivityB() {
		return activityB;
	}

	public boolean hasActivityC() {
		return activityC;
	}

	public boolean addsSalt() {
		return addsSalt;
	}

	public boolean hasAngina() {
		return angina;
	}

	public boolean getAntibiotics() {
		return antibiotics;
	}

	/** Written by AntibioticsCheckListener; stores the antibiotics answer. */
	public void setAntibiotics(boolean antibiotics) {
		this.antibiotics = antibiotics;
	}

	public boolean avoidsSweets() {
		return avoidsSweets;
	}

	public boolean hasBalancedMeals() {
		return balancedMeals;
	}

	/** Written by DrinkPatternsBeerSelectorListener; stores the beerCount answer. */
	public void setBeerCount(int beerCount) {
		this.beerCount = beerCount;
	}

	/** Written by DrinkPatternsBeerFrequencyListener; stores the beerFreq answer. */
	public void setBeerFreq(int beerFreq) {
		this.beerFreq = beerFreq;
	}

	/** Written by ButterToggleListener; stores the butterUsage answer. */
	public void setButterUsage(int butterUsage) {
		this.butterUsage = butterUsage;
	}

	/** Written by InstantSoupsToggleListener; stores the buyingInstantSoups answer. */
	public void setBuyingInstantSoups(boolean buyingInstantSoups) {
		this.buyingInstantSoups = buyingInstantSoups;
	}

	/** Written by ReadyBakedGoodsToggleListener; stores the buyingReadyBakedGoods answer. */
	public void setBuyingReadyBakedGoods(boolean buyingReadyBakedGoods) {
		this.buyingReadyBakedGoods = buyingReadyBakedGoods;
	}

	/** Written by ReadyFrozenDishesToggleListener; stores the buyingReadyFrozenDishes answer. */
	public void setBuyingReadyFrozenDishes(boolean buyingReadyFrozenDishes) {
		this.buyingReadyFrozenDishes = buyingReadyFrozenDishes;
	}

	/** Written by ReadyMeatsToggleListener; stores the buyingReadyMeats answer. */
	public void setBuyingReadyMeats(boolean buyingReadyMeats) {
		this.buyingReadyMeats = buyingReadyMeats;
	}

	/** Written by ReadyPizzaToggleListener; stores the buyingReadyPizza answer. */
	public void setBuyingReadyPizza(boolean buyingReadyPizza) {
		this.buyingReadyPizza = buyingReadyPizza;
	}

	/** Written by ReadySaladsToggleListener; stores the buyingReadySalads answer. */
	public void setBuyingReadySalads(boolean buyingReadySalads) {
		this.buyingReadySalads = buyingReadySalads;
	}

	public boolean hasCardiovascularDisease() {
		return cardiovascularDisease;
	}

	public boolean catchesColdEasily() {
		return catchesColdEasily;
	}

	/** Written by CoconutOilToggleListener; stores the coconutOilUsage answer. */
	public void setCoconutOilUsage(int coconutOilUsage) {
		this.coconutOilUsage = coconutOilUsage;
	}

	public boolean hasCoffeeCream() {
		return coffeeCream;
	}

	/** Written by CoffeeCreamButtonListener; stores the coffeeCream answer. */
	public void setCoffeeCream(boolean coffeeCream) {
		this.coffeeCream = coffeeCream;
	}

	public boolean hasCoffeeMilk() {
		return coffeeMilk;
	}

	/** Written by CoffeeMilkButtonListener; stores the coffeeMilk answer. */
	public void setCoffeeMilk(boolean coffeeMilk) {
		this.coffeeMilk = coffeeMilk;
	}

	public boolean hasCoffeeSugar() {
		return coffeeSugar;
	}

	/** Written by CoffeeSugarButtonListener; stores the coffeeSugar answer. */
	public void setCoffeeSugar(boolean coffeeSugar) {
		this.coffeeSugar = coffeeSugar;
	}

	public boolean hasCoffeeSweetener() {
		return coffeeSweetener;
	}

	/** Written by CoffeeSweetenerButtonListener; stores the coffeeSweetener answer. */
	public void setCoffeeSweetener(boolean coffeeSweetener) {
		this.coffeeSweetener = coffeeSweetener;
	}

	public boolean getConstipation() {
		return constipation;
	}

	/** Written by ConstipationCheckListener; stores the constipation answer. */
	public void setConstipation(boolean constipation) {
		this.constipation = constipation;
	}

	/** Written by CakesToggleListener; stores the cookingCakes answer. */
	public void setCookingCakes(boolean cookingCakes) {
		this.cookingCakes = cookingCakes;
	}

	/** Written by DessertsToggleListener; stores the cookingDesserts answer. */
	public void setCookingDesserts(boolean cookingDesserts) {
		this.cookingDesserts = cookingDesserts;
	}

	/** Written by MeatDishesToggleListener; stores the cookingMeatDishes answer. */
	public void setCookingMeatDishes(boolean cookingMeatDishes) {
		this.cookingMeatDishes = cookingMeatDishes;
	}

	/** Written by SaladsToggleListener; stores the cookingSalads answer. */
	public void setCookingSalads(boolean cookingSalads) {
		this.cookingSalads = cookingSalads;
	}

	/** Written by SoupsToggleListener; stores the cookingSoups answer. */
	public void setCookingSoups(boolean cookingSoups) {
		this.cookingSoups = cookingSoups;
	}

	/** Written by StewsToggleListener; stores the cookingStews answer. */
	public void setCookingStews(boolean cookingStews) {
		this.cookingStews = cookingStews;
	}

	/** Written by VegetarianDishesToggleListener; stores the cookingVegetarianDishes answer. */
	public void setCookingVegetarianDishes(boolean cookingVegetarianDishes) {
		this.cookingVegetarianDishes = cookingVegetarianDishes;
	}

	/** Written by CornOilToggleListener; stores the cornOilUsage answer. */
	public void setCornOilUsage(int cornOilUsage) {
		this.cornOilUsage = cornOilUsage;
	}

	public boolean hasCoronaryDisease() {
		return coronaryDisease;
	}

	public boolean hasCrohnDisease() {
		return crohnDisease;
	}

	/** Another name for the rideBicycle answer. */
	public boolean cyclesToWork() {
		// Reads rideBicycle, not the separate cycling field.
		return rideBicycle;
	}

	/** Written by DeepFryingToggleListener; stores the deepFrying answer. */
	public void setDeepFrying(boolean deepFrying) {
		this.deepFrying = deepFrying;
	}

	public boolean hasDiabetesType1() {
		return diabetesType1;
	}

	public boolean hasDiabetesType2() {
		return diabetesType2;
	}

	public boolean getDiarrhea() {
		return diarrhea;
	}

	/** Written by DiarrheaCheckListener; stores the diarrhea answer. */
	public void setDiarrhea(boolean diarrhea) {
		this.diarrhea = diarrhea;
	}

	/** Derived from the strength sport slider. */
	public boolean doesStrengthTraining() {
		// Any slider value above 0 counts.
		return strengthSportLevel > 0;
	}

	public boolean drinksCola() {
		return drinksCola;
	}

	public boolean drinksEnergyDrinks() {
		return drinksEnergyDrinks;
	}

	public boolean drinksKefir() {
		return drinksKefir;
	}

	public boolean drinksMineralWater() {
		return drinksMineralWater;
	}

	public boolean drinksSmoothies() {
		return drinksSmoothies;
	}

	public boolean drinksSweetenedDrinks() {
		return drinksSweetenedDrinks;
	}

	public boolean drinksWine() {
		return drinksWine;
	}

	/** Another name for the driveCar answer. */
	public boolean drivesToWork() {
		// Reads driveCar; massTransit and walkAndRide are separate answers.
		return driveCar;
	}

	/** Written by EatOutFreqSelectedListener; stores the eatOutFrequency answer. */
	public void setEatOutFrequency(int eatOutFrequency) {
		this.eatOutFrequency = eatOutFrequency;
	}

	/** Written by AsianCuisineToggleListener; stores the eatingAsianCuisine answer. */
	public void setEatingAsianCuisine(boolean eatingAsianCuisine) {
		this.eatingAsianCuisine = eatingAsianCuisine;
	}

	/** Written by SaladBarToggleListener; stores the eatingAtSaladBar answer. */
	public void setEatingAtSaladBar(boolean eatingAtSaladBar) {
		this.eatingAtSaladBar = eatingAtSaladBar;
	}

	/** Written by ConfectioneryToggleListener; stores the eatingConfectionery answer. */
	public void setEatingConfectionery(boolean eatingConfectionery) {
		this.eatingConfectionery = eatingConfectionery;
	}

	/** Written by FastFoodToggleListener; stores the eatingFastFood answer. */
	public void setEatingFastFood(boolean eatingFastFood) {
		this.eatingFastFood = eatingFastFood;
	}

	/** Written by PizzeriasToggleListener; stores the eatingInPizzerias answer. */
	public void setEatingInPizzerias(boolean eatingInPizzerias) {
		this.eatingInPizzerias = eatingInPizzerias;
	}

	/** Written by WorkCanteenToggleListener; stores the eatingInWorkCanteen answer. */
	public void setEatingInWorkCanteen(boolean eatingInWorkCanteen) {
		this.eatingInWorkCanteen = eatingInWorkCanteen;
	}

	/** Written by MediterraneanCuisineToggleListener; stores the eatingMediterraneanCuisine answer. */
	public void setEatingMediterraneanCuisine(boolean eatingMediterraneanCuisine) {
		this.eatingMediterraneanCuisine = eatingMediterraneanCuisine;
	}

	/** Written by SushiToggleListener; stores the eatingSushi answer. */
	public void setEatingSushi(boolean eatingSushi) {
		this.eatingSushi = eatingSushi;
	}

	public boolean eatsDesserts() {
		return eatsDesserts;
	}

	public boolean eatsFriedFood() {
		return eatsFriedFood;
	}

	public boolean eatsProcessedMeat() {
		return eatsProcessedMeat;
	}

	public boolean eatsReadyMeals() {
		return eatsReadyMeals;
	}

	public boolean eatsSaltySnacks() {
		return eatsSaltySnacks;
	}

	public boolean eatsSoup() {
		return eatsSoup;
	}

	public boolean eatsSweetsDaily() {
		return eatsSweetsDaily;
	}

	public boolean hasEighthActivityFlag() {
		return eighthActivityFlag;
	}

	/** Another name for the endEatHour answer. */
	public int getEndHour() {
		return endEatHour;
	}

	/** Another name for the endEatMinute answer. */
	public int getEndMinute() {
		return endEatMinute;
	}

	/** Another name for the endEatTimeSet answer. */
	public boolean hasEndEatTime() {
		// hasEndEatTime and hasEndEatingTime both read endEatTimeSet.
		return endEatTimeSet;
	}

	/** Another name for the endEatTimeSet answer. */
	public boolean hasEndEatingTime() {
		return endEatTimeSet;
	}

	/** Written by EnergyDrinkSelectorListener; stores the energyCount answer. */
	public void setEnergyCount(int energyCount) {
		this.energyCount = energyCount;
	}

	/** Written by EnergyDrinkCheckListener; stores the energyDrinkChecked answer. */
	public void setEnergyDrinkChecked(boolean energyDrinkChecked) {
		this.energyDrinkChecked = energyDrinkChecked;
	}

	/** Written by EnergyDrinkFrequencyListener; stores the energyFreq answer. */
	public void setEnergyFreq(int energyFreq) {
		this.energyFreq = energyFreq;
	}

	public boolean hasErraticEatingTimes() {
		return erraticEatingTimes;
	}

	/** Written by ErraticEatTimesToggleListener; stores the erraticEatingTimes answer. */
	public void setErraticEatingTimes(boolean erraticEatingTimes) {
		this.erraticEatingTimes = erraticEatingTimes;
	}

	public boolean getExcellent() {
		return excellent;
	}

	/** Written by ExcellentCheckListener; stores the excellent answer. */
	public void setExcellent(boolean excellent) {
		this.excellent = excellent;
	}

	public boolean exercisesRegularly() {
		return exercisesRegularly;
	}

	public boolean hasFamilyHistory() {
		return familyHistory;
	}

	public boolean hasFatData() {
		return fatData;
	}

	public boolean hasFifthActivityFlag() {
		return fifthActivityFlag;
	}

	public boolean hasFifthDietFlag() {
		return fifthDietFlag;
	}

	public boolean hasFifthScreeningFlag() {
		return fifthScreeningFlag;
	}

	public boolean hasFifthWeightedFactor() {
		return fifthWeightedFactor;
	}

	public boolean hasFirstActivityFlag() {
		return firstActivityFlag;
	}

	public boolean hasFirstDietFlag() {
		return firstDietFlag;
	}

	public boolean hasFirstScreeningFlag() {
		return firstScreeningFlag;
	}

	public boolean hasFirstWeightedFactor() {
		return firstWeightedFactor;
	}

	public boolean getFlatulence() {
		return flatulence;
	}

	/** Written by FlatulenceCheckListener, the flatulence box. */
	public void setFlatulence(boolean flatulence) {
		this.flatulence = flatulence;
	}

	public boolean hasFourthActivityFlag() {
		return fourthActivityFlag;
	}

	public boolean hasFourthDietFlag() {
		return fourthDietFlag;
	}

	public boolean hasFourthScreeningFlag() {
		return fourthScreeningFlag;
	}

	public boolean hasFourthWeightedFactor() {
		return fourthWeightedFactor;
	}

	public boolean hasFruitAndVeg() {
		return fruitAndVeg;
	}

	/** Written by FryingToggleListener; stores the frying answer. */
	public void setFrying(boolean frying) {
		this.frying = frying;
	}

	public boolean hasGlutenIntolerance() {
		return glutenIntolerance;
	}

	public boolean hasCholesterol() {
		return hasCholesterol;
	}

	public boolean hasChronicDiseases() {
		return hasChronicDiseases;
	}

	/** Written by HealthHistoryActivity; stores the hasChronicDiseases answer. */
	public void setChronicDiseases(boolean hasChronicDiseases) {
		// The method name differs from the field's; it writes the same field that
		// hasChronicDiseases() reads.
		this.hasChronicDiseases = hasChronicDiseases;
	}

	public boolean hasDiabetes() {
		return hasDiabetes;
	}

	public boolean hasFibre() {
		return hasFibre;
	}

	public boolean hasFruit() {
		return hasFruit;
	}

	public boolean hasHeartDisease() {
		return hasHeartDisease;
	}

	public boolean hasHypertension() {
		return hasHypertension;
	}

	/** Written by HypertensionToggleListener; stores the hasHypertension answer. */
	public void setHypertension(boolean hasHypertension) {
		this.hasHypertension = hasHypertension;
	}

	public boolean hasIntolerances() {
		return hasIntolerances;
	}

	public boolean hasMeat() {
		return hasMeat;
	}

	public boolean hasNoMeasureTape() {
		return hasNoMeasureTape;
	}

	/** Another name for the hasNoMeasureTape answer. */
	public boolean isWaistExcluded() {
		// No measuring tape is what excludes the waist: both names read one field.
		return hasNoMeasureTape;
	}

	/** Written by NoMeasureTapeCheckListener; stores the hasNoMeasureTape answer. */
	public void setMeasurementsSkipped(boolean hasNoMeasureTape) {
		// The third name for hasNoMeasureTape: the screen writes it as "measurements skipped".
		this.hasNoMeasureTape = hasNoMeasureTape;
	}

	public boolean hasProtein() {
		return hasProtein;
	}

	public boolean hasSodium() {
		return hasSodium;
	}

	public boolean hasSugar() {
		return hasSugar;
	}

	public boolean hasTriedToLoseWeight() {
		return hasTriedToLoseWeight;
	}

	/** Written by TriedToLoseWeightCheckListener; stores the hasTriedToLoseWeight answer. */
	public void setTriedToLoseWeight(boolean hasTriedToLoseWeight) {
		this.hasTriedToLoseWeight = hasTriedToLoseWeight;
	}

	public boolean hasHealthyDiet() {
		return healthyDiet;
	}

	public boolean hasHighCholesterol() {
		return highCholesterol;
	}

	public boolean hasHighStress() {
		return highStress;
	}

	public boolean hasLactoseIntolerance() {
		return lactoseIntolerance;
	}

	/** Written by LardToggleListener; stores the lardUsage answer. */
	public void setLardUsage(int lardUsage) {
		this.lardUsage = lardUsage;
	}

	/** Written by MargarineToggleListener; stores the margarineUsage answer. */
	public void setMargarineUsage(int margarineUsage) {
		this.margarineUsage = margarineUsage;
	}

	/** Written by MealSpinnerListener; stores the mealFrequency answer. */
	public void setMealFrequency(int mealFrequency) {
		this.mealFrequency = mealFrequency;
	}

	public boolean hasMeasurement() {
		return measurement;
	}

	/** Written by MilkSelectorListener; stores the milkCount answer. */
	public void setMilkCount(int milkCount) {
		this.milkCount = milkCount;
	}

	/** Written by MilkFrequencyListener; stores the milkFreq answer. */
	public void setMilkFreq(int milkFreq) {
		this.milkFreq = milkFreq;
	}

	/** Written by MilkKindSpinnerListener; stores the milkKind answer. */
	public void setMilkKind(int milkKind) {
		this.milkKind = milkKind;
	}

	public boolean hasNutsAllergy() {
		return nutsAllergy;
	}

	/** Written by PalmOilToggleListener; stores the palmOilUsage answer. */
	public void setPalmOilUsage(int palmOilUsage) {
		this.palmOilUsage = palmOilUsage;
	}

	public boolean hasPeripheralArteryDisease() {
		return peripheralArteryDisease;
	}

	public boolean hasPoorSleep() {
		return poorSleep;
	}

	/** Written by StarSelectionPotatoesListener; stores the potatoesRating answer. */
	public void setPotatoesRating(int potatoesRating) {
		this.potatoesRating = potatoesRating;
	}

	public boolean prefersLeanMeat() {
		return prefersLeanMeat;
	}

	public boolean hasPresenceFlag113() {
		return presenceFlag113;
	}

	public boolean hasPresenceFlag137() {
		return presenceFlag137;
	}

	public boolean hasPresenceFlag43() {
		return presenceFlag43;
	}

	public boolean hasPresenceFlag46() {
		return presenceFlag46;
	}

	public boolean hasPresenceFlag6() {
		return presenceFlag6;
	}

	public boolean hasPresenceFlag64() {
		return presenceFlag64;
	}

	public boolean hasPresenceFlag69() {
		return presenceFlag69;
	}

	public boolean hasPresenceFlag7() {
		return presenceFlag7;
	}

	public boolean hasProteinA() {
		return proteinA;
	}

	public boolean hasProteinB() {
		return proteinB;
	}

	public boolean hasProteinC() {
		return proteinC;
	}

	public boolean hasProteinD() {
		return proteinD;
	}

	public boolean hasProteinE() {
		return proteinE;
	}

	public boolean hasProteinF() {
		return proteinF;
	}

	/** Written by RapeseedOilToggleListener; stores the rapeseedOilUsage answer. */
	public void setRapeseedOilUsage(int rapeseedOilUsage) {
		this.rapeseedOilUsage = rapeseedOilUsage;
	}

	public boolean hasReading() {
		return reading;
	}

	/** Written by ReadyMealsFreqSelectedListener; stores the readyMealsFrequency answer. */
	public void setReadyMealsFrequency(int readyMealsFrequency) {
		this.readyMealsFrequency = readyMealsFrequency;
	}

	public boolean hasRecord() {
		return record;
	}

	public boolean hasRenalDisease() {
		return renalDisease;
	}

	/** Written by StarSelectionRiceListener; stores the riceRating answer. */
	public void setRiceRating(int riceRating) {
		this.riceRating = riceRating;
	}

	public boolean hasSample() {
		return sample;
	}

	public boolean hasSecondActivityFlag() {
		return secondActivityFlag;
	}

	public boolean hasSecondDietFlag() {
		return secondDietFlag;
	}

	public boolean hasSecondScreeningFlag() {
		return secondScreeningFlag;
	}

	public boolean hasSecondWeightedFactor() {
		return secondWeightedFactor;
	}

	public boolean getSensitivity() {
		return sensitivity;
	}

	public boolean hasSeventhActivityFlag() {
		return seventhActivityFlag;
	}

	public boolean hasSeventhScreeningFlag() {
		return seventhScreeningFlag;
	}

	/** Another name for the sitMostOfTheDay answer. */
	public boolean sitsMostOfDay() {
		// Reads sitMostOfTheDay; moveInWorkALot and workOffice are separate answers.
		return sitMostOfTheDay;
	}

	public boolean hasSixthActivityFlag() {
		return sixthActivityFlag;
	}

	public boolean hasSixthDietFlag() {
		return sixthDietFlag;
	}

	public boolean hasSixthScreeningFlag() {
		return sixthScreeningFlag;
	}

	public boolean skipsBreakfast() {
		return skipsBreakfast;
	}

	/** Written by SleepSpinnerListener; stores the sleepSelection answer. */
	public void setSleepSelection(int sleepSelection) {
		this.sleepSelection = sleepSelection;
	}

	/** Another name for the smoking answer. */
	public boolean isSmoker() {
		// Reads the smoking field; the smokingA to smokingH flags are separate.
		return smoking;
	}

	public boolean hasSmokingA() {
		return smokingA;
	}

	public boolean hasSmokingB() {
		return smokingB;
	}

	public boolean hasSmokingC() {
		return smokingC;
	}

	public boolean hasSmokingD() {
		return smokingD;
	}

	public boolean hasSmokingE() {
		return smokingE;
	}

	public boolean hasSmokingF() {
		return smokingF;
	}

	public boolean hasSmokingG() {
		return smokingG;
	}

	public boolean hasSmokingH() {
		return smokingH;
	}

	/** Written by SnackSpinnerListener; stores the snackFrequency answer. */
	public void setSnackFrequency(int snackFrequency) {
		this.snackFrequency = snackFrequency;
	}

	public boolean hasSodiumServing() {
		return sodiumServing;
	}

	/** Written by SoyOilToggleListener; stores the soyOilUsage answer. */
	public void setSoyOilUsage(int soyOilUsage) {
		this.soyOilUsage = soyOilUsage;
	}

	/** Written by SportSeekListener; stores the sportLevel answer. */
	public void setSportLevel(int sportLevel) {
		this.sportLevel = sportLevel;
	}

	/** Another name for the startEatHour answer. */
	public int getStartHour() {
		return startEatHour;
	}

	/** Another name for the startEatMinute answer. */
	public int getStartMinute() {
		return startEatMinute;
	}

	/** Another name for the startEatTimeSet answer. */
	public boolean hasStartEatTime() {
		// hasStartEatTime and hasStartEatingTime both read startEatTimeSet.
		return startEatTimeSet;
	}

	/** Another name for the startEatTimeSet answer. */
	public boolean hasStartEatingTime() {
		return startEatTimeSet;
	}

	/** Written by SteamingToggleListener; stores the steaming answer. */
	public void setSteaming(boolean steaming) {
		this.steaming = steaming;
	}

	/** Written by SportStrengthSeekListener; stores the strengthSportLevel answer. */
	public void setStrengthSportLevel(int strengthSportLevel) {
		this.strengthSportLevel = strengthSportLevel;
	}

	/** Written by MilkSugarCheckListener; stores the sugarMilkChecked answer. */
	public void setSugarMilkChecked(boolean sugarMilkChecked) {
		this.sugarMilkChecked = sugarMilkChecked;
	}

	/** Written by SunflowerOilToggleListener; stores the sunflowerOilUsage answer. */
	public void setSunflowerOilUsage(int sunflowerOilUsage) {
		this.sunflowerOilUsage = sunflowerOilUsage;
	}

	public boolean takesFibrate() {
		return takesFibrate;
	}

	public boolean takesNiacin() {
		return takesNiacin;
	}

	public boolean takesStatin() {
		return takesStatin;
	}

	public boolean hasTeaBlack() {
		return teaBlack;
	}

	public boolean hasTeaFruit() {
		return teaFruit;
	}

	public boolean hasTeaGreen() {
		return teaGreen;
	}

	public boolean hasTeaHerbal() {
		return teaHerbal;
	}

	public boolean hasTeaMilk() {
		return teaMilk;
	}

	public boolean hasTeaRed() {
		return teaRed;
	}

	public boolean hasTeaSugar() {
		return teaSugar;
	}

	public boolean hasTeaSweetener() {
		return teaSweetener;
	}

	public boolean hasTeaWhite() {
		return teaWhite;
	}

	public boolean hasThirdActivityFlag() {
		return thirdActivityFlag;
	}

	public boolean hasThirdDietFlag() {
		return thirdDietFlag;
	}

	public boolean hasThirdScreeningFlag() {
		return thirdScreeningFlag;
	}

	public boolean hasThirdWeightedFactor() {
		return thirdWeightedFactor;
	}

	public boolean usesButter() {
		return usesButter;
	}

	public boolean usesSweetener() {
		return usesSweetener;
	}

	/** Written by VegetablesSelectorListener; stores the vegetableServings answer. */
	public void setVegetableServings(int vegetableServings) {
		this.vegetableServings = vegetableServings;
	}

	/** Another name for the walk answer. */
	public boolean walksDaily() {
		// Reads walk, not the separate walking or walkAndRide fields.
		return walk;
	}

}
