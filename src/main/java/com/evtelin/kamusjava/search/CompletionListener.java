package com.evtelin.kamusjava.search;

import android.media.MediaPlayer;

import com.evtelin.kamusjava.indonesia.TranslatePresenter;

public class CompletionListener implements MediaPlayer.OnCompletionListener {
    final TranslatePresenter presenter;

    public CompletionListener(TranslatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
