/*
 * Drives GameJni.order into the SDKCore stub and checks what reaches the game as nativeOderFinish.
 * It also covers the pay code each carrier sends, the IAPHandler notices and the pay-code index
 * lookups. The paid flag is reset after every test.
 */
package com.selreDex.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Message;

import cn.uc.paysdk.SDKCore;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class PurchaseTest extends StartedGame {

	@After
	public void unpaid() {
		// The flag is static in SDKCore, so a paid test would otherwise make later tests answer
		// paid.
		SDKCore.setPaidForTest(false);
	}

	@Test
	public void paidOrderReachesTheGame() {
		SDKCore.setPaidForTest(true);
		// "46000" gives pay type 1, so the order goes to the SDK.
		start("46000");
		GameJni.order(3, 1);
		idle();
		// Order 3, and 1 for paid.
		assertEquals("[nativeOderFinish 3 1]", nativeCalls().toString());
	}

	@Test
	public void eachCarrierSendsItsPayCodeAndUnpaidAnswersZero() {
		String[] operators = { "46000", "46001", "46003" };
		// These are the codes the stub's error message reports for each carrier, by index.
		String[] payCodes = { "30000882874312", "002", "5134321" };
		for (int i = 0; i < operators.length; i++) {
			start(operators[i]);
			GameJni.order(2, 1);
			idle();
			assertTrue(logs(DialogMessage.TAG).contains("ucerror  = unpaid: billing stand-in, pay_code " + payCodes[i]));
			// The log is not cleared between starts in one test, so the answer for row i is call
			// i.
			assertEquals("nativeOderFinish 2 0", nativeCalls().get(i));
		}
	}

	@Test
	public void withoutCarrierTheGameHearsUnpaidAtOnce() {
		start("");
		GameJni.order(4, 1);
		// With no carrier the answer comes inside order itself, before any idle; the idle below
		// adds nothing.
		assertEquals("[nativeOderFinish 4 0]", nativeCalls().toString());
		idle();
		assertEquals(1, nativeCalls().size());
	}

	@Test
	public void purchaseNoticesShow() {
		start("");
		String[] toasts = { "购买成功", "购买失败", "付费失败" };
		int[] notices = { IAPHandler.BUY_OK, IAPHandler.BUY_FAIL, IAPHandler.PAY_FAIL };
		for (int i = 0; i < notices.length; i++) {
			IAPListener.iapHandler.sendMessage(Message.obtain(IAPListener.iapHandler, notices[i], ""));
			idle();
			assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
		}
		// UP_LOAD and ZBS_AWARD only log their string, "120" as the score and "7" as the award,
		// without any toast.
		IAPListener.iapHandler.sendMessage(Message.obtain(IAPListener.iapHandler, IAPHandler.UP_LOAD, "120"));
		IAPListener.iapHandler.sendMessage(Message.obtain(IAPListener.iapHandler, IAPHandler.ZBS_AWARD, "7"));
		idle();
		assertTrue(logs(DialogMessage.TAG).contains("int score.....................120"));
		assertTrue(logs(DialogMessage.TAG).contains("int award.....................7"));

		// showDialog shows at once, so no idle is needed before reading it.
		IAPListener.iapHandler.showDialog("礼包", "领取成功");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("礼包", shadowOf(dialog).getTitle().toString());
		assertEquals("领取成功", shadowOf(dialog).getMessage().toString());
		assertTrue(dialog.isShowing());
	}

	@Test
	public void payCodesGiveTheirIndex() {
		assertEquals(3, IAPListener.getMMPayCodeIndex("30000882874313"));
		assertEquals(4, IAPListener.getLTPayCodeIndex("004"));
		assertEquals(8, IAPListener.getDXPayCodeIndex("5134326"));
		assertEquals(8, IAPListener.getHEPayCodeIndex("007"));
		// A code in no table gives 0.
		assertEquals(0, IAPListener.getMMPayCodeIndex("99"));
	}
}
