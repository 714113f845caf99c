// Stand-in for Google Mobile Ads' interstitial: a blank ad, shown as a plain dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;

public class InterstitialAd {
	private final Context mContext;
	private boolean mLoaded;

	public InterstitialAd(Context context) {
		mContext = context;
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * The listener is ignored here; the real interstitial reports loading and closing to its
	 * listener.
	 */
	public void setAdListener(AdListener adListener) {
	}

	public void loadAd(AdRequest adRequest) {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		new AlertDialog.Builder(mContext).setTitle("Ad").show();
	}
}
