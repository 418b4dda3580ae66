package org.bribezo.questionnaire;

/**
 * Attribute arrays of the custom views in org.bribezo.lhc.uix, each in the index order its view
 * reads. They are the arrays aapt makes from res/values/attrs.xml: aapt numbers the attributes in
 * the order they are declared there, and that order keeps each array in ascending id order (as
 * obtainStyledAttributes needs) and in the view's index order.
 */
public final class Styleable {

	/**
	 * SelectorLayout: 0 labels, 1 frequencies, 2 numSelected, 3 numCurrent, 4 title, 5 readOnly,
	 * 6 reserved, 7 unitWeight, 8 showWeight, 9 icon.
	 */
	public static final int[] SelectorLayout = R.styleable.SelectorLayout;

	/**
	 * SeekSelectorLayout: 0 labels, 1 units, 2 numSelected, 3 maxValue, 4 color.
	 */
	public static final int[] SeekSelectorLayout = R.styleable.SeekSelectorLayout;

	/**
	 * StarButton: 0 maxStars, 1 numSelected, 2 readOnly.
	 */
	public static final int[] StarButton = R.styleable.StarButton;

	/**
	 * FlowLayout: 0 android:gravity.
	 */
	public static final int[] FlowLayout = R.styleable.FlowLayout;

	/**
	 * FlowLayout.LayoutParams: 0 android:layout_gravity.
	 */
	public static final int[] FlowLayout_Layout = R.styleable.FlowLayout_Layout;

	private Styleable() {
	}
}
