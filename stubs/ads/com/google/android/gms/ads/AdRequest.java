/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries here): it never loads or
 * shows an ad. Only the members that the app and its classes InterstitialAd and q call.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The request as the SDK's internals take it. */
    public final AdRequest a() {
        return this;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
