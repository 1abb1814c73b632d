/*
 * Runs the floating window's search as the keyword box changes, using the presenter and adapter
 * fields of the service it was built with; only afterTextChanged does anything.
 */
package com.evtelin.kamusjava.Feature.floating;

import android.text.Editable;
import android.text.TextWatcher;

class KeywordTextWatcher implements TextWatcher {
    final FloatingServices service;

    KeywordTextWatcher(FloatingServices service) {
        this.service = service;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Searches the trimmed text; a blank box empties the list.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes a box of only spaces count as empty and searches " rumah " as "rumah".
        String keyword = s.toString().trim();
        if (keyword.length() > 0) {
            service.presenter.search(keyword);
        } else {
            // Empties the list without calling the presenter; the notify call is needed for the
            // RecyclerView to redraw.
            service.adapter.clearItems();
            service.adapter.notifyDataSetChanged();
        }
    }
}
