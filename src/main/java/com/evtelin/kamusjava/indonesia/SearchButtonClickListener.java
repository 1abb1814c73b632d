/*
 * When the online button is tapped, sends the trimmed search box text to the presenter's
 * translate, with 1 as the first argument.
 */
package com.evtelin.kamusjava.indonesia;

import android.view.View;

class SearchButtonClickListener implements View.OnClickListener {
    final IndonesiaFragment fragment;

    SearchButtonClickListener(IndonesiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.translate(1, fragment.searchBox.getText().toString().trim());
    }
}
