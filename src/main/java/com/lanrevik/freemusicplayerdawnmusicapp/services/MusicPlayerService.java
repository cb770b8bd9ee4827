package com.lanrevik.freemusicplayerdawnmusicapp.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.player.app.service.media.NotificationHelper;

import app.playback.MusicPlayer;
import app.playback.QueuePlayer;

/**
 * Bound and started service that holds the player and its notification.
 */
public class MusicPlayerService extends Service {
    private final IBinder binder = new MusicBinder();
    private MusicPlayer player;
    private NotificationHelper notificationHelper;
    private boolean foreground;

    public class MusicBinder extends Binder {
        public MusicPlayerService getService() {
            return MusicPlayerService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        player = new QueuePlayer();
        notificationHelper = new NotificationHelper(this, player);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public MusicPlayer getPlayer() {
        return player;
    }

    public MusicPlayer getPlaybackController() {
        return getPlayer();
    }

    public NotificationHelper getNotificationHelper() {
        return notificationHelper;
    }

    public boolean isForeground() {
        return foreground;
    }

    /**
     * Service's own setForeground is a final no-op kept from old SDKs, so the flag has this name.
     */
    public void setInForeground(boolean foreground) {
        this.foreground = foreground;
    }
}
