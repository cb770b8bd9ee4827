package com.player.app.service.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lanrevik.freemusicplayerdawnmusicapp.R;
import com.lanrevik.freemusicplayerdawnmusicapp.services.MusicPlayerService;

import app.model.Song;
import app.playback.MusicPlayer;

/**
 * Builds the playback notification (id 101) that shows the current song's title and artist.
 */
public final class NotificationHelper {
    private static final String CHANNEL_ID = "playback";
    private final MusicPlayerService service;
    private final MusicPlayer player;
    private final NotificationManager notificationManager;
    private final NotificationCompat.Builder builder;

    public NotificationHelper(MusicPlayerService service, MusicPlayer player) {
        this.service = service;
        this.player = player;
        this.notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Playback", NotificationManager.IMPORTANCE_LOW));
        }
        this.builder = new NotificationCompat.Builder(service, CHANNEL_ID)
                .setSmallIcon(R.drawable.play_icon)
                .setOngoing(true);
    }

    /**
     * The builder, showing the current song.
     */
    public NotificationCompat.Builder getBuilder() {
        Song song = player.getCurrentSong();
        // The loaders keep the song's title in artist and its artist in album.
        builder.setContentTitle(song != null ? song.getArtist() : "");
        builder.setContentText(song != null ? song.getAlbum() : "");
        return builder;
    }

    /**
     * The notification that the service is put in the foreground with; the service counts as in
     * the foreground from here until it leaves it.
     */
    public Notification buildNotification() {
        service.setInForeground(true);
        return getBuilder().build();
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }
}
