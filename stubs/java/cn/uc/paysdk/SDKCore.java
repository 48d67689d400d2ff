/*
 * Stand-in for the UC pay SDK, a billing service that no registry serves. It answers every
 * payment as unpaid, unless a test's own call to setPaidForTest(true) made it answer paid.
 */
package cn.uc.paysdk;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;
import cn.uc.paysdk.face.commons.SDKError;

public class SDKCore {

	private static boolean paid;

	/** For tests only: whether the next payments are answered as paid. */
	public static void setPaidForTest(boolean paidForTest) {
		paid = paidForTest;
	}

	public static void pay(Context context, Intent payIntent, SDKCallbackListener listener) {
		if (!paid) {
			listener.onErrorResponse(new SDKError("unpaid: billing stand-in, pay_code "
					+ payIntent.getStringExtra("pay_code")));
			return;
		}
		Map<String, String> order = new HashMap<>();
		order.put("CP_ORDER_ID", payIntent.getStringExtra("cp_order_id"));
		order.put("PAY_MONEY", payIntent.getStringExtra("order_amount"));
		order.put("PRO_NAME", payIntent.getStringExtra("product_name"));
		listener.onSuccessful(0, new Response(Response.TYPE_PAID, new JSONObject(order).toString()));
	}
}
