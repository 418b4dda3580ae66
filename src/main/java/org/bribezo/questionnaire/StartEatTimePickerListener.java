/*
 * Opens a start-eating-time picker seeded from the activity's answers. The chosen time goes to a
 * StartEatTimeSetListener built once in the constructor, which writes it back to the answers, so
 * each opening shows the latest stored time.
 */
package org.bribezo.questionnaire;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;

class StartEatTimePickerListener implements View.OnClickListener {

    final EatingPatternsActivity activity;
    final EatingPatternsActivity host;
    TimePickerDialog.OnTimeSetListener listener;
    StartEatTimePickerListener(EatingPatternsActivity eatingPatternsActivity, EatingPatternsActivity host) {
        this.activity = eatingPatternsActivity;
        this.host = host;
        this.listener = new StartEatTimeSetListener(this);
    }
    
    public void onClick(View v) {
        int hour = activity.answers.getStartEatHour();
        int minute = activity.answers.getStartEatMinute();
        
        // Only the hour falls back to 7; the minute is still read from the answers even when no
        // start time is set.
        if(!activity.answers.hasStartEatTime()) {
            //default to seven when no start time was set yet
            hour = 7;
        }
        
        org.bribezo.lhc.ui.dialog.TimePickerWithMinutes picker =
                new org.bribezo.lhc.ui.dialog.TimePickerWithMinutes(host,
                        listener, hour, minute, DateFormat.is24HourFormat(host));
        picker.setDialogTitle(activity.getString(R.string.start_eat_time_dialog_title));
        //show it
        picker.show();
    }
}
