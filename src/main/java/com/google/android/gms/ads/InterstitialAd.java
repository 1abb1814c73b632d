/*
 * Wraps an lna created from the context and passes every call on to it, keeping no other state.
 * Listeners, the ad unit id and requests are handed to the delegate, and isLoaded and show simply
 * query it or trigger it.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.f.c;
import com.google.android.gms.internal.ads.lna;
import com.google.android.gms.internal.ads.wla;

public final class InterstitialAd {
  private final lna a;

  public InterstitialAd(Context context) {
    a = new lna(context);
    com.google.android.gms.common.internal.j.a(context, "Context cannot be null");
  }

  public final Bundle a() {
    return a.a();
  }

  public final void setAdListener(AdListener adListener) {
    a.a(adListener);
    // The listener always goes to the AdListener overload, and also to the wla overload when it
    // implements wla. A null listener is sent to the wla overload as null as well, so the earlier
    // one there is cleared.
    if (adListener != null && adListener instanceof wla) {
      a.a((wla) adListener);
    } else if (adListener == null) {
      a.a((wla) null);
    }
  }

  public final void loadAd(AdRequest adRequest) {
    // The delegate receives the value of adRequest.a(), not the request itself, so a null request
    // throws NullPointerException.
    a.a(adRequest.a());
  }

  public final void a(com.google.android.gms.ads.f.a adEventListener) {
    a.a(adEventListener);
  }

  public final void a(c listener) {
    a.a(listener);
  }

  public final void setAdUnitId(String adUnitId) {
    a.a(adUnitId);
  }

  public final void a(boolean immersiveMode) {
    a.a(immersiveMode);
  }

  /**
   * The argument is ignored; {@code true} is always passed on.
   */
  public final void b(boolean autoPlay) {
    a.b(true);
  }

  public final boolean isLoaded() {
    // The loaded state comes directly from the delegate's b() on each call.
    return a.b();
  }
  
  public final void show() {
    a.c();
  }
}
