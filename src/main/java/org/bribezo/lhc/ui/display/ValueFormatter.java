/*
 * Turns fields of a Profile into display strings for the UI. Each public static method reads one
 * group of profile values and picks metric or imperial output by testing the profile's unit code
 * against 0. It then appends a localized unit label that the private helpers read from string
 * resources through the given Context. The two time methods follow the device's 24-hour setting
 * and zero-pad minutes to two digits.
 */
package org.bribezo.lhc.ui.display;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;

import org.bribezo.questionnaire.R;
import org.bribezo.lhc.core.Profile;
import org.bribezo.lhc.core.sort.UnitConverter;

/**
 * Formatting values based on given profile.
 */
public class ValueFormatter {

	/**
	 * Formats the profile time as hours and two-digit minutes.
	 */
	public static CharSequence formatTime(Profile user, Activity c) {
		String time;
		
        // Show formatted TIME.
        if(DateFormat.is24HourFormat(c)) {
            // In 24-hour mode the hour is not padded, so an end time of 9 and 5 becomes "9:05".
            time = user.getEndHour() + ":" + String.format("%02d", user.getEndMinute());
        } else {
        	//12 hour
        	int hour = user.getEndHour() % 12 == 0 ? 12 : user.getEndHour() % 12;
        	// Hours 12 to 23 are PM and 0 to 11 are AM, and the displayed hour maps 0 and 12 to
        	// 12: end hour 0 gives "12:xx AM", 12 gives "12:xx PM", 13 gives "1:xx PM".
        	if(user.getEndHour() >= 12) {
        		time = hour + ":" + String.format("%02d", user.getEndMinute()) + " PM";
        	} else {
        		time = hour + ":" + String.format("%02d", user.getEndMinute()) + " AM";	
        	}
        	
        }
        
        return time;
	}
	
	public static CharSequence formatAgeYears(Profile user, Context c ) {
		// An age of 30 gives "30 " followed by the localized years label.
		return Integer.valueOf(user.getAge()).toString() + " " + yearsUnit(c);
	}
	
	/**
	 * The unit helpers resolve resource strings on every call, so the labels follow the Context's
	 * current locale.
	 */
	private static String cmUnit(Context c) {
		return c.getString(R.string.unit_cm);
	}
	
	/**
	 * Same conversion as formatTime, but it reads the start hour and minute instead of the end
	 * ones.
	 */
	public static CharSequence formatSecondaryTime(Profile user, Activity c) {
		String time;
		
        // Show formatted TIME.
        if(DateFormat.is24HourFormat(c)) {
            time = user.getStartHour() + ":" + String.format("%02d", user.getStartMinute());
        } else {
        	//12 hour
        	int hour = user.getStartHour() % 12 == 0 ? 12 : user.getStartHour() % 12;
        	// For example, start hour 0 and minute 7 give "12:07 AM" in 12-hour mode and "0:07" in
        	// 24-hour mode.
        	if(user.getStartHour() >= 12) {
        		time = hour + ":" + String.format("%02d", user.getStartMinute()) + " PM";
        	} else {
        		time = hour + ":" + String.format("%02d", user.getStartMinute()) + " AM";	
        	}
        	
        }
        
        return time;
	}

	/**
	 * A length unit of 0 shows whole centimetres. Any other value shows the profile's separate
	 * feet and inch fields, with the unit labels attached directly to the numbers, e.g. "5" + feet
	 * label + " " + "10" + inch label.
	 */
	public static CharSequence formatHeight(Profile user, Context c)
	{
		String text;
		
		//cm units
		if(user.getLengthUnit()==0) 
		{
			text = Integer.valueOf(user.getHeightCm()).toString() + " " + cmUnit(c);
		} else {
			int feet = user.getHeightFeet();
			int inches = user.getHeightInches();
			text = Integer.valueOf(feet).toString() + feetUnit(c) + " " + Integer.valueOf(inches).toString() + inchUnit(c);				

		}
		
		return text;
	}
	private static String feetUnit(Context c) {
		return c.getString(R.string.unit_feet);
	}
	
	/**
	 * Reads the centimetre or inch field that matches the length unit; the value is not converted
	 * here.
	 */
	public static CharSequence formatHip(Profile user, Context c)
	{
		String text;

		//cm units
		if(user.getLengthUnit()==0) 
		{
			text = Integer.valueOf(user.getHipCm()).toString() + " " + cmUnit(c);
		} else {
			text = Integer.valueOf(user.getHipInches()).toString() + " " + inchUnit(c);				

		}
		
		return text;
	}	
	private static String inchUnit(Context c) {
		return c.getString(R.string.unit_inch);
	}
	
	/**
	 * Uses the same length-unit switch as formatHip: 0 for centimetres, otherwise inches.
	 */
	public static CharSequence formatWaist(Profile user, Context c)
	{
		String text;

		//cm units
		if(user.getLengthUnit()==0) 
		{
			text = Integer.valueOf(user.getWaistCm()).toString() + " " + cmUnit(c);
		} else {
			text = Integer.valueOf(user.getWaistInches()).toString() + " " + inchUnit(c);				
		}
		
		return text;
	}	
	
	private static String kgUnit(Context c) {
		return c.getString(R.string.unit_kg);
	}
	
	/**
	 * A weight unit of 0 shows the kilogram field; any other value shows the separately stored
	 * pounds field.
	 */
	public static CharSequence formatWeight(Profile user, Context c)
	{
		String text;

		//kg units
		if(user.getWeightUnit()==0) 
		{
			text = Integer.valueOf(user.getWeightKg()).toString() + " " + kgUnit(c);
		} else {
			text = Integer.valueOf(user.getWeightLbs()).toString() + " " + lbsUnit(c);				

		}
		
		return text;
	}	
	
	private static String lbsUnit(Context c) {
		return c.getString(R.string.unit_lbs);
	}
	
	/**
	 * The weight-loss value is treated as kilograms. It is shown directly with the kg label, or
	 * passed through UnitConverter.kgToLb and shown with the lbs label when the weight unit is not
	 * 0.
	 */
	public static CharSequence formatWeightLoss(Profile user, Context c)
	{
		String text;

		//kg units
		if(user.getWeightUnit()==0) 
		{
			text = Integer.valueOf(user.getWeightLoss()).toString() + " " + kgUnit(c);
		} else {
			text = Integer.valueOf(UnitConverter.kgToLb(user.getWeightLoss())).toString() + " " + lbsUnit(c);				

		}
		
		return text;
	}
	private static String yearsUnit(Context c) {
		return c.getString(R.string.unit_years);
	}
}
