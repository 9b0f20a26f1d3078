/*
 * Stand-in for the native half of the .NET for Android runtime: binds a wrapper's n_* methods to
 * C functions, one for each shape of signature in the wrappers' tables, that pass the call to
 * mono.android.Runtime.dispatch.
 */
#include <jni.h>
#include <string.h>

static jboolean call(JNIEnv *env, jobject self, jint number, jobject first, jobject second)
{
	jclass runtime = (*env)->FindClass(env, "mono/android/Runtime");
	jmethodID dispatch = (*env)->GetStaticMethodID(env, runtime, "dispatch", "(Ljava/lang/Object;ILjava/lang/Object;Ljava/lang/Object;)Z");
	return (*env)->CallStaticBooleanMethod(env, runtime, dispatch, self, number, first, second);
}

static void none(JNIEnv *env, jobject self) { call(env, self, 0, NULL, NULL); }
static void object(JNIEnv *env, jobject self, jobject first) { call(env, self, 0, first, NULL); }
static jboolean int_object(JNIEnv *env, jobject self, jint number, jobject first) { return call(env, self, number, first, NULL); }
static void int_objects(JNIEnv *env, jobject self, jint number, jobject first, jobject second) { call(env, self, number, first, second); }

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass runtime, jclass type, jstring name, jstring signature)
{
	const char *n = (*env)->GetStringUTFChars(env, name, NULL);
	const char *s = (*env)->GetStringUTFChars(env, signature, NULL);
	/* "()V", "(L...;)V", "(IL...;)Z" and "(I[...;[I)V" */
	void *function = s[1] == ')' ? (void *) none : s[1] != 'I' ? (void *) object
		: s[strlen(s) - 1] == 'Z' ? (void *) int_object : (void *) int_objects;
	JNINativeMethod method = { (char *) n, (char *) s, function };
	(*env)->RegisterNatives(env, type, &method, 1);
	(*env)->ReleaseStringUTFChars(env, name, n);
	(*env)->ReleaseStringUTFChars(env, signature, s);
}
