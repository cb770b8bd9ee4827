/*
 * Promotes the music service bound by the tracks fragment to the foreground, with a notification
 * built by the fragment's helper. It uses id 101, so later posts under that id replace this
 * notification. A null service or helper throws.
 */
package app.artists;

import android.app.Service;

import com.player.app.service.media.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

final class ServiceForegroundRunnable implements Runnable {
    final TracksFragment owner;

    @Override
    public final void run() {
        Service service = TracksFragment.getMusicService(owner);
        if (service != null) {
            NotificationHelper notificationHelper = TracksFragment.getNotificationHelper(owner);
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

    ServiceForegroundRunnable(TracksFragment owner) {
        this.owner = owner;
    }
}
