/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries here): it never loads or
 * shows an ad. Only the members that the app and its classes i and q call.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** Runs through the SDK's class i, whose ad is never loaded: b() (isLoaded) stays false. */
public final class InterstitialAd {
    private final i ad;

    public InterstitialAd(Context context) {
        ad = new i(context);
    }

    public void setAdUnitId(String adUnitId) {
        ad.a(adUnitId);
    }

    public void loadAd(AdRequest request) {
        ad.a(request);
    }

    public void setAdListener(AdListener listener) {
        ad.a(listener);
    }

    public boolean b() {
        return ad.b();
    }

    public void show() {
        ad.c();
    }
}
