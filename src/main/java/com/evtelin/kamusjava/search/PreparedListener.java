package com.evtelin.kamusjava.search;

import android.media.MediaPlayer;

import com.evtelin.kamusjava.indonesia.TranslatePresenter;

public class PreparedListener implements MediaPlayer.OnPreparedListener {
    final TranslatePresenter presenter;

    public PreparedListener(TranslatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
    }
}
