/*
 * Sets the activity's TextToSpeech engine to UK English once initialisation reports any status
 * other than ERROR; on ERROR the language is left unchanged.
 */
package com.evtelin.kamusjava.Feature.detail;

import android.speech.tts.TextToSpeech;

import java.util.Locale;

class TtsInitListener implements TextToSpeech.OnInitListener {

    final DetailActivity activity;

    TtsInitListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int status) {
        if(status != TextToSpeech.ERROR) {
            activity.tts.setLanguage(Locale.UK);
        }
    }
}
