/*
 * Robolectric tests that pin Utils' random ranges, its proportional helpers, the online check and
 * the format of mLoge messages.
 */
package com.sellaza.skullweed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	@Test
	public void numberHelpersKeepTheirRangesAndFloors() {
		// Two hundred draws each: RandomFromTo(3, 7) stays in [3, 7), the reversed call (7, 3) in
		// [7, 17), and RandomFromToF in [0.5, 1.5).
		for (int i = 0; i < 200; i++) {
			int n = Utils.RandomFromTo(3, 7);
			int m = Utils.RandomFromTo(7, 3);
			float f = Utils.RandomFromToF(0.5f, 1.5f);
			assertTrue(n >= 3 && n < 7 && m >= 7 && m < 17 && f >= 0.5f && f < 1.5f);
		}
		assertEquals(20f, Utils.proportionalF(100, 50, 40), 0);
		assertEquals(40f, Utils.proportionalF(0, 50, 40), 0);
		// A small side equal to the base 480 keeps 50 at 50, yet a value of 1 comes back as 5.
		assertEquals(50f, Utils.getProportionalToSmallSide(800, 480, 480, 50), 0);
		assertEquals(5f, Utils.getProportionalToSmallSide(480, 800, 480, 1), 0);
	}

	@Test
	public void isOnlineFollowsTheNetworkAndMLogeLogs() {
		Context c = RuntimeEnvironment.getApplication();
		// Robolectric reports an active network by default; clearing it turns isOnline false.
		assertTrue(Utils.isOnline(c));
		shadowOf((ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertFalse(Utils.isOnline(c));
		Utils.mLoge(new Exception("boom"), "failed");
		Utils.mLoge(null, "plain");
		// The message is logged under tag "mLoge", followed by a space and the exception's
		// message; with no exception the trailing space remains.
		assertEquals("failed boom", ShadowLog.getLogsForTag("mLoge").get(0).msg);
		assertEquals("plain ", ShadowLog.getLogsForTag("mLoge").get(1).msg);
	}
}
