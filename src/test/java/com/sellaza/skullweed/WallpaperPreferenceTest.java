/*
 * Robolectric tests for the settings activity: where the banner sits, the two buttons of the rate
 * dialog, the interstitial tied to preference changes, and the market link behind each list entry.
 * Every test starts the activity through start(), which idles the main looper so that work posted
 * during setup has run before any assertion.
 */
package com.sellaza.skullweed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperPreferenceTest {

	static ActivityController<WallpaperPreference> start() {
		ActivityController<WallpaperPreference> c = Robolectric.buildActivity(WallpaperPreference.class).setup();
		idleMainLooper();
		return c;
	}

	/**
	 * Clicks a button on the newest alert dialog, which right after start() is the rate dialog,
	 * and returns that dialog for identity checks.
	 */
	static AlertDialog click(int button) {
		AlertDialog rateDialog = getLatestAlertDialog();
		rateDialog.getButton(button).performClick();
		idleMainLooper();
		return rateDialog;
	}

	@Test
	public void opensWithTheLoadedBannerAboveTheSixPreferences() {
		WallpaperPreference a = start().get();
		// The banner must be the first child of the list's parent, which places it above the six
		// entries.
		assertEquals(R.id.adView, ((ViewGroup) a.getListView().getParent()).getChildAt(0).getId());
		assertEquals(6, a.getListView().getCount());
		// AdView.loadAd calls its listener at once here, so the ToastAdListener toast is already
		// showing.
		assertEquals("Ad loaded", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void okOpensTheMarketPageAndItsChangeShowsTheInterstitialWhileStarted() {
		ActivityController<WallpaperPreference> c = start();
		click(AlertDialog.BUTTON_POSITIVE);
		SharedPreferences prefs = c.get().getSharedPreferences("com.sellaza.skullweed", 0);
		// OK stores rate = false and opens the market page; writing that preference also shows the
		// interstitial, a dialog titled "Ad".
		assertFalse(prefs.getBoolean("rate", true));
		assertEquals("market://details?id=com.sellaza.skullweed",
				shadowOf(c.get()).getNextStartedActivity().getDataString());
		AlertDialog ad = getLatestAlertDialog();
		assertEquals("Ad", shadowOf(ad).getTitle());
		// Once the activity is stopped, a preference change shows no ad, and the fresh start shows
		// no rate dialog because rate is false.
		c.pause().stop();
		prefs.edit().putString("change", "b").commit();
		start();
		assertSame(ad, getLatestAlertDialog());
	}

	@Test
	public void notNowPutsTheRateDialogOffForFiveMinutes() {
		SharedPreferences defaults = PreferenceManager.getDefaultSharedPreferences(start().get());
		long soon = System.currentTimeMillis() + 5 * 60000;
		AlertDialog rateDialog = click(AlertDialog.BUTTON_NEGATIVE);
		long reminder = defaults.getLong("PREF_REMINDER_TIME", 0);
		// Not now stores a reminder five minutes ahead, allowing a second of drift.
		assertEquals(soon, reminder, 1000);
		start();
		assertSame(rateDialog, getLatestAlertDialog());
		// Moving the reminder to about 1 ms before the click puts it in the past, so the next
		// start shows a new rate dialog.
		defaults.edit().putLong("PREF_REMINDER_TIME", reminder - 5 * 60000 - 1).commit();
		start();
		assertNotSame(rateDialog, click(AlertDialog.BUTTON_NEGATIVE));
	}

	@Test
	public void eachPreferenceOpensItsMarketPageAndRateUsIgnoresNoMarket() {
		WallpaperPreference a = start().get();
		String[] pages = { "details?id=com.sellaza.skullweed", "search?q=pub:ExamplePublisher",
				"details?id=dual.weed.marijuana.wallpaper", "details?id=com.weed.touch.wallpaper",
				"details?id=com.sellaza.magictouch", "details?id=com.WeedWLPP" };
		for (int i = 0; i < 6; i++) {
			a.getListView().performItemClick(null, i, 0);
			assertEquals("market://" + pages[i], shadowOf(a).getNextStartedActivity().getDataString());
		}
		// From here startActivity throws when no activity resolves the intent, as happens with no
		// market app installed; tapping the first entry must leave the activity open.
		shadowOf(a.getApplication()).checkActivities(true);
		a.getListView().performItemClick(null, 0, 0);
		assertFalse(a.isFinishing());
	}
}
