/*
 * Runnable posted by ProgressHandler.setProgress that applies a percentage computed in advance,
 * and does nothing while the host has no dialog.
 */
package org.bribezo.lhc.ui.progress;

class ProgressUpdater implements Runnable {
  final ProgressHandler owner;
  final int percent;

  ProgressUpdater(ProgressHandler owner, int percent) {
    this.owner = owner;
    this.percent = percent;
  }

  @Override
  public void run() {

    if (owner.getDialog() != null) {
      owner.getDialog().setProgress(percent);
    }
  }
}
