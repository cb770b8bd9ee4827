/*
 * Puts the music service into the foreground with a notification freshly built by the helper. It
 * posts under id 101, the same id the tracks screen's runnables use, so they all act on one
 * notification. A missing service or helper throws.
 */
package app.artists;

import android.app.Service;

import com.player.app.service.media.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

final class PlayerForegroundRunnable implements Runnable {

    final InfoFragment owner;

    @Override
    public final void run() {
        Service service = InfoFragment.getMusicService(owner);
        if (service != null) {
            NotificationHelper notificationHelper = InfoFragment.getNotificationHelper(owner);
            if (notificationHelper != null) {
                service.startForeground(101, notificationHelper.buildNotification());
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    PlayerForegroundRunnable(InfoFragment owner) {
        this.owner = owner;
    }

}
