package org.bribezo.lhc.uix;

import android.widget.SeekBar;

/**
 * Passes every progress change to the layout, whether or not it came from the user.
 */
class SeekSelectorProgressListener implements SeekBar.OnSeekBarChangeListener {
	final SeekSelectorLayout layout;

	SeekSelectorProgressListener(SeekSelectorLayout layout) {
		this.layout = layout;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Progress is stored before updateLabel and notifyCallbacks so that both see the new value.
		layout.numSelected = progress;
		layout.updateLabel();
		layout.notifyCallbacks();
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Do nothing
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Do nothing
	}
}
