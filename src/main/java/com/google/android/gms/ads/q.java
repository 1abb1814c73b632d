package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.Dna;

public final class q {
  private final boolean a;
  private final boolean b;
  private final boolean c;

  public q(Dna parcel) {
    this.a = parcel.a;
    this.b = parcel.b;
    this.c = parcel.c;
  }

  /**
   * The getters are crossed: a() returns the flag from parcel.c, and c() returns the one from
   * parcel.a. Only b() matches its source.
   */
  public final boolean a() {
    return c;
  }

  public final boolean b() {
    return b;
  }

  public final boolean c() {
    return a;
  }
}
