package com.evtelin.kamusjava.base;

import android.content.Context;
import android.os.Bundle;

import a.j.a.g;

/**
 * activity is protected and never assigned in this class; P() sets it back to null.
 */
public class BaseFragment extends g {

    protected BaseActivity activity;

    public BaseFragment() {
    }

    @Override
    public void a(Context context) {
        super.a(context);
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
    }

    @Override
    public void f(Bundle bundle) {
        super.f(bundle);
    }

    @Override
    public void O() {
        super.O();
    }

    // Drops the reference to the host activity.
    @Override
    public void P() {
        super.P();
        this.activity = null;
    }
}
