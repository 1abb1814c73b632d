/*
 * View callbacks to show a message, prepare views and set up tabs; MainView inherits them.
 */
package com.evtelin.kamusjava.base;

public interface TranslationCallback {
    void showMessage(String message);
    void prepareViews();
    void setupTabs();
}
