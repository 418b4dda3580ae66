/*
 * Adapter for the survey-section spinner, taking labels and icons from parallel arrays at the same
 * index. Drop-down rows ask the owning action provider whether their position is active, then
 * style the row and record the answer in a per-position flag. The provider's selection listener
 * reads that flag back through isPositionEnabled to decide whether to act on a selection.
 */
package org.bribezo.lhc.ui.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import org.bribezo.questionnaire.R;

public class ActivitySpinnerAdapter extends ArrayAdapter<String> {

	private ArrayList<String> arr_strings;
	/**
	 * Must hold at least as many drawable ids as there are labels, since rows index it by
	 * position.
	 */
	private int[] arr_images;
	private int[] arr_images_off;
	private Context context;
	/**
	 * Sized to the label count; entries stay false until getDropDownView binds that position.
	 */
	private boolean[] enabled;
	private SurveyNavigationActionProvider actionProvider;

	public ActivitySpinnerAdapter(Context c, ArrayList<String> arr_strings, int[] arr_images, int[] arr_images_off, SurveyNavigationActionProvider actionProvider) {
		super(c, R.layout.listrow_navigation, arr_strings);
		this.context = c;
		this.arr_strings = arr_strings;
		this.arr_images = arr_images;
		this.arr_images_off = arr_images_off;
		this.enabled = new boolean[arr_strings.size()]; 
		this.actionProvider = actionProvider;
	}

	/**
	 * Inflates a new row on each call instead of reusing convertView, then fills it the same way
	 * as getView.
	 */
	public View getCustomView(int position, View convertView, ViewGroup parent) {
		// Inflating the layout for the custom Spinner
		LayoutInflater inflater = LayoutInflater.from(this.context);
		View layout = inflater.inflate(R.layout.listrow_navigation, parent, false);

		// Declaring and Typecasting the textview in the inflated layout
		TextView tvLabel = (TextView) layout
				.findViewById(R.id.label);

		// Setting the text using the array
		tvLabel.setText(arr_strings.get(position));
		
		// The icon goes on the left; the zeros mean no drawable on the other sides.
		tvLabel.setCompoundDrawablesWithIntrinsicBounds(arr_images[position], 0, 0, 0);

		return layout;
		
	}


	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(this.context);
		View layout = convertView;
		// Reuses the recycled row when one is passed, and inflates only when there is none.
		if (convertView == null) {
			layout = inflater.inflate(R.layout.listrow_navigation_dropdown, parent, false);
		}
		// Declaring and Typecasting the textview in the inflated layout
		TextView tvLabel = (TextView) layout
				.findViewById(R.id.label);

		// Setting the text using the array
		tvLabel.setText(arr_strings.get(position));
		tvLabel.setCompoundDrawablesWithIntrinsicBounds(arr_images[position], 0, 0, 0);

		
		// Inactive rows are drawn disabled and marked clickable, so the row view consumes the
		// touch itself. Active rows stay non-clickable so the touch reaches the spinner's list and
		// selects the item.
		if(!actionProvider.positionActive(position)) {
			tvLabel.setEnabled(false);
			layout.setEnabled(false);
			// Stored here so the selection listener can reject positions that were shown as
			// disabled.
			enabled[position] = false;
			layout.setClickable(true);
		} else {
			tvLabel.setEnabled(true);
			layout.setEnabled(true);
			enabled[position] = true;
			layout.setClickable(false);
		}
		
		
		
		
		return layout;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(this.context);
		View layout = convertView;
		if (convertView == null) {
			layout = inflater.inflate(R.layout.listrow_navigation, parent, false);
		}
		// Declaring and Typecasting the textview in the inflated layout
		TextView tvLabel = (TextView) layout
				.findViewById(R.id.label);

		// Setting the text using the array
		tvLabel.setText(arr_strings.get(position));
		tvLabel.setCompoundDrawablesWithIntrinsicBounds(arr_images[position], 0, 0, 0);

		
		
		return layout;
	}
	
	public boolean isPositionEnabled(int position) {
		// Returns false for any position whose drop-down row has not been bound yet.
		return enabled[position];
	}
}
