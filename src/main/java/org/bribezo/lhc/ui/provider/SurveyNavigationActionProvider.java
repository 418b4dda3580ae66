/*
 * Supplies the action-bar view used to move through survey sections: a spinner of the nine
 * sections plus a next button. Navigation itself is delegated to the SurveyPart given through
 * setSurveyPart. That call must happen before the view is used, because the spinner listener, the
 * next button and positionActive all dereference it. A selection set before the view exists is
 * kept in selectedItem and applied when onCreateActionView builds the spinner.
 */
package org.bribezo.lhc.ui.provider;

import android.content.Context;
import android.view.ActionProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ImageButton;
import android.widget.Spinner;

import java.util.ArrayList;

import org.bribezo.questionnaire.R;
import org.bribezo.lhc.app.MainApplication;

public class SurveyNavigationActionProvider extends ActionProvider {

	private Context context;
	private MainApplication app;
	private SurveyNavigationMap surveyMap;
	/**
	 * Holds the requested spinner position until the spinner is created, and is also applied to it
	 * right away when it already exists.
	 */
	private int selectedItem;
	
	Spinner spinner;
	
	  
    /**
     * The three arrays are parallel, indexed by spinner position, in the same order as the
     * positions NavigationHelper handles.
     */
    int[] arr_strings = {
			R.string.general,
			R.string.health,
			R.string.drink,
			R.string.eat,
			R.string.food,
			R.string.darm,
			R.string.sport,
			R.string.stress,
			R.string.survey_summary
    };
    int[] arr_images = {
			R.drawable.ic_general,
			R.drawable.ic_health,
			R.drawable.ic_drink,
			R.drawable.ic_eat,
			R.drawable.ic_food,
			R.drawable.ic_darm,
			R.drawable.ic_sport,
			R.drawable.ic_sleep,
			R.drawable.ic_survey
    };
    int[] arr_images_off = {
			R.drawable.ic_general,
			R.drawable.ic_health,
			R.drawable.ic_drink,
			R.drawable.ic_eat,
			R.drawable.ic_food,
			R.drawable.ic_darm,
			R.drawable.ic_sport,
			R.drawable.ic_sleep,
			R.drawable.ic_survey
    };
    
	ActivitySpinnerAdapter spinnerAdapter;
	SurveyPart surveyPart;
	
    public SurveyNavigationActionProvider(Context context) {
        super(context);
		this.context = context;
        app = (MainApplication) context.getApplicationContext();
        // The map reads the current profile once, here at construction.
        surveyMap = new SurveyNavigationMap(app);
    }
    
    private ArrayList<String> createLabels() {
    	ArrayList<String> labels = new ArrayList<String>();
    	for( int s: arr_strings)
    		labels.add(context.getString(s));
    	
    	return labels;
    }

    @Override
    public View onCreateActionView() {
    	
        // Inflate the action view to be shown on the action bar.
        LayoutInflater layoutInflater
                = LayoutInflater.from(context);
        // The view is inflated without a parent because the action bar attaches it later.
        View view = layoutInflater.inflate(R.layout.navigation_action_bar, null);
        ImageButton nextButton = (ImageButton) view.findViewById(R.id.button_action_next);
	    spinner = (Spinner) view.findViewById(R.id.activity_spinner);

	    ArrayList<String> labels = createLabels();
        spinnerAdapter = new ActivitySpinnerAdapter(this.context, labels, arr_images, arr_images_off, this);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new OnItemSelectedListener() {

        	// Starts at -1 so that the first selection of an enabled row is acted on.
        	private int lastSelected = -1;
			@Override
			public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
					int position, long id) {
				// Selections of rows not marked enabled by the adapter are ignored, as are repeats
				// of the position last reached.
				if(spinnerAdapter.isPositionEnabled(position) && lastSelected != position)
				{
				    // goPart returns the part it actually reached; e.g. asking for 5 and reaching
				    // 3 moves the spinner back to 3 and records 3.
				    int activePosition = surveyPart.goPart(position);
				    if(activePosition != position)
				    	spinner.setSelection(activePosition); 
				    lastSelected = activePosition;
				    
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});
	    // Applies any selection stored by setSelectedItem before the view existed.
	    spinner.setSelection(this.selectedItem);
	    
        // Hide the next button when there is no next part.
        if (!surveyMap.isNextActive()) {
            nextButton.setVisibility(View.GONE);
        }
        // Handle clicks on the 'next' button.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving forward is left entirely to the SurveyPart.
                surveyPart.goNextPart();
            }
        });
        
        return view;
    }

	/**
	 * One section past the active count is still reachable; with getActiveParts() returning 2,
	 * positions 0 to 3 are active and 4 and up are disabled.
	 */
	public boolean positionActive(int position) {
		return position <= surveyPart.getActiveParts()+1;
	}

	public void setSelectedItem(int position) {
		selectedItem = position;
		if(spinner!=null)
			spinner.setSelection(selectedItem);
	}
	public void setSurveyPart(SurveyPart surveyPart) {
		this.surveyPart = surveyPart;
	}



}
