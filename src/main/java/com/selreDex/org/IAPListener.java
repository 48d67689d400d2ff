/*
 * Maps the game's numeric purchase index to a payment SDK call. order picks a carrier-specific pay
 * code using PopBear.payType (1, 2 or 3) and posts BUY_ORDER to the IAPHandler. The handler then
 * calls sendOrder, which builds the payment intent from curPayIndex and reports the outcome
 * through GameJni.OderFinish. curPayIndex is the state shared between an order and its callbacks,
 * and it holds only the latest order.
 */
package com.selreDex.org;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.uc.gamesdk.sa.UCGameSdk;
import cn.uc.paysdk.SDKCore;
import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

import com.PopBear.org.uc.PopBear;

import org.json.JSONException;
import org.json.JSONObject;

public class IAPListener {

	private final String TAG = "cocos2d-x debug info";
	boolean initResult;

	/**
	 * Price per purchase index, sent as order_amount. Index 0 is empty, so real indexes start at
	 * 1; for example, index 3 gives "10.0".
	 */
	public static final String[] RMBSTRING = { "", "2.0", "5.0", "10.0",
			"15.0", "0.1", "15.0", "4.0", "6.0", "15.0", "30.0" };

	/**
	 * Indexed by the same purchase index as RMBSTRING. The lengths differ (11 for MM, 10 for LT, 9
	 * for DX and HE), so an index that is valid for one table can be out of range for another.
	 */
	public static final String[] MM_PAYCODES = { "", "30000882874311",
			"30000882874312", "30000882874313", "30000882874314",
			"30000882874305", "30000882874316", "30000882874317",
			"30000882874308", "30000882874318", "30000882874315" };

	public static final String[] LT_PAYCODES = { "", "001", "002", "003",
			"004", "000", "005", "006", "007", "000" };

	public static final String[] DX_PAYCODES = { "", "5134320", "5134321",
			"5134322", "5134323", "0", "5134324", "5134325", "5134326" };

	public static final String[] HE_PAYCODES = { "", "001", "002", "003",
			"004", "000", "006", "008", "007" };

	/**
	 * Named copies of the codes in the DX table, one constant per code.
	 */
	public static final String DX_PAYCODE_BUY20D_RMB200 = "5134320";
	public static final String DX_PAYCODE_BUY50D_RMB500 = "5134321";
	public static final String DX_PAYCODE_BUY100D_RMB1000 = "5134322";
	public static final String DX_PAYCODE_BUY150D_RMB1500 = "5134323";
	public static final String DX_PAYCODE_BUY150000C_RMB1500 = "5134324";
	public static final String DX_PAYCODE_BUYROLE2_RMB400 = "5134325";
	public static final String DX_PAYCODE_BUYNEWGIFT_RMB600 = "5134326";
	public static final String DX_PAYCODE_BUYGIFT_RMB001 = "0";

	public static final String LT_PAYCODE_BUY20D_RMB200 = "001";
	public static final String LT_PAYCODE_BUY50D_RMB500 = "002";
	public static final String LT_PAYCODE_BUY100D_RMB1000 = "003";
	public static final String LT_PAYCODE_BUY150D_RMB1500 = "004";
	public static final String LT_PAYCODE_BUY150000C_RMB1500 = "005";
	public static final String LT_PAYCODE_BUYROLE2_RMB400 = "006";
	public static final String LT_PAYCODE_BUYNEWGIFT_RMB600 = "007";
	public static final String LT_PAYCODE_BUY300D_RMB3000 = "000";
	public static final String LT_PAYCODE_BUYGIFT_RMB001 = "000";

	public static final String HE_PAYCODE_BUY20D_RMB200 = "001";
	public static final String HE_PAYCODE_BUY50D_RMB500 = "002";
	public static final String HE_PAYCODE_BUY100D_RMB1000 = "003";
	public static final String HE_PAYCODE_BUY150D_RMB1500 = "004";
	public static final String HE_PAYCODE_BUY150000C_RMB1500 = "006";
	public static final String HE_PAYCODE_BUYROLE2_RMB400 = "008";
	public static final String HE_PAYCODE_BUYNEWGIFT_RMB600 = "007";
	public static final String HE_PAYCODE_BUYGIFT_RMB001 = "000";

	public static final String MM_PAYCODE_BUY20D_RMB200 = "30000882874311";
	public static final String MM_PAYCODE_BUY50D_RMB500 = "30000882874312";
	public static final String MM_PAYCODE_BUY100D_RMB1000 = "30000882874313";
	public static final String MM_PAYCODE_BUY150D_RMB1500 = "30000882874314";
	public static final String MM_PAYCODE_BUY150000C_RMB1500 = "30000882874316";
	public static final String MM_PAYCODE_BUYROLE2_RMB400 = "30000882874317";
	public static final String MM_PAYCODE_BUYNEWGIFT_RMB600 = "30000882874308";
	public static final String MM_PAYCODE_BUY300D_RMB3000 = "30000882874315";
	public static final String MM_PAYCODE_GIFTONE_RMB1500 = "30000882874318";

	public static final String MM_PAYCODE_BUYGIFT_RMB001 = "30000882874305";

	/**
	 * Static, yet assigned in the constructor, so the last IAPListener built decides the activity
	 * and handler that every instance and callback sees.
	 */
	public static PopBear context;

	public static IAPHandler iapHandler;
	/**
	 * Purchase index of the order in progress. order sets it, and sendOrder and its callbacks read
	 * it later.
	 */
	int curPayIndex;
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";

	public IAPListener(Context mcontext, IAPHandler handler) {
		this.context = (PopBear) mcontext;
		this.iapHandler = handler;
		Log.d(TAG, "pay type is == " + context.payType);
		// Registers an SDK-wide callback. Type 100 shows a toast, and type 101 parses the order
		// details.
		UCGameSdk.defaultSdk().setCallback(1,
				new SDKCallbackListener() {

					@Override
					public void onSuccessful(int statusCode, Response results) {
						switch (results.getType()) {
						case 100:
							Toast.makeText(context, "支付初始化成功啦!", Toast.LENGTH_LONG)
									.show();
							break;
						case 101:
							results.setMessage("00");
							// 防止下面的解析抛错，这里用try catch
							try {
								// Required fields use getString, so a missing key throws
								// JSONException, which is caught and printed. The optional fields
								// use optString, which returns "" when the key is missing. Parsed
								// values stay in local variables.
								JSONObject orderMentStr = new JSONObject(
										results.getData());
								String CP_ORDER_ID = orderMentStr
										.getString("CP_ORDER_ID");// cp订单号
								String TRADE_ID = orderMentStr
										.getString("TRADE_ID");// 支付渠道商订单号
								String PAY_MONEY = orderMentStr
										.getString("PAY_MONEY");// 支付金额
								String PAY_TYPE = orderMentStr
										.getString("PAY_TYPE");// 支付渠道类型
								String ORDER_STATUS = orderMentStr
										.getString("ORDER_STATUS");// 订单状态
								String ORDER_FINISH_TIME = orderMentStr
										.getString("ORDER_FINISH_TIME");// 订单完成时间
								String PRO_NAME = orderMentStr
										.getString("PRO_NAME");// 商品名称
								String EXT_INFO = orderMentStr
										.optString("EXT_INFO");// 预留字段
								String ATTACH_INFO = orderMentStr
										.optString("ATTACH_INFO");// 附加信息
							} catch (JSONException e) {
								e.printStackTrace();
							}
							break;
						}
					}

					@Override
					public void onErrorResponse(SDKError error) {
						// Errors on this global callback are only logged.
						Log.d(TAG, "pay error == " + error);
					}
				});

	}

	/**
	 * Example: payType 2 with payCode 4 posts "004" as BUY_ORDER. payType 3 with payCode 10 throws
	 * ArrayIndexOutOfBoundsException, because DX_PAYCODES has 9 entries.
	 */
	public void order(int payCode, int num) {

		// Stored before posting, so that sendOrder, run later by the handler, uses the same index.
		curPayIndex = payCode;
		if (context.payType == 1) {
			Log.d(TAG, "order = " + MM_PAYCODES[payCode]);
			iapHandler.sendMessage(Message.obtain(iapHandler,
					IAPHandler.BUY_ORDER, MM_PAYCODES[payCode]));
		} else if (context.payType == 2) {
			Log.d(TAG, "order = " + LT_PAYCODES[payCode]);
			iapHandler.sendMessage(Message.obtain(iapHandler,
					IAPHandler.BUY_ORDER, LT_PAYCODES[payCode]));
		} else if (context.payType == 3) {
			Log.d(TAG, "order = " + DX_PAYCODES[payCode]);
			iapHandler.sendMessage(Message.obtain(iapHandler,
					IAPHandler.BUY_ORDER, DX_PAYCODES[payCode]));

		} else {
			// Any other payType skips the SDK and reports failure (0) at once.
			GameJni.OderFinish(payCode, 0);
		}

	}

	public void sendOrder(String payCode) {
		Log.d(TAG, "context.payType = " + context.payType);
		// Stays empty when payType is not 1 to 3, a case in which order does not post BUY_ORDER.
		String myPayCode = "";
		if (context.payType == 1) {
			myPayCode = MM_PAYCODES[curPayIndex];
		} else if (context.payType == 2) {
			myPayCode = LT_PAYCODES[curPayIndex];
		} else if (context.payType == 3) {
			myPayCode = DX_PAYCODES[curPayIndex];
		}

		Intent payIntent = new Intent();
		// The current time in milliseconds, as a decimal string, serves as the order id.
		payIntent.putExtra("cp_order_id", System.currentTimeMillis() + "");
		payIntent.putExtra("app_name", "熊出没之消灭星星");
		payIntent.putExtra("product_name", "金币");
		// The amount comes from the same index; curPayIndex 2 sends "5.0".
		payIntent.putExtra("order_amount", RMBSTRING[curPayIndex]);
		payIntent.putExtra("pay_code", myPayCode);

		try {
			SDKCore.pay(context, payIntent, new SDKCallbackListener() {

				@Override
				public void onSuccessful(int status, Response response) {
					switch (response.getType()) {
					// Type 100 is reported to native code as 0 and type 101 as 1. Any other type
					// reports nothing.
					case 100:
						// 初始化成功
						GameJni.OderFinish(curPayIndex, 0);
						break;
					case 101:
						// 支付成功
						response.setMessage("00");
						GameJni.OderFinish(curPayIndex, 1);

						break;
					}
				}

				@Override
				public void onErrorResponse(SDKError error) {
					Log.d(TAG, "ucerror  = " + error);
					// An SDK error reports failure (0) for the stored index.
					GameJni.OderFinish(curPayIndex, 0);
				}
			});
		} catch (Exception ex) {
			// An exception thrown by pay is only printed, and OderFinish is not called.
			ex.printStackTrace();
		}

	}

	/**
	 * Linear scan with no break, so the last matching index wins, and no match returns 0. Example:
	 * "30000882874313" gives 3.
	 */
	public static int getMMPayCodeIndex(String paycode) {
		int payIndex = 0;
		for (int i = 0; i < MM_PAYCODES.length; i++) {
			if (MM_PAYCODES[i].equals(paycode))
				payIndex = i;
		}

		return payIndex;
	}

	public void mmInit() {
	}

	/**
	 * "000" appears at indexes 5 and 9, so it returns 9; "003" gives 3.
	 */
	public static int getLTPayCodeIndex(String paycode) {
		int payIndex = 0;
		for (int i = 0; i < LT_PAYCODES.length; i++) {
			if (LT_PAYCODES[i].equals(paycode))
				payIndex = i;
		}

		return payIndex;
	}

	public void UnicomInit() {
		Log.d(TAG, "UnicomInit");
	}

	public void UnicomSend() {
	}

	/**
	 * Example: "0" gives 5 and "5134326" gives 8; an unknown code gives 0.
	 */
	public static int getDXPayCodeIndex(String paycode) {
		int payIndex = 0;
		for (int i = 0; i < DX_PAYCODES.length; i++) {
			if (DX_PAYCODES[i].equals(paycode))
				payIndex = i;
		}

		return payIndex;
	}

	public void DXinit() {
	}

	public void DXSend(String payCode) {
	}

	/**
	 * Example: "008" gives 7 and "007" gives 8, since this table is not in code order.
	 */
	public static int getHEPayCodeIndex(String paycode) {
		int payIndex = 0;
		for (int i = 0; i < HE_PAYCODES.length; i++) {
			if (HE_PAYCODES[i].equals(paycode))
				payIndex = i;
		}

		return payIndex;
	}

}
