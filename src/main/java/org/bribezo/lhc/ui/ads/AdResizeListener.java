package org.bribezo.lhc.ui.ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

/**
 * Shrinks the container by the ad's height once the ad loads, and remembers that amount so it can
 * be added back.
 */
public class AdResizeListener extends AdListener{
	private boolean resized = false;
	private AdView adView;
	private ViewGroup container;
	private int addedHeight;

	public AdResizeListener(AdView adView, ViewGroup container){
		this.adView = adView;
		this.container = container;
	}
	/**
	 * Adds back the height removed in onAdLoaded and clears the flag, so a second call adds
	 * nothing and a later load shrinks the container again.
	 */
	public void restoreLayout(){
		if(resized){
			int height = container.getHeight();
			int width = container.getWidth();
			ViewGroup.LayoutParams params = container.getLayoutParams();
			params.height = (height+addedHeight);
			params.width = width;
			container.requestLayout();
			resized = false;
		}
	}

	@Override
	public void onAdFailedToLoad(int errorCode){
		adView.setVisibility(View.GONE);
	}
	@Override
	public void onAdLoaded(){
		// The guard stops a reload from shrinking the container a second time.
		if(!resized){
		int height = container.getHeight();
		int width = container.getWidth();
		addedHeight = adView.getHeight();
	
		ViewGroup.LayoutParams params = container.getLayoutParams();
		params.height = (height-addedHeight);
		params.width = width;
		container.requestLayout();
		resized = true;
		}
	}
}
