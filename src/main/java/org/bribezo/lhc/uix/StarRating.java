/*
 * Draws a horizontal row of star bitmaps showing an integer value on a 0 to maxValue scale as
 * full, half and empty stars. The first constructed instance decodes the star images into static
 * fields, and every later instance reuses them. onMeasure stores the chosen size in fields that
 * onDraw then reads to center the row and align it to the bottom edge.
 */
package org.bribezo.lhc.uix;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import org.bribezo.questionnaire.R;

public class StarRating extends View {

	/**
	 * Taken from the on-star drawable's minimum size and used as the width and height of every
	 * star slot.
	 */
	private static int starWidth;
	private static int starHeight;
	private static Drawable starOnDrawable;
	private static Drawable starOffDrawable;
	private static Drawable starHalfDrawable;
	private static Bitmap starOnBitmap;
	private static Bitmap starOffBitmap;
	private static Bitmap starHalfBitmap;

	private int measuredWidth;
	private int measuredHeight;
	private int value = 0;
	private int maxValue = 100;
	private float starCount = 5;

	public StarRating(Context context) {
		this(context, null);
	}

	public StarRating(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public StarRating(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// star images are loaded once and shared by all instances
		if (starOnDrawable == null) {
			starOnDrawable = context.getResources().getDrawable(R.drawable.ic_star_on);
			starHalfDrawable = context.getResources().getDrawable(R.drawable.ic_star_half);
			starOffDrawable = context.getResources().getDrawable(R.drawable.ic_star_off);
			starHeight = starOnDrawable.getMinimumHeight();
			starWidth = starOnDrawable.getMinimumWidth();
			starOnBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_star_on);
			starHalfBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_star_half);
			starOffBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_star_off);
		}
	}

	public int getValue() {
		return value;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// Centers the row using integer halving of the width: with measuredWidth 300, starWidth 40
		// and 5 stars, left starts at 150 - 100 = 50.
		float left = ((measuredWidth / 2) - ((starWidth * starCount) / 2f));
		// Places the stars against the bottom edge of the measured height.
		int top = measuredHeight - starHeight;
		// note the drawable coords are in pixels, not dips.
		// each star covers maxValue / starCount of the value range
		for (int b = (int) (maxValue / starCount); b <= maxValue; b += maxValue / starCount) {
			// With the defaults the loop runs for b = 20, 40, 60, 80 and 100; a value of 50 draws
			// on, on, half (since 50 > 40), off, off.
			if (value == 0) {
				canvas.drawBitmap(starOffBitmap, left, top, null);
			} else if (value >= b) {
				canvas.drawBitmap(starOnBitmap, left, top, null);
			} else if (value > b - (maxValue / starCount)) {
				canvas.drawBitmap(starHalfBitmap, left, top, null);
			} else {
				canvas.drawBitmap(starOffBitmap, left, top, null);
			}
			// Advances one star width, so the slots sit side by side with no gap.
			left += starWidth;
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The preferred size is starCount stars wide by one star high.
		final int finalWidth = (int) (starWidth * starCount);
		final int finalHeight = starHeight;
		int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
		int yourchoicewidth = MeasureSpec.getSize(widthMeasureSpec);
		int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
		int yourchoiceheight = MeasureSpec.getSize(heightMeasureSpec);
		// choose appropriate layout size for width
		switch (modeWidth) {
		case MeasureSpec.EXACTLY:
			measuredWidth = yourchoicewidth;
			break;
		// AT_MOST keeps the preferred size unless the parent allows less.
		case MeasureSpec.AT_MOST:
			measuredWidth = Math.min(finalWidth, yourchoicewidth);
			break;
		case MeasureSpec.UNSPECIFIED:
			measuredWidth = finalWidth;
			break;
		}
		// choose appropriate layout size for height
		switch (modeHeight) {
		case MeasureSpec.EXACTLY:
			measuredHeight = yourchoiceheight;
			break;
		case MeasureSpec.AT_MOST:
			measuredHeight = Math.min(finalHeight, yourchoiceheight);
			break;
		case MeasureSpec.UNSPECIFIED:
			measuredHeight = finalHeight;
			break;
		}
		// onDraw later reads these stored sizes to place the row.
		setMeasuredDimension(measuredWidth, measuredHeight);
	}

	/**
	 * The flag picks the source: true casts dValue to int, truncating toward zero, so 49.9 becomes
	 * 49, and false takes iValue as given.
	 */
	public void setValue(boolean d, double dValue, int iValue) {
		if (d) {
			value = (int) dValue;
		} else {
			value = iValue;
		}
	}

}
