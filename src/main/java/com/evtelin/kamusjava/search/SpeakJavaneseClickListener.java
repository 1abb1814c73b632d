/*
 * Speaks the keyword field's untrimmed text with language code "jw".
 */
package com.evtelin.kamusjava.search;

import android.view.View;

class SpeakJavaneseClickListener implements View.OnClickListener {
    final TranslateFragment fragment;

    SpeakJavaneseClickListener(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.speak(fragment.tts, "jw", fragment.keywordEdit.getText().toString());
    }
}
