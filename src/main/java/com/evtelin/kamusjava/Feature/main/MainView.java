/*
 * Main screen view contract; all its methods come from TranslationCallback.
 */
package com.evtelin.kamusjava.Feature.main;

import com.evtelin.kamusjava.base.TranslationCallback;

public interface MainView extends TranslationCallback {
}
