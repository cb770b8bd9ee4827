/*
 * Promotes the bound music service to a foreground service showing the notification built by the
 * activity's notification helper; it does nothing while the activity holds no service.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.ui.activities;

import android.app.Service;

/**
 * Moves the music service to the foreground with the playback notification
 * **/

final class ForegroundServiceRunnable implements Runnable {
    final PlayerActivity activity;

    @Override
    public final void run() {
        Service service = PlayerActivity.getMusicService(this.activity);
        if (service != null) {
            // Id 101 identifies the notification, and posting again with the same id replaces it.
            service.startForeground(101, PlayerActivity.getNotificationHelper(this.activity).buildNotification());
        }

    }

    ForegroundServiceRunnable(PlayerActivity activity) {
        this.activity = activity;
    }
}
