/*
 * Releases the MediaPlayer once playback ends; the player cannot be used again after that.
 */
package com.evtelin.kamusjava.search;

import android.media.MediaPlayer;

public class CompletionListener implements MediaPlayer.OnCompletionListener {
    final SearchPresenter presenter;

    public CompletionListener(SearchPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
