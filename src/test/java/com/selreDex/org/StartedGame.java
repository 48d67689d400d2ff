package com.selreDex.org;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.telephony.TelephonyManager;

import com.PopBear.org.uc.PopBear;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts PopBear as the host does, on a device whose SIM has the given operator ("" for none). */
@RunWith(RobolectricTestRunner.class)
public abstract class StartedGame {

	protected static PopBear start(String simOperator) {
		ActivityController<PopBear> controller = Robolectric.buildActivity(PopBear.class);
		shadowOf(controller.get().getSystemService(TelephonyManager.class)).setSimOperator(simOperator);
		return controller.setup().get();
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	protected static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	/** What the game's native library heard. */
	protected static List<String> nativeCalls() {
		return logs("game");
	}
}
