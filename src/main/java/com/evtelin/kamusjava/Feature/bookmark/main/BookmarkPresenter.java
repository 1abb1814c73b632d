/*
 * Holds the bookmark screen's view. When attach gets a context, it stores that context and then
 * asks the view to build its tabs before it prepares its other views.
 */
package com.evtelin.kamusjava.Feature.bookmark.main;

import android.content.Context;

import com.evtelin.kamusjava.base.LifecycleAware;

public class BookmarkPresenter implements LifecycleAware {

    private Context context;

    private BookmarkView view;

    public BookmarkPresenter(BookmarkView view) {
        this.view = view;
    }

    public void attach(Context context) {
        this.context = context;
        view.setupTabs();
        view.prepareViews();
    }

}
