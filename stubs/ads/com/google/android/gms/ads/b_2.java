/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries here): it never loads or
 * shows an ad. Only the members that the app and its classes i and q call.
 */
package com.google.android.gms.ads;

/** The listener type of the SDK's internals. */
public abstract class b_2 {
}
