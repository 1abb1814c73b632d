package com.evtelin.kamusjava.Feature.detail;

import android.media.MediaPlayer;

/**
 * Releases the MediaPlayer when playback finishes, which ends each player that
 * DetailPresenter.speak creates for online speech.
 */
class CompletionListener implements MediaPlayer.OnCompletionListener {

    final DetailPresenter presenter;

    CompletionListener(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }

}
