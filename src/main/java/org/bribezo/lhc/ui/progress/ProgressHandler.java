/*
 * Turns progress callbacks into ProgressDialog updates. setMax stores the total, setProgress posts
 * a percentage through ProgressUpdater, and reset moves to the next message through
 * MessageUpdater.
 */
package org.bribezo.lhc.ui.progress;

import android.app.ProgressDialog;
import android.os.Handler;

import org.bribezo.lhc.ui.dialog.ProgressDialogFragment;
import org.bribezo.lhc.util.ProgressListener;

/**
 * Handler that turns ProgressListener callbacks into dialog updates posted to the thread whose
 * looper this handler was created on.
 */
public class ProgressHandler extends Handler implements ProgressListener {

  private int maxProgress;
  String[] messages;
  private ProgressDialogFragment host;
  int messageIndex;

  public ProgressHandler(ProgressDialogFragment host, String[] messages) {
    this.host = host;
    this.messages = messages;
  }

  @Override
  public void reset() {
    // The index is incremented before posting, so the first reset shows messages[1] and
    // messages[0] is never set here.
    messageIndex++;
    
    post(new MessageUpdater(this));
  }

  @Override
  public void setProgress(int progress) {
    // setMax must come first: progress 30 of max 120 gives 25, but while max is still 0 the float
    // division gives Infinity and the cast gives Integer.MAX_VALUE.
    int percent = (int) ((float) progress / maxProgress * 100);
    post(new ProgressUpdater(this, percent));
  }

  public ProgressDialog getDialog() {
    return host.getProgressDialog();
  }

  @Override
  public void setMax(int newMax) {
    this.maxProgress = newMax;
  }
}
