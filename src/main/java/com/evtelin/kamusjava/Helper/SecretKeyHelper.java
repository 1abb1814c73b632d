/*
 * Exposes two translate URL strings from native methods in the kamusjava library, which the static
 * initializer loads when the class is first used; the Primary and Secondary wrappers only
 * delegate.
 */
package com.evtelin.kamusjava.Helper;

public class SecretKeyHelper {

    public SecretKeyHelper() {
    }

    public native static String getTranslateUrl();

    public native static String getTranslateUrl3();

    public static String getTranslateUrlPrimary(){
        return getTranslateUrl();
    }

    public static String getTranslateUrlSecondary(){
        return getTranslateUrl3();
    }

    // Loads the native library that provides the translate URLs.
    static {
        System.loadLibrary("kamusjava");
    }
}
