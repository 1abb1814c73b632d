/*
 * Requests an online translation in mode 0 with the trimmed keyword; an empty keyword is still
 * sent.
 */
package com.evtelin.kamusjava.search;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final TranslateFragment fragment;

    SearchClickListener(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.translate(0, fragment.keywordEdit.getText().toString().trim());
    }
}
