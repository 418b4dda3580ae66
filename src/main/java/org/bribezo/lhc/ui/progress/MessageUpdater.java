/*
 * Runnable posted by ProgressHandler.reset; it reads messageIndex when it runs, not when it is
 * posted.
 */
package org.bribezo.lhc.ui.progress;

class MessageUpdater implements Runnable {
  final ProgressHandler owner;

  MessageUpdater(ProgressHandler owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    if (owner.getDialog() != null) {
      owner.getDialog().setMessage((owner.messages[owner.messageIndex]));
    }
  }
}
