/*
 * Static methods hand game events, level progress, purchases and item use to the Umeng analytics
 * agents, and each one first writes its arguments to the Android log. The event and config calls
 * use the context stored by setContext, so setContext must run before them. The level, pay, buy
 * and use calls do not use that context.
 */
package com.selreDex.org;

import android.util.Log;

import com.PopBear.org.uc.PopBear;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;

public class UMGame {
	
	/**
	 * Set by setContext and read only by clickAgentOnEvent and getConfigParams. It is null until
	 * setContext runs.
	 */
	private static PopBear context;

	public static void setContext(PopBear _context) {
		context = _context;
	}

	public static void clickAgentOnEvent(String event_id, String label) {
		Log.d("cocos2d-x debug info", "event_id=" + event_id + ", label="
				+ label);
		MobclickAgent.onEvent(context, event_id, label);
	}

	public static void clickAgentStartLevel(String _level) {
		Log.d("UMGameAgent.startLevel", ",level=" + _level);
		UMGameAgent.startLevel(_level);
	}

	public static void clickAgentFailLevel(String _level) {
		Log.d("UMGameAgent.failLevel", ",level=" + _level);
		UMGameAgent.failLevel(_level);
	}

	public static void clickAgentFinishLevel(String _level) {
		Log.d("UMGameAgent.finishLevel", ",level=" + _level);
		UMGameAgent.finishLevel(_level);
	}

	// 付费购买元宝
	public static void clickAgentGamePay(double money, double coin, int source) {
		Log.d("UMGameAgent.GamePay=" + money, ",coin==" + coin + ",source=="
				+ source);
		UMGameAgent.pay(money, coin, source);
	}

	// 付费购物
	public static void clickAgentGamePay2(double money, int item, int number,
			double price, int source) {
		Log.d("UMGameAgent.GamePay=" + money, ",item==" + item + ",number=="
				+ number + ",source==" + source);
		// Concatenating with "" turns the numeric item id into the String the agent expects, so 42
		// becomes "42".
		UMGameAgent.pay(money, item + "", number, price, source);
	}

	// 购买道具
	public static void clickAgentGameBuy(String itemname, int number,
			double price) {
		Log.d("UMGameAgent.GameBuy=" + itemname, ",bnum==" + number
				+ ",price==" + price);
		UMGameAgent.buy(itemname, number, price);
	}

	// 使用道具
	public static void clickAgentGameUse(String itemname, int number,
			double price) {
		Log.d("UMGameAgent.GameBuy=" + itemname, ",bnum==" + number
				+ ",price==" + price);
		UMGameAgent.use(itemname, number, price);
	}
	
	public static String getConfigParams(String key){
		// The agent looks up the value for key using the stored context, and this method returns
		// it unchanged.
		return MobclickAgent.getConfigParams(context, key);
	}
}
