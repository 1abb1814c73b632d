/*
 * Finishes the detail activity once the interstitial ad is closed, which completes the back-press
 * path that showed the ad; load failures and d do nothing.
 */
package com.evtelin.kamusjava.Feature.detail;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {

    final DetailActivity activity;

    InterstitialCloseListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.finish();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {

    }

    @Override
    public void d() {

    }
}
