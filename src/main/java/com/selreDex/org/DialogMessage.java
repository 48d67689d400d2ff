/*
 * Turns message codes posted by GameJni into dialogs and toasts on the PopBear activity, and sends
 * the user's answers back through GameJni's native callbacks. handleMessage dispatches on msg.what
 * and casts msg.obj to String, so senders must attach a String or null. The two input dialogs
 * forward non-empty text on confirm and call a cancel callback on the negative button. The exit
 * dialog reports 1 or 0.
 */
package com.selreDex.org;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.Toast;

import com.PopBear.org.uc.PopBear;
import com.PopBear.org.uc.R;

public class DialogMessage extends Handler {

	public static final String TAG = "cocos2d-x debug info";

	/**
	 * Codes read from msg.what. Each handler only sees messages sent to it, so reusing a number
	 * that IAPHandler also uses, such as 10000, does not clash.
	 */
	public static final int EXITGAME = 10000;
	public static final int CDKEYERROR = 10002;//cdkey exchange error
	public static final int NETERROR = 10004;//network error
	public static final int CDKEY = 10005;
	public static final int CDKEYOK = 10006;//cdkey ok
	public static final int MYNAME = 10007;//input my name
	public static final int MYNAMEERROR = 10008;//input my name error

	/**
	 * Typed as PopBear because callUcExit needs its ucSdkExit method. The constructor's cast
	 * throws ClassCastException for any other Activity.
	 */
	private PopBear context;

	public DialogMessage(Activity context) {

		this.context = (PopBear) context;

	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		int what = msg.what;
		// Codes not listed here are ignored.
		switch (what) {

		case EXITGAME:
			// EXITGAME hands the exit flow to the activity; showExitDialog is not reached from
			// this switch.
			callUcExit();
			break;
		case CDKEY:
			// For CDKEY and MYNAME, GameJni sends an empty string, and the dialog methods do not
			// read it.
			showCdkeyDialog((String) msg.obj);
			break;

		case CDKEYERROR:
			showCDKeyError((String) msg.obj);
			break;

		case CDKEYOK:
			showCDKeyOK((String) msg.obj);
			break;
		case NETERROR:
			showNetError((String) msg.obj);
			break;
		case MYNAME:
			showMyNameDialog((String) msg.obj);
			break;
		case MYNAMEERROR:
			showmyNameError((String) msg.obj);
			break;
		}
	}

	public void showExitDialog(String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("");
		builder.setIcon(context.getResources().getDrawable(R.drawable.icon));
		// A null message falls back to fixed text, so the dialog never shows an empty body for
		// null.
		if (msg == null)
			msg = "Undefined error";
		builder.setMessage(msg);
		// The buttons report 1 for confirm and 0 for cancel to native code through exitCallBack.
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						GameJni.exitCallBack(1);
						dialog.dismiss();
					}
				});
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						GameJni.exitCallBack(0);
						dialog.dismiss();
					}
				});

		builder.create().show();
	}

	public void showCdkeyDialog(String msg) {

		final EditText cdkeyInput = new EditText(context);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		cdkeyInput.setFocusable(true);
		builder.setMessage("请输入您的兑换码");
		builder.setView(cdkeyInput);
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						String str = cdkeyInput.getText().toString();
						// Empty input is dropped: the dialog closes without calling either
						// callback, so native code hears nothing. Non-empty keys are lowercased,
						// for example "AB12" is sent as "ab12".
						if (!str.equals("")) {
							GameJni.dialogCDKeyCallBack(str.toLowerCase());
						}
						dialog.dismiss();
					}
				});
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						// Cancel always reports 0 to native code.
						GameJni.dialogCDKeyCanelCallBack();
						dialog.dismiss();
					}
				});

		builder.create().show();
	}

	public void showCDKeyError(String msg) {
		// Shows whatever text GameJni attached, such as the fixed error text from cdKeyError.
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	public void showCDKeyOK(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	public void showNetError(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	public void showMyNameDialog(String msg) {

		final EditText nameInput = new EditText(context);
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		nameInput.setFocusable(true);
		builder.setMessage("请输入您的名字");
		builder.setView(nameInput);
		builder.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						String str = nameInput.getText().toString();
						if (!str.equals("")) {
							// The name is passed as typed, without the lowercasing applied to cd
							// keys.
							GameJni.dialogMyNameCallBack(str);
						}
						dialog.dismiss();
					}
				});
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						GameJni.dialogMyNameCanelCallBack();
						dialog.dismiss();
					}
				});

		builder.create().show();
	}

	public void showmyNameError(String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
	}

	public void callUcExit() {
		// UC exit
		context.ucSdkExit();
	}

}
