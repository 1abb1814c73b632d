/*
 * Declares no methods of its own: setupTabs and prepareViews, which the presenter calls, come from
 * TranslationCallback.
 */
package com.evtelin.kamusjava.Feature.bookmark.main;

import com.evtelin.kamusjava.base.TranslationCallback;

public interface BookmarkView extends TranslationCallback {
}
