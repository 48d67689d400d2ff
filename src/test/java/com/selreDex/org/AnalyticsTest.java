/*
 * Starts the game and calls UMGame's wrappers, then compares the lines the Umeng stubs logged
 * under each tag. It also checks that online config comes from the default shared preferences.
 */
package com.selreDex.org;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;

import com.PopBear.org.uc.PopBear;

import java.util.Arrays;

import org.junit.Test;

public class AnalyticsTest extends StartedGame {

	@Test
	public void eventsReachUmengWithTheirValues() {
		start("");
		UMGame.clickAgentOnEvent("share", "weibo");
		UMGame.clickAgentStartLevel("3");
		UMGame.clickAgentFailLevel("3");
		UMGame.clickAgentFinishLevel("4");
		UMGame.clickAgentGamePay(6.0, 600, 2);
		UMGame.clickAgentGamePay2(4.0, 12, 2, 2.0, 5);
		UMGame.clickAgentGameBuy("hammer", 3, 10);
		UMGame.clickAgentGameUse("bomb", 1, 20);
		assertEquals(Arrays.asList("onEvent share label=weibo"), logs("MobclickAgent"));
		// Counts and prices passed as ints show as doubles, e.g. coin 600 logs "600.0", since
		// UMGameAgent takes double.
		assertEquals(Arrays.asList("startLevel 3", "failLevel 3", "finishLevel 4",
				"pay money=6.0 coin=600.0 source=2",
				"pay money=4.0 item=12 number=2 price=2.0 source=5",
				"buy hammer number=3 price=10.0", "use bomb number=1 price=20.0"),
				logs("UMGameAgent"));
	}

	@Test
	public void onlineConfigAnswersTheStoredValue() {
		PopBear app = start("");
		// commit writes synchronously, so the lookup just after it sees the value.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("gift_open", "1").commit();
		assertEquals("1", UMGame.getConfigParams("gift_open"));
		// A missing key gives the stub's "" default.
		assertEquals("", UMGame.getConfigParams("none"));
	}
}
