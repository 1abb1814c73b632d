/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries here): it never loads or
 * shows an ad. Only the members that the app and its classes InterstitialAd and q call.
 */
package com.google.android.gms.internal.ads;

/** A listener that also takes the SDK's internal click events. */
public interface wla {
}
