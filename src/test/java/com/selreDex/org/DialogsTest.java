/*
 * Each test starts the game, opens a dialog or notice through GameJni, answers it like a user and
 * then checks either the toast or the native callbacks. Those callbacks are logged under the
 * "game" tag and read through nativeCalls.
 */
package com.selreDex.org;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class DialogsTest extends StartedGame {

	@Before
	public void startGame() {
		start("");
	}

	/** Types into the latest dialog's field (null: no field) and presses a button, as a user would. */
	private static AlertDialog answer(String text, int button) {
		// The first idle lets a dialog posted to the main looper appear before the latest one is
		// read; the later idle runs work the click posted.
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (text != null)
			((EditText) shadowOf(dialog).getView()).setText(text);
		dialog.getButton(button).performClick();
		idle();
		return dialog;
	}

	@Test
	public void exitDialogAnswersTheGame() {
		// OK answers 1 and cancel answers 0, in the order the dialogs were closed.
		GameJni.willExit();
		AlertDialog dialog = answer(null, DialogInterface.BUTTON_POSITIVE);
		assertEquals("确定要退出游戏吗?", shadowOf(dialog).getMessage().toString());
		GameJni.willExit();
		answer(null, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("[nativeExitCallBack 1, nativeExitCallBack 0]", nativeCalls().toString());
	}

	@Test
	public void giftCodeReachesTheGameInLowerCase() {
		GameJni.showCDKey();
		answer("AbC123", DialogInterface.BUTTON_POSITIVE);
		// The typed "AbC123" arrives as "abc123".
		assertEquals("[nativeDialogCDKeyCallBack abc123]", nativeCalls().toString());
	}

	@Test
	public void playerNameReachesTheGameAsTyped() {
		GameJni.showMyName();
		answer("PopBear", DialogInterface.BUTTON_POSITIVE);
		assertEquals("[nativeDialogMyNameCallBack PopBear]", nativeCalls().toString());
	}

	@Test
	public void emptyFieldSendsNothingAndCancelSendsZero() {
		GameJni.showCDKey();
		answer("", DialogInterface.BUTTON_POSITIVE);
		GameJni.showMyName();
		answer("", DialogInterface.BUTTON_POSITIVE);
		GameJni.showCDKey();
		answer("x", DialogInterface.BUTTON_NEGATIVE);
		GameJni.showMyName();
		answer("x", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("[nativeDialogCDKeyCanelCallBack 0, nativeDialogMyNameCanelCallBack 0]",
				nativeCalls().toString());
	}

	@Test
	public void codeAndNameNoticesShow() {
		GameJni.cdKeyError();
		// Each notice is posted, so the looper must idle before the toast can be read.
		idle();
		assertEquals("无效的兑换码", ShadowToast.getTextOfLatestToast());
		// The 50 does not appear in the toast text.
		GameJni.cdKeyOK(50);
		idle();
		assertEquals("恭喜兑换成功", ShadowToast.getTextOfLatestToast());
		GameJni.NetError();
		idle();
		assertEquals("网络连接错误", ShadowToast.getTextOfLatestToast());
		GameJni.myNmaeError();
		idle();
		assertEquals("名字不符合要求", ShadowToast.getTextOfLatestToast());
	}
}
