/*
 * Shows a cancelable warning dialog with a fixed title string and the message from the given
 * resource id, closed by a single OK button that cancels it.
 */
package org.bribezo.lhc.ui.display;

import android.app.Activity;
import android.app.AlertDialog;

import org.bribezo.questionnaire.R;

public class DialogHelper {

  public static void showErrorDialog(Activity activity, int messageId) {

    AlertDialog.Builder builder;
    builder = new AlertDialog.Builder(activity);
    builder.setTitle(activity.getString(R.string.validation_error_title));
    builder.setMessage(activity.getString(messageId));
    builder.setIcon(R.drawable.ic_warning);
    builder.setCancelable(true);
    builder.setNeutralButton(activity.getString(R.string.ok), new CancelClickListener());
    builder.show();
  }
}
