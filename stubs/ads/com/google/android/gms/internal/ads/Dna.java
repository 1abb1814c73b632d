/*
 * Stand-in for the Google Mobile Ads SDK (not served by the registries here): it never loads or
 * shows an ad. Only the members that the app and its classes InterstitialAd and q call.
 */
package com.google.android.gms.internal.ads;

/** Video options as a parcel carries them. */
public class Dna {
    public boolean a;
    public boolean b;
    public boolean c;
}
