/*
 * Button handler that only cancels its dialog; DialogHelper uses it for the OK button.
 */
package org.bribezo.lhc.ui.display;

import android.content.DialogInterface;

final class CancelClickListener
  implements DialogInterface.OnClickListener
{
  @Override
  public void onClick(DialogInterface dialog, int which)
  {
    dialog.cancel();
  }
}
