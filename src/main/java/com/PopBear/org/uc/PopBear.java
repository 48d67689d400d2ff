/*
 * Activity that loads the native "game" library and, in onCreate, gathers device facts into public
 * static fields. The facts are the Android ID, version name, model, line number and a carrier code
 * taken from the SIM operator. It then hands itself to the dialog, pay and analytics helpers and
 * initialises the UC SDK. ucSdkExit relies on the DialogMessage that onCreate stored.
 */
package com.PopBear.org.uc;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.uc.gamesdk.sa.UCGameSdk;

import com.selreDex.org.DialogMessage;
import com.selreDex.org.GamePay;
import com.selreDex.org.UMGame;

public class PopBear extends Activity {

	public static String DeviceID;
	public static String VersionName;
	public static String phoneNum;
	public static String phoneMode;
	public static String Encode;
	/**
	 * 1, 2 or 3 for a known carrier and 0 otherwise, as payTypeOf maps it; set once per onCreate.
	 */
	public static int payType;
	public static int tabrole;
	/**
	 * Null until onCreate has run, so ucSdkExit must not be called earlier.
	 */
	public static DialogMessage dm;

	static {
		// Runs once, when the class loads and before any onCreate; a missing library makes class
		// loading fail with UnsatisfiedLinkError.
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DeviceID = Settings.Secure.getString(getContentResolver(),
				Settings.Secure.ANDROID_ID);
		try {
			VersionName = getPackageManager().getPackageInfo(getPackageName(),
					0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.d(DialogMessage.TAG, "no package info: " + e);
		}
		phoneMode = Build.MODEL;
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		phoneNum = tm.getLine1Number();
		// With no SIM the operator is "", which matches no branch in payTypeOf and gives 0.
		payType = payTypeOf(tm.getSimOperator());

		// These are set before the UC SDK init because init can answer registered callbacks inside
		// the call itself; PopBearTest sees the init toast as soon as start returns.
		dm = new DialogMessage(this);
		GamePay.setContext(this);
		UMGame.setContext(this);
		UCGameSdk.defaultSdk().init(this);
	}

	/** SIM operator (MCC+MNC) to the carrier whose pay codes are used: 1 MM, 2 LT, 3 DX, 0 none. */
	private static int payTypeOf(String simOperator) {
		// For example "46002" gives 1 and "46011" gives 0; a null operator also gives 0, since the
		// constant's equals(null) is false.
		if ("46000".equals(simOperator) || "46002".equals(simOperator)
				|| "46007".equals(simOperator))
			return 1;
		if ("46001".equals(simOperator))
			return 2;
		if ("46003".equals(simOperator))
			return 3;
		return 0;
	}

	public void ucSdkExit() {
		dm.showExitDialog("确定要退出游戏吗?");
	}
}
