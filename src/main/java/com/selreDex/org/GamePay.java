/*
 * Static entry point for payments. setContext builds the shared IAPHandler and IAPListener for the
 * activity, and the other methods use them, so setContext must run first.
 */
package com.selreDex.org;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.PopBear.org.uc.PopBear;

public class GamePay {
	private static PopBear context;
	public static IAPListener mListener;

	public static void setContext(PopBear context) {
		GamePay.context = context;
		IAPHandler iapHandler = new IAPHandler(context);

		Log.d("", "GamePay ============setContext ======ok ");

		mListener = new IAPListener(context, iapHandler);

		Log.d("", "GamePay ============setContext ======ok ");
	}

	public static void sendOrder(String payCode) {
		Log.d("", "GamePay sendOrder payCode = " + payCode);
		// The payCode argument is only logged here. IAPListener.sendOrder picks the code from its
		// stored index.
		mListener.sendOrder(payCode);
	}

	public static void CallDefaultBrowser(String url) {
		Log.d("cocos2d-x debug info", "call browser ... ");
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		Uri uri = Uri.parse(url);
		intent.setData(uri);
		// Opens url in any activity that handles ACTION_VIEW for that URI.
		context.startActivity(intent);
	}

}
