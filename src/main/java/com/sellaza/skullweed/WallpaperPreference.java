/*
 * Settings screen for the wallpaper, stored in the SHARED_PREFS_NAME preference file, that also
 * carries a banner ad, an interstitial ad and links to store pages. onCreate loads the ads and
 * wires each link preference. It shows a rate-us dialog when the stored "rate" flag is still true
 * and the reminder time kept in the default preferences has passed. The dialog's buttons either
 * clear that flag or push the reminder five minutes ahead. Every change to a setting shows the
 * interstitial, but only once it has loaded and while mads marks the activity as between onStart
 * and onStop.
 */
package com.sellaza.skullweed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spanned;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class WallpaperPreference extends PreferenceActivity implements
		SharedPreferences.OnSharedPreferenceChangeListener,
		Preference.OnPreferenceClickListener {
	private static final String TAG = "DialogActivity";
	public final String SHARED_PREFS_NAME = "com.sellaza.skullweed";
	private SharedPreferences sharedPref;
	private AdView mAdView;
	/**
	 * True from onStart or onResume until onStop or onDestroy; it gates the interstitial in
	 * onSharedPreferenceChanged.
	 */
	private boolean mads = false;
	Dialog dialog;
	Drawable icon;
	Context con;
	ProgressDialog mProgress;
	private InterstitialAd mInterstitialAd;
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.preference);

		// Points the settings screen at the same file that sharedPref opens below, so the rate
		// flag and the settings share one store.
		getPreferenceManager().setSharedPreferencesName(SHARED_PREFS_NAME);

		addPreferencesFromResource(R.xml.settings);

		getPreferenceManager().getSharedPreferences()
				.registerOnSharedPreferenceChangeListener(this);

		sharedPref = getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE);

		mAdView = findViewById(R.id.adView);
		mAdView.setAdListener(new ToastAdListener(this));
		mAdView.loadAd(new AdRequest.Builder().build());

		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(getResources().getString(R.string.app_id_inter));
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				mInterstitialAd.isLoaded();
			}

			@Override
			public void onAdFailedToLoad(int errorcode) {

			}
		});

		// Assigned before showDialog runs, since the dialog's buttons take this listener and would
		// otherwise get null and only dismiss.
		listener = new AlertDialogButtonListener();

		Calendar calendar = Calendar.getInstance();

		
		long currentTimeStamp = calendar.getTimeInMillis();

		
		// Defaults to 0 when never set, so on first launch the current time is always later and
		// the dialog appears if rate is true.
		long reminderTimeStamp = getReminderTime();
		boolean rate = sharedPref.getBoolean("rate", true);
		
		if (rate && currentTimeStamp > reminderTimeStamp) {
			showDialog();
		}

		Preference rateus = this.findPreference("rating");
		rateus.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Uri uri = Uri.parse("market://details?id=" + getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(intent);
				} catch (Exception e) {

				}
				return true;
			}
		});

		Preference moreApps = this.findPreference("moreapp");
		moreApps.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Uri uri = Uri.parse("market://search?q=pub:ExamplePublisher");
				// Goes through the overridden startActivity, which swallows the exception when no
				// app can open market: links, so the click then does nothing.
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				return true;
			}
		});
		
		
		
		Preference ad1 = this.findPreference("ads1");
		ad1.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Uri uri = Uri.parse("market://details?id=dual.weed.marijuana.wallpaper");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				return true;
			}
		});
		
		Preference ad2 = this.findPreference("ads2");
		ad2.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Uri uri = Uri.parse("market://details?id=com.weed.touch.wallpaper");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				return true;
			}
		});
		
		Preference ad3 = this.findPreference("ads3");
		ad3.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Uri uri = Uri.parse("market://details?id=com.sellaza.magictouch");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				return true;
			}
		});
		
		Preference ad4 = this.findPreference("ads4");
		ad4.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				Uri uri = Uri.parse("market://details?id=com.WeedWLPP");
				startActivity(new Intent(Intent.ACTION_VIEW, uri));
				return true;
			}
		});

	}

	@Override
	protected void onDestroy() {
		mads = false;
		// Dismissing the rate dialog here keeps it from outliving the activity.
		if (dialog != null) {
			dialog.dismiss();
		}
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		mads = true;
		super.onResume();
	}

	@Override
	protected void onStart() {
		mads = true;
		super.onStart();
	}

	@Override
	protected void onStop() {
		mads = false;
		super.onStop();
	}

	@Override
	public void startActivity(Intent intent) {
		try {
			// Every store link passes through here, so a failed launch is ignored rather than
			// crashing the screen.
			super.startActivity(intent);
		} catch (Exception e) {

		}
	}

	private AlertDialogButtonListener listener;

	private class AlertDialogButtonListener implements
			DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {

			switch (which) {

			case DialogInterface.BUTTON_POSITIVE:

				SharedPreferences.Editor edit = sharedPref.edit();
				// Clearing rate stops showDialog from running again in onCreate; commit writes
				// synchronously before the store opens.
				edit.putBoolean("rate", false);
				edit.commit();
				Uri uri = Uri
						.parse("market://details?id=" + getPackageName());
				startActivity(new Intent(Intent.ACTION_VIEW, uri));

				break;

			case DialogInterface.BUTTON_NEGATIVE:

				// Stores 5, reads it back and passes it as minutes, so the reminder becomes now
				// plus five minutes; the dialog returns on the first onCreate after that.
				setReminderTime(5);
				remindMeLater(getReminderTime());

				break;
			}
		}
	}

	private void showDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setIcon(getIcon());
		builder.setTitle("Rate this app");
		Spanned spanned = Html
				.fromHtml("If you like this app \n Please rate us!", null, null);
		builder.setMessage(spanned);

		builder.setPositiveButton("OK", listener);
		builder.setNegativeButton("Not now", listener);
		builder.setCancelable(true);

		dialog = builder.create();
		// The dialog is built either way but only shown while the activity is not finishing.
		if (!this.isFinishing()) {
			dialog.show();
		}
	}

	public Drawable getIcon() {
		// Falls back to the app's own icon from its ApplicationInfo when no icon is set.
		return icon != null ? icon : getDefaultAppIcon();
	}

	private Drawable getDefaultAppIcon() {
		ApplicationInfo info = getApplicationInfo();
		PackageManager packageManager = getPackageManager();
		return info.loadIcon(packageManager);
	}

	public void remindMeLater(long minutes) {
		Calendar calendar = Calendar.getInstance();
		long now = calendar.getTimeInMillis();
		// Minutes are cast to int before adding, and the result is stored as epoch milliseconds,
		// which onCreate compares against the current time.
		calendar.add(Calendar.MINUTE, (int) minutes);
		long reminderTimeStamp = calendar.getTimeInMillis();
		setReminderTime(reminderTimeStamp);
	}

	private void setReminderTime(long reminderTimeStamp) {
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putLong("PREF_REMINDER_TIME", reminderTimeStamp).commit();
	}
	
	public long getReminderTime() {
		return PreferenceManager.getDefaultSharedPreferences(this).getLong(
				"PREF_REMINDER_TIME", 0);
	}

	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		// Returning false leaves the click unhandled, so default preference behavior continues.
		return false;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		// Runs on every change to the settings file; the ad shows only if it has loaded and mads
		// is true.
		if (mInterstitialAd.isLoaded() && mads)
			mInterstitialAd.show();

	}
}
