/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries here): it never loads or
 * shows an ad. Only the members that the app and its classes InterstitialAd and q call.
 */
package com.google.android.gms.ads.f;

/** An ad-event listener of the SDK's internals. */
public interface a {
}
