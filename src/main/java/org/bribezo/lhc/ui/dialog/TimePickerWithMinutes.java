package org.bribezo.lhc.ui.dialog;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Time Picker Dialog with 15 minutes accuracy.
 */
public class TimePickerWithMinutes extends TimePickerDialog {

    /**
     * Time picker widget used to control current value
     */
    private TimePicker timePicker;

    /**
     * Callback for notifying user on result
     */
    private final OnTimeSetListener timeSetListener;

    /**
     * Dialog title
     */
    private CharSequence title;

    /**
     * Creates new picker
     * @param context Context
     * @param listener Listener for interface triggered after Ok clicked
     * @param hourOfDay Initial value of hours
     * @param minute Initial value of minutes
     * @param is24HourView If true then time has 24 hours format
     */
    public TimePickerWithMinutes(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        // The Holo dialog theme gives the spinner picker whose minute wheel is cut to quarters below;
        // the app theme's clock picker has no minute wheel.
        super(context, android.R.style.Theme_Holo_Light_Dialog, listener, hourOfDay, minute / 15, is24HourView);
        // The minute passed to super is a spinner index, not minutes. For example, 40 becomes 40 /
        // 15 = 2, which shows as "30".
        this.timeSetListener = listener;
    }

    /**
     * Titles set by the base class are ignored. Use setDialogTitle instead.
     */
    @Override
    public void setTitle(CharSequence title) {
        // do nothing on attempt to set own title
    }

    /**
     * Sets title of this Time Picker Dialog
     * @param title Title
     */
    public void setDialogTitle(CharSequence title) {
        this.title = title;
        super.setTitle(title);
    }

    /**
     * Restricts the minute spinner to quarter-hour steps.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Any failed lookup is only printed. If the picker isn't found, timePicker stays null and
        // the positive button reports nothing.
        try {
            // The ids are looked up by name.
            Resources system = Resources.getSystem();
            // Platform view ids aren't in the public R class, so they are looked up by name in the
            // system resources.
            this.timePicker = (TimePicker) findViewById(system.getIdentifier("timePicker", "id", "android"));

            NumberPicker minuteSpinner = (NumberPicker) timePicker.findViewById(system.getIdentifier("minute", "id", "android"));
            minuteSpinner.setMinValue(0);
            // Indices 0 to 3 are shown as "00", "15", "30" and "45".
            minuteSpinner.setMaxValue(3);
            List<String> displayedValues = new ArrayList<>();
            for(int i=0;i<60;i+=15) {
                displayedValues.add(String.format("%02d", i));
            }
            minuteSpinner.setDisplayedValues(displayedValues.toArray(new String[0]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener is called only from onClick below, never when the dialog stops.
     */
    @Override
    protected void onStop() {
        // do nothing
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && timeSetListener != null && timePicker != null) {
            // Clearing focus commits a value still being typed into a spinner.
            timePicker.clearFocus();
            // The index times 15 gives minutes, so index 3 reports 45.
            timeSetListener.onTimeSet(timePicker, timePicker.getCurrentHour(), timePicker.getCurrentMinute() * 15);
        }
    }
}
