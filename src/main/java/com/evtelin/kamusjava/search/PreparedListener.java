/*
 * Starts playback as soon as the player's asynchronous prepare completes.
 */
package com.evtelin.kamusjava.search;

import android.media.MediaPlayer;

public class PreparedListener implements MediaPlayer.OnPreparedListener {
    final SearchPresenter presenter;

    public PreparedListener(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
    }
}
