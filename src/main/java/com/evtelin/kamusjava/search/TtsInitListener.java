/*
 * Once the engine reports anything but ERROR, its language is set to Locale.UK; on ERROR nothing
 * is set.
 */
package com.evtelin.kamusjava.search;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class TtsInitListener implements TextToSpeech.OnInitListener {
    final TranslateFragment fragment;

    TtsInitListener(TranslateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInit(int status) {
        if (status != TextToSpeech.ERROR) {
            fragment.tts.setLanguage(Locale.UK);
        }
    }
}
