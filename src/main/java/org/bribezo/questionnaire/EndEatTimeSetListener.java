package org.bribezo.questionnaire;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

class EndEatTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final EndEatTimePickerListener owner;
    EndEatTimeSetListener(EndEatTimePickerListener parent) {
        this.owner = parent;
    }

    /**
     * Stores the chosen end time, marks it as set and refreshes the button text.
     */
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        //caches the state:
        owner.activity.answers.setEndEatHour(hour);
        owner.activity.answers.setEndEatMinute(minute);
        //notify we have an end time
        owner.activity.answers.setEndEatTimeSet(true);

        //set text of the button
        owner.activity.updateEndTimeText();
    }
}
