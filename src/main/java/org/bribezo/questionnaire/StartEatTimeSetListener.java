package org.bribezo.questionnaire;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

/**
 * Listener for the time set by the dialog
 */
class StartEatTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    final StartEatTimePickerListener owner;

    StartEatTimeSetListener(StartEatTimePickerListener parent) {
        this.owner = parent;
    }

    /**
     * Stores the chosen start time, marks it as set and refreshes the button text.
     */
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
        //caches the state:
        owner.activity.answers.setStartEatHour(hour);
        owner.activity.answers.setStartEatMinute(minute);
        //notify we have a start time
        owner.activity.answers.setStartEatTimeSet(true);

        //set text of the button
        owner.activity.updateStartTimeText();

        // Only the first start time seeds the end; later start changes leave an unset end alone
        // too. Example: 20:30 gives an end of 6:30, wrapping past midnight through modulo 24.
        if(!owner.activity.answers.hasEndEatTime()) {
            //no end time yet, default it to ten hours after the start
            owner.activity.answers.setEndEatHour((hour + 10) % 24);
            owner.activity.answers.setEndEatMinute(minute);
        }
    }
}
