/*
 * Adds the two star updates that toggleBookmark calls after it inserts or deletes a bookmark.
 */
package com.evtelin.kamusjava.Feature.detail;

import com.evtelin.kamusjava.base.TranslationCallback;

public interface DetailView extends TranslationCallback {
    void showBookmarked();
    void showNotBookmarked();
}
