/*
 * Starts PopBear through StartedGame with a chosen SIM operator, then checks four things. These
 * are the SDK init toast, the device facts as GameJni reads them back, the operator-to-pay-type
 * table and the browser intent.
 */
package com.PopBear.org.uc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.selreDex.org.GameJni;
import com.selreDex.org.GamePay;
import com.selreDex.org.StartedGame;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PopBearTest extends StartedGame {

	@Test
	public void startAnswersTheUcSdkInit() {
		start("");
		assertNotNull(PopBear.dm);
		assertEquals("支付初始化成功啦!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void gameReadsDeviceAndAppFacts() {
		// The fake ID and line number are set before start, because onCreate reads them only once.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "a1b2c3");
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class))
				.setLine1Number("13800138000");
		// "46001" maps to pay type 2, which the assertion two lines down expects.
		start("46001");
		assertEquals("a1b2c3", GameJni.getDeviceID());
		assertEquals(2, GameJni.getPayType());
		assertEquals("1.0.0", GameJni.getVerName());
		assertEquals("13800138000", GameJni.getPhoneNum());
		assertEquals(Build.MODEL, GameJni.getPhoneMode());
		assertEquals("uc", GameJni.getCurChannel());
		assertEquals(1, GameJni.getHeSound());
	}

	@Test
	public void simOperatorChoosesTheCarrier() {
		// The arrays pair up by index; "46011" is in no branch and "" means no SIM, so both give
		// 0.
		String[] operators = { "46000", "46002", "46007", "46001", "46003", "46011", "" };
		int[] payTypes = { 1, 1, 1, 2, 3, 0, 0 };
		for (int i = 0; i < operators.length; i++) {
			start(operators[i]);
			// The operator is the failure message, which names the row that broke.
			assertEquals(operators[i], payTypes[i], GameJni.getPayType());
		}
	}

	@Test
	public void browserOpensTheUrl() {
		PopBear app = start("");
		GamePay.CallDefaultBrowser("http://localhost/more");
		// The shadow records the intent instead of opening a browser, so its action and URI can be
		// checked.
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.parse("http://localhost/more"), intent.getData());
	}
}
