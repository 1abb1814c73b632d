/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries here): it never loads or
 * shows an ad. Only the members that the app and its classes i and q call.
 */
package com.google.android.gms.ads;

/** The request as the SDK's internals take it. */
public class d_2 {
    public final d_2 a() {
        return this;
    }
}
