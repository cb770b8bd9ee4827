/*
 * Checks the time formatter's output directly, and the player's states and queue ends through the
 * service's player.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.session.PlaybackState;

import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.TimeFormatter;

import org.junit.Test;

import app.ids.IdResources;

public class RulesTest extends AppTestBase {
    @Test
    public void durationsShowHoursOnlyWhenThereAreAny() {
        // 3725000 ms is 3725 s, or 1 h 2 min 5 s, written 1:02:05; under an hour only minutes and
        // seconds show, with the minutes unpadded.
        assertEquals("1:02:05", TimeFormatter.instance.formatDuration(3725000));
        assertEquals("1:05", TimeFormatter.instance.formatDuration(65000));
        assertEquals("0:05", TimeFormatter.instance.formatDuration(5000));
        assertEquals("10:00", TimeFormatter.instance.formatDuration(600000));
        // Only the part below the thousands is kept, so 2005 gives 5.
        assertEquals(5, TimeFormatter.instance.trackNumber(2005));
    }

    @Test
    public void playerStatesAndTheQueueEnds() {
        assertEquals(PlaybackState.STATE_STOPPED, player().getState());
        clickRow(activity.findViewById(IdResources.trackRecycler), 5);
        assertEquals(PlaybackState.STATE_PLAYING, player().getState());
        player().pause();
        // Pause and stop are both expected to report STATE_STOPPED, and after stop the position is
        // 0.
        assertEquals(PlaybackState.STATE_STOPPED, player().getState());
        player().stop();
        assertEquals(PlaybackState.STATE_STOPPED, player().getState());
        idle();
        assertEquals(0, player().getMediaPlayer().getCurrentPosition());
        // Next at the last song and previous at the first keep the song.
        player().skipToNext();
        // Row 5 is the last of six, so next keeps index 5; playing index 0 and then going previous
        // keeps 0, and playback goes on.
        assertEquals(5, player().getCurrentIndex());
        player().playQueue(player().getQueue().get(0), player().getQueue());
        player().skipToPrevious();
        assertEquals(0, player().getCurrentIndex());
        assertTrue(player().isPlaying());
    }
}
