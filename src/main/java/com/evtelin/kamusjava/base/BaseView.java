package com.evtelin.kamusjava.base;

import android.view.View;

/**
 * The presenters call initViews and then setListeners on the view they are started with.
 */
public interface BaseView {
    void initViews(View view);
    void setListeners();
}
