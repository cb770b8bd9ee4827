package app.playback;

import android.media.MediaPlayer;

import app.model.Song;
import com.player.app.service.media.PlaybackCallback;

import java.util.List;

/**
 * Playback controller interface; SeekBarListener passes the seek bar's progress at the end of a
 * touch to seekTo.
 */
public interface MusicPlayer {
    void playQueue(Song song, List<Song> queue);
    void setPlaybackListener(PlaybackCallback callback);
    void setLooping(boolean loop);
    boolean isPrepared();
    Song getCurrentSong();
    int getCurrentIndex();
    List<Song> getQueue();
    void play();
    void pause();
    void stop();
    int getState();
    void skipToNext();
    void skipToPrevious();
    void playPause();
    MediaPlayer getMediaPlayer();
    boolean isPlaying();
    void seekTo(int position);
}
