package com.PopBear.org.uc;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selreDex.org.GameJni;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test: the README's start command runs this to start PopBear in Robolectric, the Android
 * host here, and print what it did.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void startPopBear() {
		Robolectric.buildActivity(PopBear.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("PopBear started");
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			System.out.println("  log " + item.tag + ": " + item.msg);
		}
		System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("  device id " + GameJni.getDeviceID() + ", version "
				+ GameJni.getVerName() + ", model " + GameJni.getPhoneMode() + ", pay type "
				+ GameJni.getPayType() + ", channel " + GameJni.getCurChannel());
	}
}
