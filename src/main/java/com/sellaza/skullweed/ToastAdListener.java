/*
 * Ad listener that pops a short "Ad loaded" toast in the given context each time an ad finishes
 * loading.
 */
package com.sellaza.skullweed;

import android.content.Context;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
	private final Context mContext;

	public ToastAdListener(Context context) {
		mContext = context;
	}

	@Override
	public void onAdLoaded() {
		Toast.makeText(mContext, "Ad loaded", Toast.LENGTH_SHORT).show();
	}
}
