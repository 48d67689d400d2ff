/*
 * Stand-in for the UC game SDK, a billing service that no registry serves: it keeps the callbacks
 * the game registers and, when started, answers each of them that the SDK is ready (type 100).
 */
package cn.uc.gamesdk.sa;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import cn.uc.paysdk.face.commons.Response;
import cn.uc.paysdk.face.commons.SDKCallbackListener;

public class UCGameSdk {

	private static final UCGameSdk DEFAULT_SDK = new UCGameSdk();

	private final Map<Integer, SDKCallbackListener> callbacks = new HashMap<>();

	public static UCGameSdk defaultSdk() {
		return DEFAULT_SDK;
	}

	public void setCallback(int type, SDKCallbackListener listener) {
		callbacks.put(type, listener);
	}

	public void init(Activity activity) {
		for (SDKCallbackListener listener : callbacks.values()) {
			listener.onSuccessful(0, new Response(Response.TYPE_INIT, ""));
		}
	}
}
