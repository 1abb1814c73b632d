/*
 * Speaks the search box text, untrimmed, through the fragment's text-to-speech engine, passing
 * "id" as the language code to the presenter.
 */
package com.evtelin.kamusjava.indonesia;

import android.view.View;

class SearchIdClickListener implements View.OnClickListener {
    final IndonesiaFragment fragment;

    SearchIdClickListener(IndonesiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.speak(fragment.textToSpeech, "id", fragment.searchBox.getText().toString());
    }
}
