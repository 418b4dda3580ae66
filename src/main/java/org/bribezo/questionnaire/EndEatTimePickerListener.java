package org.bribezo.questionnaire;

import android.app.TimePickerDialog;
import android.text.format.DateFormat;
import android.view.View;

class EndEatTimePickerListener implements View.OnClickListener {

    final EatingPatternsActivity activity;
    final EatingPatternsActivity host;
    TimePickerDialog.OnTimeSetListener listener;
    EndEatTimePickerListener(EatingPatternsActivity eatingPatternsActivity, EatingPatternsActivity host) {
        this.activity = eatingPatternsActivity;
        this.host = host;
        this.listener = new EndEatTimeSetListener(this);
    }
    
    
    /**
     * Opens the end time picker at the stored end time.
     */
    public void onClick(View v) {
        // The end time comes straight from the answers, so it may be the one seeded from the start
        // time.
        org.bribezo.lhc.ui.dialog.TimePickerWithMinutes picker =
                new org.bribezo.lhc.ui.dialog.TimePickerWithMinutes(host, listener,
                        activity.answers.getEndEatHour(), activity.answers.getEndEatMinute(),
                        DateFormat.is24HourFormat(host));
        picker.setDialogTitle(activity.getString(R.string.end_eat_time_dialog_title));

        //show it
        picker.show();
    }
}
