/*
 * Key listener that consumes the back key so the progress dialog cannot be closed with it; every
 * other key returns false and is handled normally.
 */
package org.bribezo.lhc.ui.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

class BackKeyBlocker implements DialogInterface.OnKeyListener{
	final ProgressDialogFragment fragment;
	BackKeyBlocker(ProgressDialogFragment fragment){
		this.fragment = fragment;
	}
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			return true;
		}else return false;			
	}
}
