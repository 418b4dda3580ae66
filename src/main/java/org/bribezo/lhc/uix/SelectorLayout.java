package org.bribezo.lhc.uix;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.ArrayList;

import org.bribezo.questionnaire.R;
import org.bribezo.lhc.uix.listener.SelectorLayoutVisitor;

/**
 * Vertical layout holding a row of slotCount icons and, when labels are given, a text line.
 * Touching or dragging along the row sets how many icons are selected.
 */
public class SelectorLayout extends LinearLayout {
  /**
   * Set on ACTION_DOWN when the single selected icon is touched again. If the touch ends there,
   * the selection is cleared to 0.
   */
  boolean nullSelection = false;
	// labels for each level
  private CharSequence[] labels;
  private CharSequence[] frequencies;
  private CharSequence title;
  // number of selected icons
  private int numSelected;
  // previous number of selected icons
  private int previousSelected;
  // whether it has been dragged since last down-event
  private boolean dragging;
  // the index touched on down-event
  private int touchIndex;
  // whether or not this SelectorLayout is read-only
  private boolean readOnly;
  // unit volume in ml
  private int unitWeight;
  private boolean showWeight;
  // whether or not to show weight as ounces
  private boolean showOunces = true;
  // whether or not to show weight as metric
  private boolean showMetric = true;
  // number of selectable icons
  private int numCurrent;
  // number of slots for icons
  private int slotCount;
  // frequency selected
  private int freqIndex = 0;
  // image views of the slots
  ExtImageView[] icons;
  private TextView textView;
  
  /** List of visitors notified on change */
  private ArrayList<SelectorLayoutVisitor> callbacks = new ArrayList<SelectorLayoutVisitor>();
  
  public SelectorLayout(final Context context) {
      super(context);
  }
  
  public SelectorLayout(final Context context,
          final AttributeSet attrs) {
      super(context, attrs);    

      // create image layout
      LinearLayout imgLayout = new LinearLayout(context);
      imgLayout.setOrientation(LinearLayout.HORIZONTAL);
      
      // set overall layout
      this.setOrientation(LinearLayout.VERTICAL);
      this.setGravity(Gravity.CENTER);
      
      // load attributes
      final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SelectorLayout, 0, 0);
      // slotCount is fixed from this value, and the icons array is sized from it. Later values
      // passed to setNumCurrent must not exceed slotCount.
      numCurrent = a.getInteger(3, 5);
      numSelected = a.getInteger(2, 0);
      readOnly = a.getBoolean(5, false);
      labels = a.getTextArray(0);
      title = a.getText(4);
      frequencies = a.getTextArray(1);
      unitWeight = a.getInteger(7, 250);
      showWeight = a.getBoolean(8, true);
      
      
      slotCount = numCurrent;
      // setup image layout
      final LayoutParams lparams = new LinearLayout.LayoutParams(
              LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
      // All icons share these params, and weight 1 gives each an equal share of the width. The
      // touch maths in onTouchEvent relies on equal slots.
      lparams.weight = 1;
      icons = new ExtImageView[slotCount];
      
      for (int i = 0; i < slotCount; i++) {
          final ExtImageView imgView;
          imgView = new ExtImageView(getContext());
          imgView.setLayoutParams(lparams);
          imgView.setImageDrawable(a.getDrawable(9));
          imgView.setSelected(false);
          icons[i] = imgView;
          imgLayout.addView(icons[i]);
      }
      
      addView(imgLayout);
      
      // create value view text
      if (labels != null) {
      	textView = new TextView(context);
      	textView.setGravity(Gravity.CENTER);
      	addView(textView);
      }
      
      a.recycle();
      
      // update main image views
      refreshIcons();
  }


  public SelectorLayout(final Context context,
          final AttributeSet attrs, final int defStyle) {
      super(context, attrs, defStyle);
  }
  
  /**
   * Formats a string for showing weight when ingesting popped number of units.
   * 
   * @param units
   * 						Number of units to quantify
   * @return Textual representation in terms of oz, ml, and l
   */
  private String formatAmount(int units) {
  	StringBuilder sb = new StringBuilder();
  	
  	// For example, unitWeight 250 and 3 units give 750 ml and 25.36 oz, shown as "25 oz/750 ml".
  	// 4 units give 1000 ml, shown in litres as "1 l".
  	double ml = unitWeight * units;
  	double oz = ml / 29.5735;
  	
  	if(showOunces) {
  		if(oz<5) {
  			// one decimal below 5 oz
    		sb.append(new DecimalFormat( "#.#" ).format(oz) + " oz");
    	} else {	
    		// whole ounces otherwise
    		sb.append(new DecimalFormat( "#" ).format(oz) + " oz");
    	}	
  	}
  	
  	if(showOunces && showMetric) sb.append("/");
  	
  	// From 999 ml upwards the metric part switches to litres with up to two decimals.
  	if(ml < 999) {
  		if(showMetric) {
  			sb.append(new DecimalFormat( "#" ).format(ml) + " ml");
  		}
  	} else {
  		if(showMetric) {
  			sb.append(new DecimalFormat( "#.##" ).format(ml/1000.0) + " l");
  		}
  	}
  	
  	return sb.toString();
  }
  
  
  /**
   * This method iterates the icons and set their visibility according to the
   * number of numSelected.
   */
  private void refreshIcons() {
    for (int i = 0; i < slotCount; i++) {
      // An icon is shown selected only if it lies below both numSelected and numCurrent.
      if (i < numSelected && i<numCurrent) {
        icons[i].setSelected(true);
      }
      else {
        icons[i].setSelected(false);
      }
    }
    // change displayed label from precomputed array
    updateLabel();
  }
  
  /////////////////////
  /// NOTIFIER ///
  ////////////////////
  /**
   * Calls every visitor listener of this SelectorLayout.
   */
  private void notifyCallbacks() {
    for (SelectorLayoutVisitor callback : callbacks) {
      callback.visit(this);
    }
  }
  

  ////////////////////
  /// PRIVATE ACTIONS ///
  ////////////////////
  /**
   * Updates the textual represenation of the SelectorLayout.
   */
  private void updateLabel() {
    if (textView != null) {
      StringBuilder sb = new StringBuilder();
      // labels needs numSelected + 1 entries, and title must not be null while the text view
      // exists. A freqIndex of -1 leaves out the frequency.
      sb.append(labels[numSelected]);
      sb.append(" ");
      if(!title.equals("")) {
        sb.append(title);
        sb.append(" ");
      }
      if(freqIndex != -1) {
        sb.append(frequencies[freqIndex]);
        sb.append(" ");
      }
      if(showWeight) {
        sb.append("(");
        sb.append(formatAmount(numSelected));
        sb.append(")");
      }
      textView.setText(sb.toString());
    }
  }


  ////////////////////
  /// PUBLIC ACTIONS ///
  ////////////////////
  /**
   * Redraws all the drawable of this SelectorLayout.
   */
  public void refresh() {
    refreshIcons();
    invalidate();
  }

  /**
   * Adds a visitor for this SelectorLayout.
   * 
   * @param visitor
   *          Visitor to add to the list
   */
  public void addCallback(SelectorLayoutVisitor visitor) {
    callbacks.add(visitor);
  }

  public int getFreqSelected() {
    return freqIndex;
  }

	public int getNumCurrent() {
    return numCurrent;
  }

  public int getNumSelected() {
    return numSelected;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    super.onTouchEvent(event);
    
    if (!readOnly) {
      final int action = event.getAction();
      
      // get control bounds
      int width = getWidth();
      int height = getHeight();
      int slotWidth = width / slotCount;
      // get touch position information
      float px = event.getX();
      float py = event.getY();
      
      // Touch slot i maps to a selection of i + 1 icons. For example, width 500, 5 slots and x 230
      // give index 2 and slotIndex 3. Touches left of the view truncate to 1, and touches past the
      // right edge or on an inactive icon select numCurrent icons.
      float factor = px/width;
      int index = (int) (factor*slotCount);
      
      int slotIndex = Math.min(index + 1, numCurrent);
      
      // handle touch event
      switch (action) {
        case (MotionEvent.ACTION_DOWN):
          // If the touch is currently the only tapped slot and the user touches the only
          // tapped slot again, it is considered a null selection
          if(numSelected == 1 && slotIndex <= 1) {
            nullSelection = true;
            Log.v("SelectorLayout", "Started null selection");
          } else {
            nullSelection = false;
          }
          touchIndex = slotIndex;
          dragging = false;
          previousSelected = numSelected;
          Log.v("SelectorLayout", "Touch begun " + touchIndex);
          break;
        case (MotionEvent.ACTION_MOVE):
          // select the touched slot if it differs
          if (Math.abs(slotIndex - numSelected) >= 1) {
            numSelected = slotIndex;
          }
          // if dragging is set or index is novel -> refresh ImageView and set dragging flag
          if (dragging || touchIndex != slotIndex) {
            refreshIcons();
            dragging = true;
          }
          
          Log.v("SelectorLayout", "Selected " + slotIndex);
          break;
        case (MotionEvent.ACTION_UP):
          
          // If the touch is currently the only tapped slot and the user touches the only
          // tapped slot again, it is considered a null selection
          if(numSelected == 1 && slotIndex <= 1 && nullSelection) {
            Log.v("SelectorLayout", "Accepted null selection");
            numSelected = 0;
          } else {
            nullSelection = false;
            numSelected = slotIndex;
          }
          
          refreshIcons();
          // Callbacks fire only on ACTION_UP, never while dragging or on cancel.
          notifyCallbacks();
          break;
        case (MotionEvent.ACTION_CANCEL):
        	nullSelection = false;
          // A cancelled gesture restores the count that was selected at ACTION_DOWN.
          numSelected = previousSelected;
          refreshIcons();
          break;
      }
    }
    // The event is always consumed, even when read-only, so that MOVE and UP events keep arriving.
    return true;
  }

  public void setFreqSelected(int index) {
    freqIndex = index;
    updateLabel();
  }

  /**
   * number must not exceed slotCount. Icons and label are not redrawn here.
   */
  public void setNumCurrent(int number) {
    numCurrent = number;
    // reset numSelected to number if not possible
    if (numSelected > numCurrent) {
      numSelected = numCurrent;
    }
    // set all active icon views
    for (int i = 0; i < numCurrent; i++) {
      icons[i].setInactive(false);
    }
    // set all inactive icon views
    for (int i = numCurrent; i < slotCount; i++) {
      icons[i].setInactive(true);
    }
  }

  public void setNumSelected(int number) {
    numSelected = number;
    refresh();
  }
  
  /**
   * 0 selects metric only and 1 selects both. Any other index leaves the flags unchanged, and
   * showMetric is never cleared here.
   */
  public void setPreferedUnits(int index) {
  	// metric only
  	if(index == 0) {
  		showOunces = false;
  	}
  	// both ounces and metric
  	if(index == 1) {
  		showOunces = true;
  		showMetric = true;
  	}
  }  
}
