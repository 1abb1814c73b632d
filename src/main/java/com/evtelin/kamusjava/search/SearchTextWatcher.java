/*
 * Watches the keyword field. Non-blank text asks the presenter to search and shows the clear and
 * sound buttons. Blank text empties the list and hides both buttons.
 */
package com.evtelin.kamusjava.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final TranslateFragment fragment;

    SearchTextWatcher(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int visibility = View.GONE;

        // Both the edited text and the field are trimmed, so "  " counts as blank: the list is
        // cleared and both buttons go GONE.
        if ((editable.toString().trim()).length()>0 && (fragment.keywordEdit.getText().toString().trim()).length()>0) {
            fragment.presenter.search(editable.toString().trim());
            visibility = View.VISIBLE;
        }else {
            fragment.adapter.clearItems();
            fragment.adapter.notifyDataSetChanged();
        }

        fragment.clearButton.setVisibility(visibility);
        fragment.soundButton.setVisibility(visibility);
    }
}
