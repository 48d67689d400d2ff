/* Small replacement for Umeng's game analytics, which no registry serves: each event goes to the log. */
package com.umeng.analytics.game;

import android.util.Log;

/**
 * Unlike Umeng's real game agent, which reports these events to its analytics service, nothing
 * here leaves the device.
 */
public class UMGameAgent {

	private static final String TAG = "UMGameAgent";

	public static void startLevel(String level) {
		Log.i(TAG, "startLevel " + level);
	}

	public static void failLevel(String level) {
		Log.i(TAG, "failLevel " + level);
	}

	public static void finishLevel(String level) {
		Log.i(TAG, "finishLevel " + level);
	}

	public static void pay(double money, double coin, int source) {
		Log.i(TAG, "pay money=" + money + " coin=" + coin + " source=" + source);
	}

	public static void pay(double money, String item, int number, double price, int source) {
		Log.i(TAG, "pay money=" + money + " item=" + item + " number=" + number + " price="
				+ price + " source=" + source);
	}

	public static void buy(String item, int number, double price) {
		Log.i(TAG, "buy " + item + " number=" + number + " price=" + price);
	}

	public static void use(String item, int number, double price) {
		Log.i(TAG, "use " + item + " number=" + number + " price=" + price);
	}
}
