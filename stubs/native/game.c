/*
 * Stand-in for the game's native library (the engine, not rebuilt here): each native method of
 * com.selreDex.org.GameJni logs its name and arguments through android.util.Log, tag "game".
 */
#include <jni.h>
#include <stdio.h>

static void say(JNIEnv *env, const char *text)
{
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID d = (*env)->GetStaticMethodID(env, log, "d",
			"(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "game"),
			(*env)->NewStringUTF(env, text));
}

static void sayInt(JNIEnv *env, const char *name, jint arg)
{
	char text[128];
	snprintf(text, sizeof text, "%s %d", name, (int) arg);
	say(env, text);
}

static void sayString(JNIEnv *env, const char *name, jstring arg)
{
	char text[512];
	const char *chars = (*env)->GetStringUTFChars(env, arg, NULL);
	snprintf(text, sizeof text, "%s %s", name, chars);
	(*env)->ReleaseStringUTFChars(env, arg, chars);
	say(env, text);
}

#define INT_CALLBACK(name) \
	JNIEXPORT void JNICALL Java_com_selreDex_org_GameJni_##name(JNIEnv *env, jclass cls, jint arg) \
	{ sayInt(env, #name, arg); }

#define STRING_CALLBACK(name) \
	JNIEXPORT void JNICALL Java_com_selreDex_org_GameJni_##name(JNIEnv *env, jclass cls, jstring arg) \
	{ sayString(env, #name, arg); }

INT_CALLBACK(nativeDialogCDKeyCanelCallBack)
INT_CALLBACK(nativeDialogKTShowRedCallBack)
INT_CALLBACK(nativeDialogMyNameCanelCallBack)
INT_CALLBACK(nativeDialogCallBack)
INT_CALLBACK(nativeBuyChallengeCallBack)
INT_CALLBACK(nativeBuyGameCallBack)
INT_CALLBACK(nativeExitCallBack)
STRING_CALLBACK(nativeDialogCDKeyCallBack)
STRING_CALLBACK(nativeDialogMyNameCallBack)

JNIEXPORT void JNICALL Java_com_selreDex_org_GameJni_nativeOderFinish(JNIEnv *env, jclass cls,
		jint payCode, jint result)
{
	char text[128];
	snprintf(text, sizeof text, "nativeOderFinish %d %d", (int) payCode, (int) result);
	say(env, text);
}
