/*
 * Stand-in for the app's native library "kamusjava", which SecretKeyHelper loads and which hides
 * the addresses of the web translation and speech services. Nothing of the real library is
 * known or decoded here: each address is read from a setting that points at this machine,
 * the environment variables KAMUSJAVA_TRANSLATE_URL (translation pages) and KAMUSJAVA_SPEECH_URL
 * (speech), which the test and start commands set. An unset variable gives null.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name)
{
    const char *value = getenv(name);
    return value == NULL ? NULL : (*env)->NewStringUTF(env, value);
}

JNIEXPORT jstring JNICALL
Java_com_evtelin_kamusjava_Helper_SecretKeyHelper_getTranslateUrl(JNIEnv *env, jclass cls)
{
    return setting(env, "KAMUSJAVA_TRANSLATE_URL");
}

JNIEXPORT jstring JNICALL
Java_com_evtelin_kamusjava_Helper_SecretKeyHelper_getTranslateUrl3(JNIEnv *env, jclass cls)
{
    return setting(env, "KAMUSJAVA_SPEECH_URL");
}
