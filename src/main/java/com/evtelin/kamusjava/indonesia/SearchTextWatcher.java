/*
 * Runs a search on every edit of the search box and shows or hides the clear and sound buttons to
 * match. Text that is non-blank after trimming triggers a presenter search and reveals both
 * buttons. Blank text empties the result list and hides them.
 */
package com.evtelin.kamusjava.indonesia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final IndonesiaFragment fragment;

    SearchTextWatcher(IndonesiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int visibility;
        // Both checks read the same box, so in effect only text that is non-blank after trimming
        // counts; "  " hides the buttons and clears the list.
        if (s.toString().trim().length() > 0 && fragment.searchBox.getText().toString().trim().length() > 0) {
            fragment.presenter.search(s.toString().trim());
            // Both buttons always share one state.
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;

            // The list is cleared here directly because no search runs for blank text, so no new
            // results would replace the old ones.
            fragment.adapter.clearItems();
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.clearButton.setVisibility(visibility);
        fragment.soundButton.setVisibility(visibility);
    }
}
