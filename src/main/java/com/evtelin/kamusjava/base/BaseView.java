package com.evtelin.kamusjava.base;

import android.view.View;

/**
 * Each implementer must supply all five callbacks, including onEmpty and onClear.
 */
public interface BaseView {
    void onItemView(View view);
    void onClear();
    void onRefresh();
    void onQueryChanged(String query);
    void onEmpty();
}
