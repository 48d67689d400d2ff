/*
 * Static bridge between native game code and the Java side. The getters return fields held
 * statically on PopBear. UI requests are posted to the DialogMessage in PopBear.dm, with the text
 * to show in msg.obj. Callback methods pass results into the native methods declared at the end.
 * Purchases go through GamePay.mListener, so GamePay.setContext must have run before order is
 * called.
 */
package com.selreDex.org;

import android.os.Message;
import android.util.Log;

import com.PopBear.org.uc.PopBear;

public class GameJni {

	/**
	 * The getters read PopBear's static fields at call time, so they return whatever was stored
	 * there last.
	 */
	public static String getDeviceID()
	{
		return PopBear.DeviceID;
	}
	public static int getPayType()
	{
		return PopBear.payType;
	}
	
	public static int getTabRole()
	{
		return PopBear.tabrole;
	}
	
	public static String getVerName()
	{
		return PopBear.VersionName ;
	}
	public static String getPhoneNum()
	{
		return PopBear.phoneNum;
	}
	public static String getPhoneMode()
	{
		return PopBear.phoneMode;
	}
	public static String getEnCode()
	{
		return PopBear.Encode;
	}
	public static int getHeSound()
	{
		// Always returns 1, whatever the device.
		return 1;
	}
	public static void toMore()
	{
		
	}
	
	public static String getCurChannel()
	{
		 return GameConst.getCurChannel();
	}
	
	public static void gameExit() {
		Log.d("cocos2d-x debug info", "gameExit called...");
		// Ends the whole process at once, without going through the activity lifecycle.
		System.exit(0);
	}

	public static void order(int payCode, int num) {
		Log.d("cocos2d-x debug info", "GameJni order payCode = " + payCode
				+ "  num= " + num);
		// payCode is the purchase index that IAPListener uses to look up its per-carrier tables.
		GamePay.mListener.order(payCode, num);
	}
	public static void OderFinish(int payCode,int result) {
		Log.d("cocos2d-x debug info", "orderFinish code = " + payCode
				+ "  result= " + result);

		// IAPListener passes result 1 for a completed payment and 0 for every failure path.
		nativeOderFinish(payCode, result);
	}

	public static void showCDKey() {

		// The request is posted rather than shown here, so the dialog is built on the looper
		// thread of PopBear.dm. The empty string satisfies the String cast in handleMessage.
		PopBear.dm.sendMessage(Message
				.obtain(PopBear.dm, DialogMessage.CDKEY, ""));
		
	}
	public static void willExit() {

		PopBear.dm.sendMessage(Message.obtain(PopBear.dm,
				DialogMessage.EXITGAME, ""));
	
	}
	
	public static void cdKeyError() {

		PopBear.dm.sendMessage(Message.obtain(PopBear.dm,
				DialogMessage.CDKEYERROR, "无效的兑换码"));
	
	}
	
	public static void cdKeyOK(int money) {

		// The toast text is fixed whatever money is passed.
		PopBear.dm.sendMessage(Message.obtain(PopBear.dm,
				DialogMessage.CDKEYOK, "恭喜兑换成功"));
	
	}
	
	public static void NetError() {

		PopBear.dm.sendMessage(Message.obtain(PopBear.dm,
				DialogMessage.NETERROR, "网络连接错误"));
	
	}

	public static void showMyName() {

		PopBear.dm.sendMessage(Message
				.obtain(PopBear.dm, DialogMessage.MYNAME, ""));
		
	}

	public static void myNmaeError() {

		PopBear.dm.sendMessage(Message.obtain(PopBear.dm,
				DialogMessage.MYNAMEERROR, "名字不符合要求"));
	
	}
	/**
	 * Called from the exit dialog's buttons with 1 or 0.
	 */
	public static void exitCallBack(int result) {
		Log.d("cocos2d-x debug info", "GameJni   result= " + result);
		nativeExitCallBack(result);
	}

	public static void dialogCallBack(int result) {
		nativeDialogCallBack(result);
	}

	public static void buyGameCallBack(int result) {
		nativeBuyGameCallBack(result);
	}

	public static void buyChallengeCallBack(int result) {
		nativeBuyChallengeCallBack(result);
	}
	public static void dialogCDKeyCallBack(String cdkey) {
		nativeDialogCDKeyCallBack(cdkey);
	}
	public static void dialogCDKeyCanelCallBack() {
		// Both cancel wrappers always pass 0.
		nativeDialogCDKeyCanelCallBack(0);
	}
	public static void dialogMyNameCallBack(String name) {
		nativeDialogMyNameCallBack(name);
	}
	public static void dialogMyNameCanelCallBack() {
		nativeDialogMyNameCanelCallBack(0);
	}

	/**
	 * Implemented in the loaded native library; a call fails with UnsatisfiedLinkError if no
	 * matching symbol is registered.
	 */
	private native static void nativeDialogCDKeyCanelCallBack(int arg0);

	private native static void nativeDialogKTShowRedCallBack(int arg0);

	private native static void nativeDialogCDKeyCallBack(String cdkey);

	private native static void nativeDialogMyNameCallBack(String name);

	private native static void nativeDialogMyNameCanelCallBack(int arg0);

	private native static void nativeDialogCallBack(int arg0);

	private native static void nativeBuyChallengeCallBack(int arg0);

	private native static void nativeBuyGameCallBack(int isBuy);

	private native static void nativeExitCallBack(int arg0);

	private native static void nativeOderFinish(int payCode, int result);
}
