/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries here): it never loads or
 * shows an ad. Only the members that the app and its classes InterstitialAd and q call.
 */
package com.google.android.gms.ads;

/** Callbacks of an interstitial: onAdClosed() when it is closed, d() when it has loaded. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void d() {
    }
}
