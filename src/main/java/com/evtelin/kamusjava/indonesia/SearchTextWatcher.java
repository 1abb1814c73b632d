package com.evtelin.kamusjava.indonesia;

import android.text.Editable;
import android.text.TextWatcher;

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
        int visible = 0;
        // Searches only for non-blank trimmed text. Whitespace-only input clears the list instead.
        if (s.toString().trim().length() > 0 && fragment.searchBox.getText().toString().trim().length() > 0) {
            fragment.presenter.search(s.toString().trim());
            // 0 and 8 are the values of View.VISIBLE and View.GONE. Both buttons always share one
            // state.
            visibility = visible;
        } else {
            visibility = 8;

            fragment.adapter.clearItems();
            fragment.adapter.notifyDataSetChanged();
        }
        fragment.clearButton.setVisibility(visibility);
        fragment.soundButton.setVisibility(visibility);
    }
}
