/*
 * Wires the activity to the music service once binding completes: it takes the service from the
 * binder, then copies the service's player and notification helper into the activity and registers
 * a playback listener on the player. Each read goes back through the activity's static accessors,
 * so the service must be stored before the player and helper are fetched. On disconnect only the
 * service reference is cleared; the player, helper and listener stay set.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.ui.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanrevik.freemusicplayerdawnmusicapp.services.MusicPlayerService;

import app.playback.MusicPlayer;
import com.player.app.service.media.PlaybackCallback;

/**
 * Handles the service connection between music playing service and activity
 * **/
public final class PlayerServiceConnection implements ServiceConnection {
    final PlayerActivity activity;

    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder must be a MusicPlayerService.MusicBinder, or the cast throws
        // ClassCastException.
        PlayerActivity.setMusicService(this.activity,((MusicPlayerService.MusicBinder)service).getService());
        MusicPlayerService musicService = PlayerActivity.getMusicService(this.activity);
        if (musicService == null) {
            throw new NullPointerException();
        }

        PlayerActivity.setMusicPlayer(this.activity, musicService.getPlayer());
        musicService = PlayerActivity.getMusicService(this.activity);
        if (musicService == null) {
            throw new NullPointerException();
        }

        PlayerActivity.setNotificationHelper(this.activity, musicService.getNotificationHelper());

        MusicPlayer player;
        // The listener is made and registered only while the activity has none, so a later
        // connection keeps the existing listener and does not call setPlaybackListener again.
        if(PlayerActivity.getPlaybackListener(this.activity) == null){
            PlayerActivity.setPlaybackListener(this.activity, this.activity.new PlaybackListener());
            player = PlayerActivity.getMusicPlayer(this.activity);
            if (player == null) {
                throw new NullPointerException();
            }

            PlaybackCallback callback = PlayerActivity.getPlaybackListener(this.activity);
            if (callback == null) {
                throw new NullPointerException();
            }

            player.setPlaybackListener(callback);
        }

    }

    public void onServiceDisconnected(ComponentName name) {
        PlayerActivity.setMusicService(this.activity, null);
    }

    PlayerServiceConnection(PlayerActivity activity) {
        this.activity = activity;
    }
}
