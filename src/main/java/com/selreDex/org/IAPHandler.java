/*
 * Handler for purchase-flow messages. BUY_ORDER starts the payment through GamePay.sendOrder, and
 * the result codes show fixed toasts. UP_LOAD and ZBS_AWARD parse an integer from msg.obj and only
 * log it. Each branch that reads msg.obj casts it to String.
 */
package com.selreDex.org;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.PopBear.org.uc.PopBear;
import com.PopBear.org.uc.R;

public class IAPHandler extends Handler {

	/**
	 * These codes are separate from DialogMessage's codes, because each Handler only receives
	 * messages sent to it.
	 */
	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;
	public static final int UNSUB_FINISH = 10003;
	public static final int BUY_ORDER = 10004;
	public static final int BUY_FAIL = 10005;
	public static final int PAY_FAIL = 10006;
	public static final int UP_LOAD = 10007;
	public static final int NONE_NET = 10008;
	public static final int ZBS_AWARD = 10009;

	public static final int BUY_OK = 10010;

	private PopBear context;

	public IAPHandler(Activity context) {
		// The cast requires a PopBear; any other Activity throws ClassCastException.
		this.context = (PopBear) context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		int what = msg.what;
		switch (what) {
		case INIT_FINISH:
			initShow((String) msg.obj);
			break;
		case BUY_OK:
			buyOk((String) msg.obj);
			break;
		case BUY_ORDER:
			// IAPListener.order posts here with the pay code, so the payment call runs on this
			// handler's looper thread.
			GamePay.sendOrder((String) msg.obj);
			break;
		case BUY_FAIL:
			buyFail((String) msg.obj);
			break;
		case PAY_FAIL:
			payFail((String) msg.obj);
			break;
		case UP_LOAD:
			// msg.obj must be a decimal integer string. "42" logs 42; anything else throws
			// NumberFormatException out of handleMessage.
			int s = Integer.parseInt((String) msg.obj);
			Log.d("cocos2d-x debug info", "int score....................." + s);
			break;
		case NONE_NET:
			noneNet();
			break;
		case ZBS_AWARD:
			int award = Integer.parseInt((String) msg.obj);
			Log.d("cocos2d-x debug info", "int award....................."
					+ award);
			break;
		default:
			break;
		}

	}

	private void initShow(String str) {

	}

	private void buyOk(String str) {
		// The str argument is not read; the toast text is fixed.
		Toast.makeText(context, "购买成功", Toast.LENGTH_LONG).show();
	}

	private void buyFail(String str) {
		Toast.makeText(context, "购买失败", Toast.LENGTH_LONG).show();
	}

	private void payFail(String str) {
		Toast.makeText(context, "付费失败", Toast.LENGTH_LONG).show();
	}

	private void noneNet() {

	}

	public void showDialog(String title, String msg) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(title);
		builder.setIcon(context.getResources().getDrawable(R.drawable.icon));
		// A null message gets fallback text before the dialog is built.
		if (msg == null)
			msg = "Undefined error";
		builder.setMessage(msg);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						dialog.dismiss();
					}
				});

		builder.create().show();
	}
}
