package com.player.app.service.media;

/**
 * Hears of the player's changes. Every registered callback is told.
 */
public abstract class PlaybackCallback {
    /**
     * A song of the queue was loaded, started or paused; position is its index in the queue.
     */
    public abstract void onSongChanged(int position);

    /**
     * A tick while playing, with the playback position in milliseconds.
     */
    public abstract void onProgress(int progress);

    /**
     * The last song of the queue has ended and playback stopped.
     */
    public abstract void onStopped();
}
