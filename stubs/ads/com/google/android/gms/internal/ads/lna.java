/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries here): it never loads or
 * shows an ad. Only the members that the app and its classes i and q call.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.b_2;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f.a_2;
import com.google.android.gms.ads.f.c;

/**
 * The interstitial behind class i. No ad is ever requested or loaded, so it keeps none of the
 * settings and listeners it is handed, and has no ad metadata.
 */
public final class lna {
    public lna(Context context) {
    }

    public Bundle a() {
        return new Bundle();
    }

    public void a(b_2 listener) {
    }

    public void a(wla listener) {
    }

    public void a(d_2 request) {
    }

    public void a(a_2 listener) {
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
