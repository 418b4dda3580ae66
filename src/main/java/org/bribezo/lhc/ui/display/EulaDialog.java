/*
 * Shows the medical disclaimer and licence text until the user accepts them. showEulaIfNeeded
 * reads a boolean from the default shared preferences under eulaKey plus eulaVersion, giving
 * "eula3". While that flag is false it builds a dialog that cannot be cancelled and swallows keys
 * through EulaKeyListener. OK stores true through AcceptClickListener, and Cancel finishes the
 * activity through ExitClickListener. Raising eulaVersion gives a new key, so the dialog shows
 * again even to users who accepted before.
 */
package org.bribezo.lhc.ui.display;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.widget.TextView;

import org.bribezo.questionnaire.R;

public class EulaDialog {

  Activity activity;

  private String eulaKey = "eula";
  private int eulaVersion = 3;

  public EulaDialog(Activity activity) {
    this.activity = activity;
  }

  /**
   * Returns null, after printing the stack trace, when the package manager does not find this
   * app's own package name.
   */
  private PackageInfo getPackageInfo2() {

    PackageInfo pi = null;

    try {
      pi = activity.getPackageManager().getPackageInfo(activity.getPackageName(),
        PackageManager.GET_ACTIVITIES);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return pi;
  }

  public void showEulaIfNeeded() {

    PackageInfo versionInfo = getPackageInfo2();

    final String eulaKey = this.eulaKey + eulaVersion;
    final int versionCode = versionInfo.versionCode;
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
    boolean dontShowAgain = prefs.getBoolean(eulaKey, false);

    if (!dontShowAgain) {

      String message = activity.getString(R.string.medical_disclaimer) + "\n\n"
        + activity.getString(R.string.eula);

      SpannableString ms = new SpannableString(message);
      // Linkify.ALL adds URL spans for web, email, phone and map addresses, but they only react to
      // taps once the movement method below is set.
      Linkify.addLinks(ms, Linkify.ALL);
      DialogInterface.OnKeyListener ignoreKeyboardListener = new EulaKeyListener(this);

      AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(ms).setOnKeyListener(
        ignoreKeyboardListener);

      builder.setCancelable(false).setPositiveButton(android.R.string.ok,
        new AcceptClickListener(this, prefs, eulaKey))
        .setNegativeButton(android.R.string.cancel, new ExitClickListener(this));

      AlertDialog alert = builder.create();
      alert.show();
      // The message view is looked up after show(), once the dialog has built its content views.
      TextView msgTxt = (TextView) alert.findViewById(android.R.id.message);
      msgTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }
  }
}
