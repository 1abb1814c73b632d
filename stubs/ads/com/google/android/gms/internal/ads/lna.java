/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries here): it never loads or
 * shows an ad. Only the members that the app and its classes InterstitialAd and q call.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.f.a;
import com.google.android.gms.ads.f.c;

/**
 * The interstitial behind InterstitialAd. No ad is ever requested or loaded, so it keeps none of the
 * settings and listeners it is handed, and has no ad metadata.
 */
public final class lna {
    public lna(Context context) {
    }

    public Bundle a() {
        return new Bundle();
    }

    public void a(AdListener listener) {
    }

    public void a(wla listener) {
    }

    public void a(AdRequest request) {
    }

    public void a(a listener) {
    }

    public void a(c listener) {
    }

    public void a(String adUnitId) {
    }

    public void a(boolean immersiveMode) {
    }

    public void b(boolean autoPlay) {
    }

    /** isLoaded: never. */
    public boolean b() {
        return false;
    }

    /** show: with no ad loaded there is nothing to show. */
    public void c() {
    }
}
