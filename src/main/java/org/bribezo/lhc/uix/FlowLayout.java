/*
 * Arranges children left to right in rows, wrapping to a new row when the next child, margins
 * included, would pass the available width. onMeasure measures each child and adds up row widths
 * and heights to size the layout. onLayout repeats the row split from the measured sizes and
 * records each row's children, height and left offset in three parallel lists. It then places the
 * children using the layout gravity and each child's own vertical gravity. setGravity and the
 * styled gravity attribute feed the alignment, and a change requests a new layout.
 */
package org.bribezo.lhc.uix;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.bribezo.questionnaire.R;

/**
 * This custom layout implements a flow of elements. It starts at the top-left and add elements horizontally
 * as they fit. Then it starts a new line when there's no space.
 *
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class FlowLayout extends ViewGroup {
	/**
	 * This custom LayoutParams adds support for a per-child gravity.
	 */
	public static class LayoutParams extends MarginLayoutParams {
   	/**
   	 * A value of -1 means the child has no gravity of its own; Gravity.isVertical is false for it,
   	 * so the child sits at the top of its row.
   	 */
   	public int gravity = -1;
   	
    public LayoutParams(int width, int height) {
        super(width, height);
       }
    public LayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
        TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.FlowLayout_Layout);
        // Index 0 of the FlowLayout_Layout styleable holds the child's gravity, and an unset
        // attribute leaves -1.
        gravity = a.getInt(0, -1);
        a.recycle();
       }
    public LayoutParams(ViewGroup.LayoutParams source) {
        super(source);
       }
   }
	
	// default gravity
  private int gravity = Gravity.TOP | (supportsRtlGravity() ? Gravity.START : Gravity.LEFT);
  
  /**
   * The children view of each lines
   */
  private final List<List<View>> lineViews = new ArrayList<List<View>>();
  /**
   * The heights of all the lines
   */
  private final List<Integer> lineHeights = new ArrayList<Integer>();
  /**
   * The left offset of each line.
   */
  private final List<Integer> lineOffsets = new ArrayList<Integer>();


 public FlowLayout(Context context) {
     super(context);
 }
 
 public FlowLayout(Context context, AttributeSet attrs) {
     this(context, attrs, 0);
 }
 
 public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
     super(context, attrs, defStyle);
     
     TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayout, defStyle, 0);
     int gravity = a.getInt(0, -1);
     // Only a positive value is applied, so 0 or a missing attribute keeps the default top-start
     // gravity.
     if (gravity > 0) {
         setGravity(gravity);
     }
     a.recycle();
 }
 
 /**
  * Determines if the Android API supports RTL layouts and gravity.
  * @return true if RTL layout is supported, false otherwise.
  */
 public static boolean supportsRtlGravity() {
     // The gravity field initializer and setGravity use this to choose START over LEFT.
     return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
 }
 
 @Override 
 protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
     // Children added without params fill both dimensions. onLayout and onMeasure cast every
     // child's params to this LayoutParams, so these generators must keep returning it.
     return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
 }
 
 @Override 
 public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
     return new LayoutParams(getContext(), attrs);
 }
 
 @Override 
 protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams params) {
     return new LayoutParams(params);
 }
 
 @Override 
 protected void onLayout(boolean changed, int l, int t, int r, int b) {
     // Clear the layout
     lineViews.clear();
     // The three lists are rebuilt on every layout and stay index-aligned: entry i of each
     // describes row i.
     lineHeights.clear();
     lineOffsets.clear();
     
     // Get the dimensions of the view
     final int maxWidth = getWidth();
     final int maxHeight = getHeight();
     
     int lineHeight = 0;
     int lineWidth = 0;
     // This local list shadows the lineViews field, which is why a finished row is stored through
     // this.lineViews.
     List<View> lineViews = new ArrayList<View>();
     
     // horizontal gravity
     float horizontalOffsetMultiplier = 0.0f;
     // Only centre and right alignment shift rows; END also masks to RIGHT, while LEFT and START
     // give 0. The offset is the multiplier times the unused width, so width 300 with a row of
     // 200, centred, gives 50.
     switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
         case Gravity.CENTER_HORIZONTAL:
             horizontalOffsetMultiplier = 0.5f;
             break;
         case Gravity.RIGHT:
             horizontalOffsetMultiplier = 1.0f;
             break;
     }
     
     int linesHeight = 0;
     
     // We create the lines
     for (int i = 0; i < getChildCount(); i++) {
         View child = getChildAt(i);
         if (child.getVisibility() == View.GONE) continue;
         
         LayoutParams params = (LayoutParams) child.getLayoutParams();
         
         int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
         int totalHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
         // A child that no longer fits closes the current row. The row's height, children and
         // offset are stored, and the child opens a new row.
         if (lineWidth + childWidth > maxWidth) {
             lineHeights.add(lineHeight);
             this.lineViews.add(lineViews);
             lineOffsets.add((int) (horizontalOffsetMultiplier * (maxWidth - lineWidth)));
             
             linesHeight += lineHeight;
             
             lineHeight = 0;
             lineWidth = 0;
             lineViews = new ArrayList<View>();
         }
         
         lineWidth += childWidth;
         // A row is as tall as its tallest child, vertical margins included.
         lineHeight = Math.max(lineHeight, totalHeight);
         lineViews.add(child);
     }
     // The last row is never closed inside the loop, so it is stored here. With no visible
     // children, this stores one empty row of height 0.
     lineHeights.add(lineHeight);
     this.lineViews.add(lineViews);
     lineOffsets.add((int) (horizontalOffsetMultiplier * (maxWidth - lineWidth)));
     
     linesHeight += lineHeight;
     
     int verticalOffset = 0;
     // Vertical gravity shifts the whole block of rows: height 500 with rows totalling 300 gives
     // 100 when centred and 200 at the bottom.
     switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
         case Gravity.CENTER_VERTICAL:
             verticalOffset = (maxHeight - linesHeight) / 2;
             break;
         case Gravity.BOTTOM:
             verticalOffset = maxHeight - linesHeight;
             break;
     }
     
     int currentHeight = 0;
     final int lineCount = this.lineViews.size();
     // We layout all the elements
     for (int i = 0; i < lineCount; i++) {
         lineHeight = lineHeights.get(i);
         lineViews = this.lineViews.get(i);
         
         int currentWidth = lineOffsets.get(i);
         
         final int innerSize = lineViews.size();
         for (int j = 0; j < innerSize; j++) {
             View child = lineViews.get(j);
             if (child.getVisibility() == View.GONE) continue;
             
             LayoutParams params = (LayoutParams) child.getLayoutParams();
             
             // The row height is known only after the rows are built, so MATCH_PARENT-height
             // children are measured again here. They get exactly the row height minus their
             // vertical margins, and the width spec follows the same rules as onMeasure.
             if (params.height == LayoutParams.MATCH_PARENT) {
                 int childWidthMeasureSpec;
                 if (params.width == LayoutParams.MATCH_PARENT) {
                     childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth - 
                             (params.leftMargin + params.rightMargin), MeasureSpec.EXACTLY);
                 } else if (params.width >= 0) {
                     childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY);
                 } else {
                     childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
                 }
                 int childHeightMeasureSpec;
                 childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                         lineHeight - params.topMargin - params.bottomMargin, 
                         MeasureSpec.EXACTLY);
                 
                 child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
             }
             
             int childWidth = child.getMeasuredWidth();
             int childHeight = child.getMeasuredHeight();
             
             int hPadding = 0;
             // The switch compares the whole gravity value, so only exactly TOP, CENTER_VERTICAL,
             // CENTER or BOTTOM moves the child within its row. For a row of 60 and a child of 40
             // with no margins, centred gives 10 and bottom gives 20.
             if (Gravity.isVertical(params.gravity)) {
                 switch (params.gravity) {
                     case Gravity.TOP:
                         hPadding = 0;
                         break;
                     case Gravity.CENTER_VERTICAL:
                     case Gravity.CENTER:
                         hPadding = (lineHeight - childHeight - params.topMargin - params.bottomMargin) / 2;
                         break;
                     case Gravity.BOTTOM:
                         hPadding = lineHeight - childHeight - params.topMargin - params.bottomMargin;
                         break;
                 }
             }
             
             // The box starts after the row offset and the left margin. It is pushed down by the
             // row's position, the block's vertical offset and the child's own padding.
             child.layout(currentWidth + params.leftMargin, 
                     currentHeight + params.topMargin + hPadding + verticalOffset, 
                     currentWidth + childWidth + params.leftMargin, 
                     currentHeight + childHeight + params.topMargin + hPadding + verticalOffset);
             
             // Step past the child and both horizontal margins so that the next child starts after
             // them.
             currentWidth += childWidth + params.leftMargin + params.rightMargin;
         }
         
         currentHeight += lineHeight;
     }
 }
 
 @Override 
 protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
     super.onMeasure(widthMeasureSpec, heightMeasureSpec);
     
     final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
     final int heightSize = MeasureSpec.getSize(heightMeasureSpec);
     
     final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
     final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
     
     int width = 0;
     int height = 0;
     
     int lineHeight = 0;
     int lineWidth = 0;
     final int childCount = getChildCount();
     for (int i = 0; i < childCount; i++) {
         View child = getChildAt(i);
         // A GONE child is skipped, but if it is the last child the open row still has to be added
         // to the totals.
         if (child.getVisibility() == View.GONE) {
             if (i == getChildCount() - 1) {
                 width = Math.max(width, lineWidth);
                 height += lineHeight;
             }
             
             continue;
         }
         
         LayoutParams params = (LayoutParams) child.getLayoutParams();
         
         int currentWidthSpec;
         int currentHeightSpec;
         int childHeight;
 
         // A MATCH_PARENT width becomes the available width less margins, and a fixed width is
         // exact. Any other value lets the child take up to the available width.
         if (params.width == LayoutParams.MATCH_PARENT) {
             currentWidthSpec = MeasureSpec.makeMeasureSpec(widthSize - 
                     (params.leftMargin + params.rightMargin), MeasureSpec.EXACTLY);
         } else if (params.width >= 0) {
             currentWidthSpec = MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY);
         } else {
             currentWidthSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
         }
         // A fixed height is exact. Otherwise the child may take up to the available height, or
         // any height when the parent leaves it unspecified.
         if (params.height >= 0) {
             currentHeightSpec = MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY);
         } else if (heightMode == MeasureSpec.UNSPECIFIED) {
             currentHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
         } else {
             currentHeightSpec = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.AT_MOST);
         }
         
         child.measure(currentWidthSpec, currentHeightSpec);
         
         childHeight = child.getMeasuredHeight();
         
         int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
         // Wrapping matches onLayout: widths 120, 120 and 100 in 300 give a first row of 240 and a
         // second of 100. The width is then 240, and the height is the sum of each row's tallest
         // child.
         if (lineWidth + childWidth > widthSize) {
             width = Math.max(width, lineWidth);
             height += lineHeight;
             
             lineWidth = childWidth;
             lineHeight = childHeight + params.topMargin + params.bottomMargin;
         } else {
             lineWidth += childWidth;
             lineHeight = Math.max(lineHeight, childHeight + params.topMargin + params.bottomMargin);
         }
         
         if (i == getChildCount() - 1) {
             width = Math.max(width, lineWidth);
             height += lineHeight;
         }
     }
     
     // An EXACTLY spec wins; in any other mode the summed content size is reported.
     setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width, 
             heightMode == MeasureSpec.EXACTLY ? heightSize : height);
 }
 
 /** 
  * Set the gravity of the FlowLayout 
  * @param gravity the gravity 
  */
 @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public void setGravity(int gravity) {
     if (this.gravity != gravity) {
         // A value with no horizontal part gets START (LEFT before API 14), and one with no
         // vertical part gets TOP, so onLayout always finds both.
         if ((gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) == 0) {
             gravity |= (supportsRtlGravity() ? Gravity.START : Gravity.LEFT);
         }
         
         if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
             gravity |= Gravity.TOP;
         }
         
         this.gravity = gravity;
         requestLayout();
     }
 }
}
