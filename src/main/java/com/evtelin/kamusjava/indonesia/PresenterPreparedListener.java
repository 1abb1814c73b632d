/*
 * Starts playback as soon as a MediaPlayer reports it is prepared, so audio begins right after
 * loading ends.
 */
package com.evtelin.kamusjava.indonesia;

import android.media.MediaPlayer;

class PresenterPreparedListener implements MediaPlayer.OnPreparedListener {
    final TranslatePresenter presenter;

    PresenterPreparedListener(TranslatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
