/*
 * Static helpers that give Android NumberPicker widgets their ranges and starting values for
 * height, age, waist, hip and weight, and that look up unit label strings. Each setup method reads
 * the unit system or weight unit from the Profile and sets min and max, using UnitConverter bounds
 * for unit 1. It then sets a default and lets a nonzero stored profile value replace it, so zero
 * stands for "not entered yet".
 */
package org.bribezo.lhc.ui;

import android.content.Context;
import android.widget.NumberPicker;

import org.bribezo.questionnaire.R;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.core.sort.UnitConverter;

public class PickerHelper{
	private static int idealWeight(double height){
		// Weight at a BMI of 22 for a height in cm, truncated: 170 cm gives 22 * 1.7 * 1.7 =
		// 63.58, so 63 kg.
		return (int) (22* (height/100.0 * height/100.0) );//basic BMI 22 for ideal weight
	}

	/**
	 * Unit 1 gives the inch label; 0 and any other value fall back to the cm label.
	 */
	public static String getUnitLabel(int currentUnit,Context context){
		if(currentUnit == 0){
			return context.getString(R.string.unit_label_cm);
		}
		else if(currentUnit == 1){
			return context.getString(R.string.unit_label_inch);
		}else{
			return context.getString(R.string.unit_label_cm);
		}
	}
	public static String getYearsLabel(Context context){
		return context.getString(R.string.unit_label_years);
	}
	
	/**
	 * With unit system 1, picker1 holds feet and picker2 holds inches. The feet range is 70 to 240
	 * cm converted, and the pickers start at 5 ft 0 in. Stored feet and inches are applied one at
	 * a time, so a stored 6 ft 0 in leaves the inch picker at 0. With other unit systems the
	 * ranges stay as the caller set them.
	 */
	public static void setupHeightPickers(NumberPicker picker1, NumberPicker picker2,Profile profile){
		if(profile.getUnitSystem() == 1){
			picker1.setMinValue(UnitConverter.cmToFeet(70));
			picker1.setMaxValue(UnitConverter.cmToFeet(240));
			picker1.setValue(5);
			picker2.setMinValue(0);
			picker2.setMaxValue(12);
			picker2.setValue(0);
		}
		if(profile.getHeightFeet() != 0){
			picker1.setValue(profile.getHeightFeet());
		}
		if(profile.getHeightInches() != 0){
			picker2.setValue(profile.getHeightInches());
		}

	}

	/**
	 * Fixed range of 18 to 100 years, starting at 25; the profile is not read.
	 */
	public static void setupAgePicker(NumberPicker picker, Profile profile){
		picker.setMinValue(18);
		picker.setMaxValue(100);
		picker.setValue(25);
	}

	public static CharSequence getWeightUnitLabel(int unit, Context context){
		if(unit == 0){
			return context.getString(R.string.unit_kg);
		}else if(unit == 1){
			return context.getString(R.string.unit_lbs);
		}else{
			return context.getString(R.string.unit_kg);
		}
	}
	/**
	 * The 70 to 240 cm range and the 170 default are only set for unit system 0, but a stored
	 * nonzero height is applied either way.
	 */
	public static void setupHeightCmPicker(NumberPicker picker, Profile profile){
		if(profile.getUnitSystem() == 0){
			picker.setMinValue(70);
			picker.setMaxValue(240);
			picker.setValue(170);
		}
		if(profile.getHeightCm() != 0){
			picker.setValue(profile.getHeightCm());
		}
	}
	
	/**
	 * In inches the range comes from converting 40 to 200 cm. The gender default is overridden by
	 * any stored nonzero waist value.
	 */
	public static void setupWaistSizePicker(NumberPicker picker, Profile profile){
		if(profile.getUnitSystem() == 1){
			picker.setMinValue(UnitConverter.cmToInches(40));
			picker.setMaxValue(UnitConverter.cmToInches(200));
			if(profile.getGender() == 0)
				picker.setValue( 32 );
			if(profile.getGender() == 1)
				picker.setValue( 28 );
			if(profile.getWaistInches() != 0)
				picker.setValue(profile.getWaistInches());
		}else{
			picker.setMinValue(40);
			picker.setMaxValue(200);
			if(profile.getGender() == 0)
				picker.setValue(85);
			else
				picker.setValue(85);
			if(profile.getWaistCm() != 0){
				picker.setValue(profile.getWaistCm());
			}
		}
	}
	/**
	 * Hip bounds start at 30 cm (or its inch conversion) instead of 40. In inches, gender 0 starts
	 * at 32 and gender 1 at 28; in cm, both start at 85.
	 */
	public static void setupHipPicker(NumberPicker picker, Profile profile){
		if(profile.getUnitSystem() == 1){
			picker.setMinValue(UnitConverter.cmToInches(30));
			picker.setMaxValue(UnitConverter.cmToInches(200));
			if(profile.getGender() == 0)
				picker.setValue( 32 );
			if(profile.getGender() == 1)
				picker.setValue( 28 );
			if(profile.getHipInches() != 0)
				picker.setValue(profile.getHipInches());
		}else{
			picker.setMinValue(30);
			picker.setMaxValue(200);
			if(profile.getGender() == 0)
				picker.setValue(85);
			else
				picker.setValue(85);
			if(profile.getHipCm() != 0){
				picker.setValue(profile.getHipCm());
			}
		}
	}
	/**
	 * Chooses the unit by weight unit, not unit system. A zero target means none was picked, so
	 * the current body weight is shown instead.
	 */
	public static void setupWeightLossPicker(NumberPicker picker, Profile profile){

	if( profile.getWeightUnit() == 0 ){
			picker.setMinValue(30);
			picker.setMaxValue(400);
			if(profile.getTargetWeightKg() == 0){//if never set
				picker.setValue(profile.getWeightKg());
			}else{
				picker.setValue(profile.getTargetWeightKg());
			}
		}else{
			picker.setMinValue(UnitConverter.kgToLb(30));
			picker.setMaxValue(UnitConverter.kgToLb(400));
			if(profile.getTargetWeightLbs() == 0){//if never set
				picker.setValue(profile.getWeightLbs());
			}else{
				picker.setValue(profile.getTargetWeightLbs());
			}
		}
	}
	/**
	 * With no stored weight, a known height gives the BMI-22 weight from idealWeight, converted to
	 * pounds in the imperial branch. Without a height, the fallback is 75 kg, or 65 kg converted
	 * to pounds.
	 */
	public static void setupBodyWeightPicker(NumberPicker picker, Profile profile){
		if( profile.getWeightUnit() == 0 ){
			picker.setMinValue(30);
			picker.setMaxValue(400);
			if(profile.getWeightKg() == 0 && profile.getHeightCm() != 0){//if never set
				picker.setValue( idealWeight(profile.getHeightCm()) );
			}else if(profile.getWeightKg() == 0){
				picker.setValue(75);
			}
			else{
				picker.setValue(profile.getWeightKg());
			}
		}else{
			picker.setMinValue(UnitConverter.kgToLb(30));
			picker.setMaxValue(UnitConverter.kgToLb(400));
			if(profile.getWeightLbs() == 0 && profile.getHeightCm() != 0){//if never set
				picker.setValue( UnitConverter.kgToLb( idealWeight(profile.getHeightCm()) ) );
			}else if(profile.getWeightLbs() == 0){
				picker.setValue( UnitConverter.kgToLb(65));
			}
			else{
				picker.setValue(profile.getWeightLbs());
			}
		}
	}
}
