package org.bribezo.lhc.uix;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import java.util.ArrayList;

import org.bribezo.questionnaire.R;
import org.bribezo.lhc.uix.listener.StarButtonVisitor;

/**
 * Button that draws three star bitmaps under its text. When not read-only, a click steps the star
 * count through 0..maxStars.
 */
public class StarButton extends Button implements View.OnClickListener{
	// maximum number of stars to show
	private int maxStars = 3;
	// list of visitors
	private ArrayList<StarButtonVisitor> callbacks = new ArrayList<StarButtonVisitor>();
	// number of stars currently actiive
	private int numSelected = 0;
	// relevant indicators for drawing
	private int height;
	private int width;
	/**
	 * These are shared by all instances and are loaded once, by the first instance built.
	 */
	private static int starHeight;
	private static int starWidth;
	private boolean readOnly;
	private String[] toasts;

	// drawables for the on and off state
	private static Drawable starOn;
	private static Drawable starOff;
	private static Bitmap onBitmap;
	private static Bitmap offBitmap;
	
	
	/////////////////////////////
	// (boring) CONSTRUCTORS   //
	/////////////////////////////
	public StarButton(Context context) {
		this(context, null);
	}

	public StarButton(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.buttonStyle);
	}

	public StarButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		// expose attributes
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarButton, 0, 0);
		setNumSelected(a.getInteger(1, 0));
		readOnly = a.getBoolean(2, false);
		a.recycle();
		toasts = context.getResources().getStringArray(R.array.star_button_toast);

		if(getNumSelected()!=0) {
			setSelected(true);
			setPressed(true);
		} 

		// static objects are not needed for multiple StarButtons
		if (starOff == null) {
			starOff = context.getResources().getDrawable(R.drawable.ic_star_off);
			starOn = context.getResources().getDrawable(R.drawable.ic_star_on);
			starHeight = starOn.getMinimumHeight();
			starWidth = starOn.getMinimumWidth();
			onBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_star_on);
			offBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_star_off);
		}

		init();	
	}


	/////////////////////
	// PRIVATE ACTIONS //
	/////////////////////
	private void init() {
		setOnClickListener(this);
	}

	
	
	//////////////////////
	// NOTIFY CALLBACKS //
	//////////////////////
	/**
	 * Calls every visitor listener of this StarButton.
	 */
	private void notifyCallbacks() {
		for (StarButtonVisitor callback : callbacks) {
			callback.visit(this);
		}
	}
	
	private void showToast() {
		StringBuilder sb = new StringBuilder();
		// toasts needs numSelected + 1 entries, which is 4 for counts 0..3. The toast is also
		// shown when the button is read-only.
		sb.append(getText()).append(" - ").append(toasts[numSelected]);
		Toast.makeText(getContext(), sb.toString(), Toast.LENGTH_SHORT).show();
	}


	////////////////////
	// PUBLIC ACTIONS //
	////////////////////


	/**
	 * Adds a visitor for this StarButton.
	 * 
	 * @param visitor
	 * 						Visitor to add to the list
	 */
	public void addCallback(StarButtonVisitor visitor) {
		callbacks.add(visitor);
	}

	public int getNumSelected() {
		return numSelected;
	}
	
	/**
	 * Cycles the number of stars unless read-only, then shows the current state.
	 */
	@Override
	public void onClick(View v) {
		if(!readOnly) {
			 // The count cycles 0, 1, 2, 3, 0.
			 if(getNumSelected()<maxStars) {	
							setNumSelected(getNumSelected()+1);
							notifyCallbacks();
			 } else if(getNumSelected()==maxStars) {
							setNumSelected(0);
							notifyCallbacks();
			 }
		}
		// show user what was just toggled
		showToast();
	}

	// draw the stars
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// NOTE: this is a magic number
		int y = height-starHeight-7;
		int x = (int) (width/2-starWidth*1.5);

		// Always three stars, whatever maxStars holds.
		for(int i=0;i<3;i++) {
			// draw selected stars
			if(getNumSelected()>i) {
				canvas.drawBitmap(onBitmap, x, y, null);
			} else
				// draw unselected stars
				if(getNumSelected()<=i) {
					canvas.drawBitmap(offBitmap, x, y, null);
				} 

			// increment x for next star
			x+=(starWidth);
		}
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// get measured dimensions for the button part
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// get button dimensions
		int desiredWidth = super.getMeasuredWidth();
		// starHeight is added so the stars have room below the button's own content.
		int desiredHeight = super.getMeasuredHeight();
		// add height for stars
		desiredHeight += starHeight;

		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);

		// Width
		if (widthMode == MeasureSpec.EXACTLY) {			
			// must be this size
			width = widthSize;
		} else if (widthMode == MeasureSpec.AT_MOST) {
			// can't be bigger than...
			width = Math.min(desiredWidth, widthSize);
		} else {
			// be whatever you want
			width = desiredWidth;
		}

		// Height
		if (heightMode == MeasureSpec.EXACTLY) {
			height = heightSize;
		} else if (heightMode == MeasureSpec.AT_MOST) {
			height = Math.min(desiredHeight, heightSize);
		} else {
			height = desiredHeight;
		}

		setMeasuredDimension(width, height);
	}

	/**
	 * A count above maxStars is taken as maxStars. selected and pressed follow whether the count is
	 * non-zero, which drives the state drawable. Callbacks are not notified here.
	 */
	public void setNumSelected(int number) {
		numSelected = Math.min(number, maxStars);		
		if(numSelected!=0) {
			setSelected(true);
			setPressed(true);
		} else {
			setSelected(false);
			setPressed(false);
		}
	}
}
