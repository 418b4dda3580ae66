package org.bribezo.lhc.core.sort;

public class UnitConverter {
	public static int feetInchesToCm(int feet, int inches) {
		// Converts with 30.48 cm per foot and truncates, so 5 feet 0 inches gives 152.
		return (int)((feet * 30.48f) + (inches * 2.54f));
	}

	public static int cmToFeet(int cm) {
		return (int)(cm / 30.48f);
	}

	public static int cmToInchRemainder(int cm) {
		// The inch remainder uses the same 30.48 foot; both truncate, so feet and inches
		// round-trip only approximately.
		return (int)((cm%30.48f)/2.54f);
	}

	public static int cmToInches(int cm) {
		return (int)(cm/2.54f);
	}
	public static int inchesToCm(int inches) {
		return feetInchesToCm(0, inches);
	}
	public static int kgToLb(int kg) {
		return (int)(kg/0.453f);
	}
	/**
	 * The parameter holds pounds; the result is truncated.
	 */
	public static int lbToKg(int lb) {
		return (int)(lb*0.453f);
	}

}
