/*
 * Starts a MediaPlayer as soon as its asynchronous preparation completes, which begins online
 * speech playback for DetailPresenter.speak.
 */
package com.evtelin.kamusjava.Feature.detail;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {

    final DetailPresenter presenter;

    PreparedListener(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

}
