/*
 * An ImageView that can add one custom drawable state, inactive, so a selector drawable can give
 * the image a separate look while the flag is set.
 */
package org.bribezo.lhc.uix;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import org.bribezo.questionnaire.R;

public class ExtImageView extends ImageView {
	private final static int[] inactiveStateSet = {R.attr.state_inactive};//in selector xml.
	
	private boolean inactive;
	
	public ExtImageView(Context context) {
		super(context);
	}
	
	public ExtImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public ExtImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	

	
	@Override
	public int[] onCreateDrawableState(int extraSpace) {
	    final int[] drawableState;

	    if (inactive) {
	        // One extra slot is reserved so that mergeDrawableStates has room to append the
	        // inactive state.
	        drawableState = super.onCreateDrawableState(extraSpace + 1);//new space for new state
	    } else {
	    	drawableState = super.onCreateDrawableState(extraSpace); //no extra space
	    }
	    
		if (inactive) mergeDrawableStates(drawableState, inactiveStateSet);
	    return drawableState;
	}
	
	
	
	public void setInactive(boolean inactive) {
		// The refresh runs only on a real change, and refreshDrawableState calls back into
		// onCreateDrawableState.
		if(this.inactive != inactive ) {
		    this.inactive = inactive;
		    refreshDrawableState();
		}
	}
	
}
