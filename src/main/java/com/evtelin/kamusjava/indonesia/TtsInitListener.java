/*
 * Sets the fragment's text-to-speech engine to the UK English locale once initialization reports
 * any status other than ERROR; on ERROR the language is left unchanged.
 */
package com.evtelin.kamusjava.indonesia;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class TtsInitListener implements TextToSpeech.OnInitListener {
    final IndonesiaFragment fragment;

    TtsInitListener(IndonesiaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            fragment.textToSpeech.setLanguage(Locale.UK);
        }
    }
}
