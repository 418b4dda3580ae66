package org.bribezo.lhc.uix;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.ArrayList;

import org.bribezo.questionnaire.R;
import org.bribezo.lhc.uix.listener.SeekSelectorVisitor;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SeekSelectorLayout extends LinearLayout {
	private CharSequence[] labels;
	private CharSequence[] units;
	private int maxValue;
	int numSelected;
  private TextView valueView;
  /** seekbar */
  private SeekBar seekBar;
  /** List of visitors to be notified if this SeekSelectorLayout changes */
  private ArrayList<SeekSelectorVisitor> callbacks = new ArrayList<SeekSelectorVisitor>();
  
  public SeekSelectorLayout(final Context context) {
      super(context);
  }
  
  public SeekSelectorLayout(final Context context,
          final AttributeSet attrs) {
      super(context, attrs);    
      
      this.setGravity(Gravity.CENTER);
      
      // load attributes
      final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SeekSelectorLayout, 0, 0);
      // Attribute indices of R.styleable.SeekSelectorLayout. The maximum defaults to 5 and the
      // selection to 0.
      maxValue = a.getInteger(3, 5);
      numSelected = a.getInteger(2, 0);
      labels = a.getTextArray(0);
      units = a.getTextArray(1);
      
      // A colour of 0 means no tint. Fully transparent black therefore cannot be used as a tint.
      final int color = a.getColor(4, 0);
      
      // create seekbar
      seekBar = new SeekBar(context);
      // Progress runs 0..maxValue, which gives maxValue + 1 positions.
      seekBar.setMax(maxValue);
      seekBar.setMinimumHeight(10);
      seekBar.setProgress(numSelected);
      if(color != 0) {
      	// tint progress color
      	seekBar.getProgressDrawable().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));

      	// SeekBar.getThumb is available only from API 16.
      	if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.JELLY_BEAN){
      		seekBar.getThumb().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
      	} 
      }
      
      seekBar.setOnSeekBarChangeListener(new SeekSelectorProgressListener(this));
      addView(seekBar);      
      
      // create value view text
      if (labels != null) {
      	valueView = new TextView(context);
      	valueView.setGravity(Gravity.CENTER);
      	addView(valueView);
      	updateLabel();
      }
      
      a.recycle();
  }


  /**
   * This constructor builds no SeekBar or text view. Only the two-argument constructor creates the
   * children.
   */
  public SeekSelectorLayout(final Context context,
          final AttributeSet attrs, final int defStyle) {
      super(context, attrs, defStyle);
  }
  
  /// NOTIFIER ///
	/**
	 * Calls every visitor listener of this SeekSelectorLayout.
	 */
	final void notifyCallbacks() {
		for(SeekSelectorVisitor callback : callbacks) {
			callback.visit(this);
		}
	}
	
	
	/////////////////////
	// PRIVATE ACTIONS //
	/////////////////////
	/**
	 * Updates the textual represenation of the SeekSelectorLayout.
	 */
	final void updateLabel() {
		if(valueView != null) {
			StringBuilder sb = new StringBuilder();
			// labels needs at least numSelected + 1 entries, and units always needs an entry at
			// index 1.
			sb.append(labels[numSelected]).append(" ").append(units[1]);
			valueView.setText(sb.toString());
		}
	}


	/////////////////////
	// PUBLIC ACTIONS ///
	/////////////////////
	/**
	 * Redraws all the drawable of this SeekSelectorLayout.
	 */
	public void redraw() {
		invalidate();
	}

	/**
	 * Adds a visitor for this SeekSelectorLayout.
	 * 
	 * @param visitor
	 * 						Visitor to add to the list
	 */
	public void addCallback(SeekSelectorVisitor visitor) {
		callbacks.add(visitor);
	}

	
  public int getNumSelected() {
		return numSelected;
	}

	public void setNumSelected(int numSelected) {
		this.numSelected = numSelected;
		seekBar.setProgress(numSelected);
		redraw();	
	}
	
	public void setProgress(int progress){
		seekBar.setProgress(progress);
	}


	
}
