/*
 * Toggles playback when the play button is clicked, but only if the activity is paused or its
 * player reports that it is playing; otherwise the click is ignored.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.ui.activities;

import android.view.View;

import app.playback.MusicPlayer;

/**
 *
 *  Click listener of the play button that toggles playback
 *
 * **/

final class PlayButtonListener implements View.OnClickListener {
    final PlayerActivity activity;

    @Override
    public final void onClick(View view) {
        Boolean playing;
        // When not paused, a null player throws NullPointerException, and a player that is not
        // playing returns before togglePlayback runs.
        if (!PlayerActivity.isPaused(this.activity)) {
            MusicPlayer player = PlayerActivity.getMusicPlayer(this.activity);
            if (player != null) {
                playing = player.isPlaying();
            } else {
                playing = null;
            }

            if (playing == null) {
                throw new NullPointerException();
            }

            if (!playing) {
                return;
            }
        }

        PlayerActivity.togglePlayback(this.activity);
    }

    PlayButtonListener(PlayerActivity activity) {
        this.activity = activity;
    }
}
