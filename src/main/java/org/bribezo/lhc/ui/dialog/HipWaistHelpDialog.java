/*
 * Help dialog whose layout is chosen in onStart from the measurement and gender codes, with a
 * close button that dismisses it.
 */
package org.bribezo.lhc.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.Button;

import org.bribezo.questionnaire.R;

public class HipWaistHelpDialog extends Dialog {

    private int measurement;
    private int gender;

    public HipWaistHelpDialog(Context context, int gender, int measurement) {
        super(context);
        this.measurement = measurement;
        this.gender = gender;
    }

    @Override
    public void onStart() {
        super.onStart();
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Measurement 0 picks a hip layout and 1 a waist layout; gender 0 picks a male layout and
        // 1 a female one, so measurement 1 with gender 0 shows dialog_waist_help_male. Other
        // values set no layout.
        if (measurement == 0 && gender == 0) {
            setContentView(R.layout.dialog_hip_help_male);
        }
        if (measurement == 1 && gender == 0) {
            setContentView(R.layout.dialog_waist_help_male);
        }
        if (measurement == 0 && gender == 1) {
            setContentView(R.layout.dialog_hip_help_female);
        }
        if (measurement == 1 && gender == 1) {
            setContentView(R.layout.dialog_waist_help_female);
        }

        Button closeButton = (Button) findViewById(R.id.button_close);
        closeButton.setOnClickListener(new HelpCloseListener(this, this));
    }
}
