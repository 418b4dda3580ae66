package org.bribezo.lhc.util;

public class MathUtil {
	
	public static double complement(double v) {
		return 100.0-v;
	}

	
	public static double min(double a, double b) {
		if (a<b) return a;
		return b;
	}
	
	public static int max(int a, int b) {
		if (a>b) return a;
		return b;
	}
	
	/** Merges two 0-100 scores by taking the larger one. **/
	public static double combine(double a, double b) {
		if (a>b) return a;
		return b;
	}
	
	/** Bounds a score to [0, 100]. **/
	public static double clamp(double v) {
		if (v<0) return 0;
		if (v>100) return 100;
		return v;
	}
	
	public static long round(double v) {
		return Math.round(v);
	}
	
	
	/**
	 * Clamps outside [x0, x1] to y0 or y1 and is linear between them. With x0 equal to x1 and x
	 * equal to both, the slope divides by zero.
	 */
	public static double interpolateLine(double x, double x0, double x1, double y0, double y1) {
		if (x<x0) 
		{
			return y0;
		}
		if (x>x1) 
		{
			return y1;
		}
		double m = (y1-y0)/(x1-x0);
		double b = y1 - (m*x1);
		return (m*x) + b;
	}

	/** Linear interpolation over a table of points. Values at or below a point take that point's y value. **/
	public static double interpolateTable(double x, double[] xValues, double[] yValues) {
		
		// A NaN input returns the first y value.
		if (Double.isNaN(x)) return yValues[0];
		
		int i;
		for (i=0; (i+1)<xValues.length; i++ ) {
			double x0 = xValues[i];
			double x1 = xValues[i+1];
			double y0 = yValues[i];
			double y1 = yValues[i+1];
			// Because the points are checked in ascending order, the x values must be sorted for
			// this to work.
			if (x<=x0) 
			{
				return y0;
			}
			if (x>x0  && x<x1)
			{
				double m = (y1-y0)/(x1-x0);
				double b = y1 - (m*x1);
				return (m*x) + b;
			}
		}
		// A table with fewer than two points yields zero.
		return i > 0 ? yValues[i] : 0.0;
	}


	/**
	 * Returns NaN when the weights sum to zero or the arrays are empty.
	 */
	public static double weightedAverage(double[] values, double[] weights)
	{
		double num = 0;
		double den = 0;
		for (int i=0; i<values.length; i++) {
			double w = weights[i];
			double v = values[i];
			den += w;
			num += v * w;
		}
		return num/den;
	}

	/**
	 * A scale of 0 multiplies by 28, 1 by 4, and any other scale by 1; the result is truncated, so
	 * 1.5 at scale 1 gives 6.
	 */
	public static int scaleForUnit(double data, int scale)
	{
		int factor = 1;
		if (scale==0) factor = 28;
		else if (scale==1) factor = 4;
		return (int)(factor*data);
	}
	
}
