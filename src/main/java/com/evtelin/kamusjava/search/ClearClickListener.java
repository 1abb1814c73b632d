/*
 * Clicking clear empties the keyword field and hides the single-result box; the text change then
 * triggers the field's watcher.
 */
package com.evtelin.kamusjava.search;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final TranslateFragment fragment;

    ClearClickListener(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.keywordEdit.setText("");
        fragment.resultLayout.setVisibility(View.GONE);
    }
}
