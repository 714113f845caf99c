/*
 * Static helpers for random numbers from one lazily created shared Random, screen-proportional
 * sizing, network status and error logging.
 */
package com.sellaza.skullweed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.Random;

public class Utils {

	public static int RandomFromTo(int from, int to) {
		if (rand == null) {
			rand = new Random();
		}
		// The upper bound is exclusive, and a reversed range becomes from to from + 10; equal
		// bounds make nextInt(0) throw.
		if (to < from)
			to = from + 10;
		int r = to - from;
		return from + rand.nextInt(r);
	}

	public static float RandomFromToF(float from, float to) {
		if (rand == null) {
			rand = new Random();
		}
		from *= 1000;
		to *= 1000;
		if (to < from)
			to = from + 10;
		int r = (int) (to - from);
		return (from + rand.nextInt(r)) / 1000f;
	}

	public static boolean isOnline(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		}
		return false;
	}

	public static void mLoge(Exception e, String string) {
		String msg = " ";
		if (e != null) {
			msg += e.getMessage();
		}
		Log.e("mLoge", string + msg);
	}

	public static float proportionalF(float aWidth, float bWidth, float aHeight) {
		// Scales aHeight by bWidth / aWidth; a zero aWidth returns aHeight unchanged.
		return aWidth != 0 ? (aHeight * bWidth / aWidth) : aHeight;
	}

	public static float getProportionalToSmallSide(float px, float py,
			float deltaX, float deltaY) {
		// Uses the smaller screen side: 1080 x 1920 with deltas 100 and 50 gives 50 * 1080 / 100 =
		// 540, and the result is never below 5.
		float width = px>py? py: px;
		float x = Utils.proportionalF(deltaX, width, deltaY);
		if (x < 5)
			x = 5;
		return x;
	}

	public static Random rand = null;

	public static boolean getRandomBoolean() {
		if (rand == null) {
			rand = new Random();
		}
		return rand.nextInt(2) == 1;
	}
}
