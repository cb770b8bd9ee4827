/*
 * Hosts the library tabs, detail screens in frame_current and a bottom bar, and binds to
 * MusicPlayerService. onCreate builds the five tabs, requests storage access if needed, then binds
 * and starts the service. The package-level static getters and setters read and write the private
 * service, player, notification and listener fields, which stay null until set. The player's
 * PlaybackListener callbacks update paused and the current song. Each callback then redraws the
 * bar's title and play/pause icon through updateMiniPlayer. When a different song becomes current,
 * a Palette is generated from that song's cover art.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.ui.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanrevik.freemusicplayerdawnmusicapp.R;
import com.lanrevik.freemusicplayerdawnmusicapp.services.MusicPlayerService;
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.CoverArtLoader;
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.PermissionHelper;
import com.player.app.service.media.NotificationHelper;
import com.player.app.service.media.PlaybackCallback;

import java.io.IOException;
import java.util.HashMap;

import app.artists.AlbumsFragment;
import app.artists.ArtistsFragment;
import app.artists.FavoritesFragment;
import app.artists.InfoFragment;
import app.artists.PlaylistFragment;
import app.artists.TracksFragment;
import app.ids.IdResources;
import app.model.Song;
import app.playback.MusicPlayer;
import app.playback.ProgressListener;

/**
 * The main screen: tabs over the library screens, detail screens in frame_current, and a bottom
 * bar with the current song and a play/pause button.
 */
public class PlayerActivity extends AppCompatActivity {
    /**
     * Array order fixes tab positions, and showTab's switch relies on it: index 1 must be Albums,
     * 2 Artists, 3 Playlist and 4 Favorites, with anything else opening Tracks.
     */
    private static final String[] TABS = {"Tracks", "Albums", "Artists", "Playlist", "Favorites"};
    private final PlayerServiceConnection serviceConnection = new PlayerServiceConnection(this);
    /**
     * Maps a view id to its found view. Only non-null results are stored, so an id that isn't in
     * the layout is looked up again on each call. Nothing removes entries, so the cache holds
     * views of the content view set in onCreate.
     */
    private final HashMap<Integer, View> viewCache = new HashMap<>();
    private MusicPlayerService musicService;
    private MusicPlayer musicPlayer;
    private NotificationHelper notificationHelper;
    private PlaybackListener playbackListener;
    private ProgressListener progressListener;
    /**
     * True when the bar should show the play icon. Only the PlaybackListener callbacks set it, not
     * the play button itself, so the icon changes when the player reports back.
     */
    private boolean paused;
    private boolean playlistVisible;
    private int accentColor;
    /**
     * Last song given to setCurrentSong. It is compared by reference, so the cover is read once
     * per new song object.
     */
    private Song currentSong;

    static MusicPlayerService getMusicService(PlayerActivity activity) {
        return activity.musicService;
    }

    static void setMusicService(PlayerActivity activity, MusicPlayerService service) {
        activity.musicService = service;
    }

    static MusicPlayer getMusicPlayer(PlayerActivity activity) {
        return activity.musicPlayer;
    }

    static void setMusicPlayer(PlayerActivity activity, MusicPlayer player) {
        activity.musicPlayer = player;
    }

    static NotificationHelper getNotificationHelper(PlayerActivity activity) {
        return activity.notificationHelper;
    }

    static void setNotificationHelper(PlayerActivity activity, NotificationHelper helper) {
        activity.notificationHelper = helper;
    }

    static PlaybackListener getPlaybackListener(PlayerActivity activity) {
        return activity.playbackListener;
    }

    static void setPlaybackListener(PlayerActivity activity, PlaybackListener listener) {
        activity.playbackListener = listener;
    }

    static ProgressListener getProgressListener(PlayerActivity activity) {
        return activity.progressListener;
    }

    static boolean isPaused(PlayerActivity activity) {
        return activity.paused;
    }

    /**
     * Precondition: musicPlayer must already be set, since it is dereferenced without a check.
     */
    static void togglePlayback(PlayerActivity activity) {
        activity.musicPlayer.playPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        TabLayout tabs = (TabLayout) findCachedViewById(IdResources.tabsMain);
        for (String title : TABS) {
            tabs.addTab(tabs.newTab().setText(title));
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }
        });
        // On recreation the fragment manager restores the fragment that was shown, so a fresh
        // Tracks screen is added only on first creation.
        if (savedInstanceState == null) {
            showTab(0);
        }
        findCachedViewById(IdResources.buttonPlay).setOnClickListener(new PlayButtonListener(this));
        findCachedViewById(IdResources.textViewSongTitle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showNowPlaying();
            }
        });

        // The request isn't awaited, so the service is bound below whether or not the permission
        // is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermission(this);
        }
        // Binding alone ties the service's life to this activity. Starting it as well keeps it
        // running after onDestroy unbinds, until it is stopped.
        Intent intent = new Intent(this, MusicPlayerService.class);
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        startService(intent);
    }

    @Override
    protected void onDestroy() {
        unbindService(serviceConnection);
        super.onDestroy();
    }

    /**
     * Shows a library screen; detail screens opened from the last one are dropped.
     */
    private void showTab(int position) {
        Fragment fragment;
        switch (position) {
            case 1:
                fragment = new AlbumsFragment();
                break;
            case 2:
                fragment = new ArtistsFragment();
                break;
            case 3:
                fragment = new PlaylistFragment();
                break;
            case 4:
                fragment = new FavoritesFragment();
                break;
            default:
                fragment = new TracksFragment();
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // A null name with POP_BACK_STACK_INCLUSIVE empties the whole back stack. This way Back
        // from a new tab can't return to a detail screen of the previous one.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        fragmentManager.beginTransaction().replace(R.id.frame_current, fragment).commit();
    }

    /**
     * Opens the now-playing screen, which needs the connected service and a current song.
     */
    private void showNowPlaying() {
        // All three checks are needed: before the service connects, or with nothing loaded, there
        // is no song to show, and the tap is ignored.
        if (musicService != null && musicPlayer != null && musicPlayer.getCurrentSong() != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_current, new InfoFragment())
                    .addToBackStack(null)
                    .commit();
            onDetailFragmentShown();
        }
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_current);
        // While the now-playing screen shows its playlist, Back only hides the playlist instead of
        // popping the screen.
        if (playlistVisible && fragment instanceof InfoFragment) {
            ((InfoFragment) fragment).hidePlaylist();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Called right after a detail screen is committed to frame_current: shows it at once.
     */
    public void onDetailFragmentShown() {
        getSupportFragmentManager().executePendingTransactions();
    }

    public MusicPlayerService getMusicService() {
        return musicService;
    }

    public void setProgressListener(ProgressListener listener) {
        progressListener = listener;
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    /**
     * Tints the bottom bar's button and hands the colour to every screen that takes one.
     */
    public void applyAccentColor(int color) {
        ((ImageButton) findCachedViewById(IdResources.buttonPlay)).setColorFilter(color);
        // Only fragments held directly by this manager are reached, not child fragments. The
        // colour goes through ProgressListener.onProgress.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProgressListener) {
                ((ProgressListener) fragment).onProgress(color);
            }
        }
    }

    public View findCachedViewById(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    public View getBottomBar() {
        return findCachedViewById(IdResources.constControls);
    }

    public void setPlaylistVisible(boolean visible) {
        playlistVisible = visible;
    }

    /**
     * Shows the player's current song and whether it plays in the bottom bar.
     */
    public void updateMiniPlayer() {
        // A null player (service not connected yet) or no loaded song gives an empty title and the
        // play icon.
        Song song = musicPlayer != null ? musicPlayer.getCurrentSong() : null;
        // The loaders keep the song's title in artist.
        ((TextView) findCachedViewById(IdResources.textViewSongTitle)).setText(song != null ? song.getArtist() : "");
        ((ImageButton) findCachedViewById(IdResources.buttonPlay))
                .setImageResource(song != null && !paused ? R.drawable.pause : R.drawable.play_icon);
    }

    public void updateSong(Song song) {
        // The song is set first so that a new song's cover is handled before the bar is redrawn.
        setCurrentSong(song);
        updateMiniPlayer();
    }

    /**
     * Takes the accent colour from the cover of a song that was not current yet.
     */
    public void setCurrentSong(Song song) {
        // The same object arriving again skips the cover load. For example, QueuePlayer sends
        // onSongChanged on load, play and pause alike, each time with the same current song. A
        // null song leaves currentSong unchanged.
        if (song != null && song != currentSong) {
            currentSong = song;
            try {
                // If loadCoverArt throws, the trace is printed and no palette is generated.
                Palette.from(CoverArtLoader.instance.loadCoverArt(song.getTitle(), this))
                        .generate(new PaletteColorListener(this));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public class PlaybackListener extends PlaybackCallback {
        @Override
        public void onSongChanged(int position) {
            // QueuePlayer reports a paused song as STATE_STOPPED and a loaded, not yet started
            // song as STATE_PAUSED. So on load, the first callback (before play) sets paused to
            // false, and the icon already shows pause. The next callback, from play, reads
            // STATE_PLAYING.
            paused = musicPlayer.getState() == PlaybackState.STATE_STOPPED;
            updateSong(musicPlayer.getCurrentSong());
            // Posted on this thread's handler to run 250 ms after this callback returns. A load
            // produces two song changes in a row (load, then play), so it posts two runnables.
            new Handler().postDelayed(new ForegroundServiceRunnable(PlayerActivity.this), 250);
        }

        @Override
        public void onProgress(int progress) {
            // Ticks come only while it plays, also after the MediaPlayer was started directly.
            paused = false;
            updateMiniPlayer();
        }

        @Override
        public void onStopped() {
            // At the queue's end the button shows play, and a tap plays the current song again.
            paused = true;
            updateMiniPlayer();
        }
    }
}
