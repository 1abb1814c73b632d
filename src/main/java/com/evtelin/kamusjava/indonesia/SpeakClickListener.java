/*
 * Speaks the translation text through the fragment's engine with the "jw" code. The TextView is
 * read at click time, so it follows whatever showTranslation last set.
 */
package com.evtelin.kamusjava.indonesia;

import android.view.View;
import android.widget.TextView;

class SpeakClickListener implements View.OnClickListener {
    final IndonesiaFragment fragment;
    final TextView textView;

    SpeakClickListener(IndonesiaFragment fragment, TextView textView) {
        this.fragment = fragment;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        fragment.presenter.speak(fragment.textToSpeech, "jw", textView.getText().toString());
    }
}
