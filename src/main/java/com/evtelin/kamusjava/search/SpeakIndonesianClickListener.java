/*
 * Speaks the translation that the TextView shows at click time, with language code "id", through
 * the presenter.
 */
package com.evtelin.kamusjava.search;

import android.view.View;
import android.widget.TextView;

class SpeakIndonesianClickListener implements View.OnClickListener {
    final TranslateFragment fragment;
    final TextView textView;

    SpeakIndonesianClickListener(TranslateFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        String translation = textView.getText().toString();
        fragment.presenter.speak(fragment.tts, "id", translation);
    }
}
