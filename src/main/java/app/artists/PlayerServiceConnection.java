/*
 * Connects the tracks fragment to the bound music service. On connect it copies the service, its
 * player and its notification helper into the fragment, then hooks a playback listener to the
 * player. On disconnect it drops only the service reference, so the player, helper and listener
 * stay set.
 */
package app.artists;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.lanrevik.freemusicplayerdawnmusicapp.services.MusicPlayerService;

import app.playback.MusicPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerServiceConnection implements ServiceConnection {
    final TracksFragment owner;

    PlayerServiceConnection(TracksFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(service, "service");
        // The binder must be a MusicPlayerService.MusicBinder; any other IBinder throws
        // ClassCastException here.
        TracksFragment.setMusicService(owner, ((MusicPlayerService.MusicBinder) service).getService());
        MusicPlayerService musicService = TracksFragment.getMusicService(owner);
        if (musicService != null) {
            TracksFragment.setMediaController(owner, musicService.getPlayer());
            musicService = TracksFragment.getMusicService(owner);
            if (musicService != null) {
                TracksFragment.setNotificationHelper(owner, musicService.getNotificationHelper());
                // Register the playback listener only once per fragment
                if (TracksFragment.getPlaybackListener(owner) == null) {
                    TracksFragment.setPlaybackListener(owner, owner.new PlaybackListener());
                    MusicPlayer player = TracksFragment.getMediaController(owner);
                    if (player != null) {
                        TracksFragment.PlaybackListener listener = TracksFragment.getPlaybackListener(owner);
                        if (listener != null) {
                            player.setPlaybackListener(listener);
                            return;
                        }
                    }

                    // Reached when the service supplied no player, since the listener was set just
                    // above.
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

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Intrinsics.checkParameterIsNotNull(name, "name");
        // Only the service is cleared, and getMusicService returns null until the next connect.
        TracksFragment.setMusicService(owner, null);
    }
}
