/*
 * Small replacement for Umeng's analytics agent, which no registry serves: events go to the log,
 * and the online config is read from the app's own preferences.
 */
package com.umeng.analytics;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

public class MobclickAgent {

	public static void onEvent(Context context, String eventId, String label) {
		Log.i("MobclickAgent", "onEvent " + eventId + " label=" + label);
	}

	public static String getConfigParams(Context context, String key) {
		return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
	}
}
