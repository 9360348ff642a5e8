/*
 * Stand-in of the app's native library "native-lib", for local runs and tests. The real library's
 * strings stay hidden; this one answers with settings instead: the Java system properties
 * app.base.url (default http://127.0.0.1:8089/, where the server's stand-in listens),
 * app.secret.name and app.secret.value (the header that AuthInterceptor adds).
 */
#include <jni.h>

static jstring property(JNIEnv *env, const char *key, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty",
                                              "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, key),
                                                    (*env)->NewStringUTF(env, fallback));
}

JNIEXPORT jstring JNICALL Java_com_obderel_mutantcreaturesmods_App_getBaseUrl(JNIEnv *env, jobject app) {
    return property(env, "app.base.url", "http://127.0.0.1:8089/");
}

JNIEXPORT jstring JNICALL Java_com_obderel_mutantcreaturesmods_App_getSecretKeyName(JNIEnv *env, jobject app) {
    return property(env, "app.secret.name", "X-Api-Key");
}

JNIEXPORT jstring JNICALL Java_com_obderel_mutantcreaturesmods_App_getSecretKeyValue(JNIEnv *env, jobject app) {
    return property(env, "app.secret.value", "local-stand-in-key");
}
