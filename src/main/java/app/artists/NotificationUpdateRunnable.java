/*
 * Takes the music service out of the foreground while leaving its notification posted. It then
 * reposts a freshly built notification under id 101, the id the foreground runnables start with,
 * so the existing one is replaced. Finally it clears the service's own foreground flag. A missing
 * service at any step, or a missing notification manager, throws.
 */
package app.artists;

import android.app.Notification;
import android.app.NotificationManager;
import android.support.v4.app.NotificationCompat;

import com.lanrevik.freemusicplayerdawnmusicapp.services.MusicPlayerService;

import com.player.app.service.media.NotificationHelper;
import kotlin.jvm.internal.Intrinsics;

final class NotificationUpdateRunnable implements Runnable {

    final TracksFragment owner;

    NotificationUpdateRunnable(TracksFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The fragment's service reference is fetched again before each call rather than held
        // across steps.
        MusicPlayerService service = TracksFragment.getMusicService(owner);
        if (service != null) {
            // Leave foreground mode but keep the notification visible
            if (service.isForeground()) {
                service = TracksFragment.getMusicService(owner);
                if (service != null) {
                    service.stopForeground(false);
                    service = TracksFragment.getMusicService(owner);
                    if (service != null) {
                        NotificationHelper notificationHelper = service.getNotificationHelper();
                        NotificationManager notificationManager;
                        // Without a helper the manager stays null, and control goes to the throw
                        // at the end of this branch.
                        if (notificationHelper != null) {
                            notificationManager = notificationHelper.getNotificationManager();
                        } else {
                            notificationManager = null;
                        }
                        if (notificationManager != null) {
                            service = TracksFragment.getMusicService(owner);
                            if (service != null) {
                                notificationHelper = service.getNotificationHelper();
                                NotificationCompat.Builder builder;
                                Notification notification;
                                // A missing helper or builder yields a null notification, which is
                                // still passed to notify.
                                if (notificationHelper != null) {
                                    builder = notificationHelper.getBuilder();
                                    if (builder != null) {
                                        notification = builder.build();
                                    } else {
                                        notification = null;
                                    }
                                } else {
                                    notification = null;
                                }

                                // Reusing 101 updates the notification that startForeground posted
                                // instead of adding a second one.
                                notificationManager.notify(101, notification);
                                service = TracksFragment.getMusicService(owner);
                                if (service != null) {
                                    // The flag is cleared only after stopForeground and the
                                    // repost. An exception between those steps leaves it set.
                                    service.setInForeground(false);
                                } else {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                } else {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

}
