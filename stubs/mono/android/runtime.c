/* Stand-in for the native side of the .NET for Android runtime, which can't be had here: it binds
 * a peer's native methods so that each call reaches mono.android.Runtime.invoke. */
#include <jni.h>

static jclass runtime;
static jmethodID invoke;

/* Serves every bound method, as each takes one object; a void method ignores the answer. */
static jboolean call(JNIEnv *env, jobject self, jobject arg) {
    return (*env)->CallStaticBooleanMethod(env, runtime, invoke, self, arg);
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind(JNIEnv *env, jclass cls, jclass type,
                                                      jstring name, jstring signature) {
    if (runtime == NULL) {
        runtime = (*env)->NewGlobalRef(env, cls);
        invoke = (*env)->GetStaticMethodID(env, cls, "invoke",
                                           "(Ljava/lang/Object;Ljava/lang/Object;)Z");
    }
    const char *n = (*env)->GetStringUTFChars(env, name, NULL);
    const char *s = (*env)->GetStringUTFChars(env, signature, NULL);
    JNINativeMethod method = {(char *) n, (char *) s, (void *) call};
    (*env)->RegisterNatives(env, type, &method, 1);
    (*env)->ReleaseStringUTFChars(env, name, n);
    (*env)->ReleaseStringUTFChars(env, signature, s);
}
