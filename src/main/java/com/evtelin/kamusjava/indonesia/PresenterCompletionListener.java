/*
 * Releases a MediaPlayer as soon as its playback completes, so each player plays once and then
 * frees its resources.
 */
package com.evtelin.kamusjava.indonesia;

import android.media.MediaPlayer;

class PresenterCompletionListener implements MediaPlayer.OnCompletionListener {
    final TranslatePresenter presenter;

    PresenterCompletionListener(TranslatePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
