/*
 * Stand-in for the offer-wall SDK's AppConnect (com.waps), which no registry serves. There is no
 * offer service here: the balance is always unpaid (0 points), no remote setting has a value, and
 * the offer wall, update check and feedback only log that they were asked for.
 */
package com.waps;

import android.content.Context;
import android.util.Log;

public class AppConnect {
	private static final String TAG = "AppConnect";
	private static AppConnect instance;

	public static AppConnect getInstance(Context context) {
		if (instance == null) {
			instance = new AppConnect();
		}
		return instance;
	}

	/** Answers with the user's balance, which is 0 without the offer service. */
	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints("points", 0);
	}

	/** The remote setting under key, or null when there is none. */
	public String getConfig(String key) {
		return null;
	}

	public void showOffers(Context context) {
		Log.i(TAG, "showOffers");
	}

	public void checkUpdate() {
		Log.i(TAG, "checkUpdate");
	}

	public void showFeedback() {
		Log.i(TAG, "showFeedback");
	}
}
