package app.playback;

import android.media.MediaPlayer;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;

import com.player.app.service.media.PlaybackCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.model.Song;

/**
 * The service's player: plays a queue of songs with MediaPlayer, one file path (Song.getTitle())
 * at a time, and tells every registered callback of each loaded, started or paused song, of the
 * position while playing, and of the end of the queue. A paused song reports STATE_STOPPED, and
 * STATE_PAUSED is a loaded song not yet started.
 */
public final class QueuePlayer implements MusicPlayer, MediaPlayer.OnCompletionListener {
    private static final long TICK_MS = 1000;
    private final List<PlaybackCallback> callbacks = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<Song> queue = new ArrayList<>();
    private int index = -1;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private boolean stopped = true;
    private boolean looping;

    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                int position = mediaPlayer.getCurrentPosition();
                for (PlaybackCallback callback : new ArrayList<>(callbacks)) {
                    callback.onProgress(position);
                }
            }
            handler.postDelayed(this, TICK_MS);
        }
    };

    @Override
    public void playQueue(Song song, List<Song> queue) {
        this.queue = new ArrayList<>(queue);
        load(this.queue.indexOf(song));
    }

    /**
     * Prepares the song at the index, tells the callbacks while it is ready but not yet playing,
     * then plays it unless one of them already did.
     */
    private void load(int index) {
        release();
        this.index = index;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setLooping(looping);
        try {
            mediaPlayer.setDataSource(queue.get(index).getTitle());
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        prepared = true;
        stopped = false;
        handler.postDelayed(ticker, TICK_MS);
        tellSongChanged();
        play();
    }

    /**
     * Newest first, so the screen opened last hears of the new song before any screen has
     * started it.
     */
    private void tellSongChanged() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            callbacks.get(i).onSongChanged(index);
        }
    }

    private void release() {
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (index + 1 < queue.size()) {
            load(index + 1);
        } else {
            stopped = true;
            for (PlaybackCallback callback : new ArrayList<>(callbacks)) {
                callback.onStopped();
            }
        }
    }

    @Override
    public void setPlaybackListener(PlaybackCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void setLooping(boolean loop) {
        looping = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    @Override
    public boolean isPrepared() {
        return prepared;
    }

    @Override
    public Song getCurrentSong() {
        return index >= 0 && index < queue.size() ? queue.get(index) : null;
    }

    @Override
    public int getCurrentIndex() {
        return index;
    }

    @Override
    public List<Song> getQueue() {
        return queue;
    }

    @Override
    public void play() {
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            stopped = false;
            tellSongChanged();
        }
    }

    @Override
    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            stopped = true;
            tellSongChanged();
        }
    }

    /**
     * Stops at the start of the current song, which stays loaded so that play or the
     * MediaPlayer's own start plays it again from the beginning.
     */
    @Override
    public void stop() {
        if (prepared) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            mediaPlayer.seekTo(0);
            stopped = true;
        }
    }

    @Override
    public void playPause() {
        if (isPlaying()) {
            pause();
        } else {
            play();
        }
    }

    @Override
    public int getState() {
        if (isPlaying()) {
            return PlaybackState.STATE_PLAYING;
        }
        return stopped ? PlaybackState.STATE_STOPPED : PlaybackState.STATE_PAUSED;
    }

    @Override
    public void skipToNext() {
        if (index + 1 < queue.size()) {
            load(index + 1);
        }
    }

    @Override
    public void skipToPrevious() {
        if (index > 0) {
            load(index - 1);
        }
    }

    @Override
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(int position) {
        if (prepared) {
            mediaPlayer.seekTo(position);
        }
    }
}
