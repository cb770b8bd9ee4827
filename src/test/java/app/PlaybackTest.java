/*
 * Follows the service's player past the end of songs. A listener set on the player records song
 * changes, the first progress report and the stop. Meanwhile the notification, foreground state
 * and bottom-bar button are checked as the queue moves on and then runs out. A second test pauses
 * and resumes with the bottom bar's button.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;

import com.lanrevik.freemusicplayerdawnmusicapp.R;

import com.player.app.service.media.PlaybackCallback;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ids.IdResources;
import host.Host;

public class PlaybackTest extends AppTestBase {
    private RecyclerView list() {
        return activity.findViewById(IdResources.trackRecycler);
    }

    @Test
    public void movesOnAtTheEndOfASongAndLeavesTheForegroundKeepingTheNotificationAtTheEnd() {
        List<String> heard = new ArrayList<>();
        player().setPlaybackListener(new PlaybackCallback() {
            @Override
            public void onSongChanged(int position) {
                heard.add("song " + position);
            }

            @Override
            public void onProgress(int progress) {
                // Progress arrives many times while the looper runs, so it is recorded only once
                // to keep the expected list short.
                if (!heard.contains("progress")) {
                    heard.add("progress");
                }
            }

            @Override
            public void onStopped() {
                heard.add("stopped");
            }
        });
        clickRow(list(), 4);
        assertTrue(playing("/sdcard/Music/paper_lanterns.mp3"));
        // Running the looper long enough for Paper Lanterns (row 4) to end moves on to row 5, Slow
        // Morning, and the notification title follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(214000));
        assertTrue(playing("/sdcard/Music/slow_morning.mp3"));
        assertEquals("Slow Morning", notificationTitle());
        assertTrue(Host.service.isForeground());

        // Slow Morning is the last row, so its end stops the player; the service leaves the
        // foreground but keeps the notification and its title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(188000));
        assertFalse(player().isPlaying());
        assertEquals(List.of("song 4", "progress", "song 5", "stopped"), heard);
        assertTrue(shadowOf(Host.service).isForegroundStopped());
        assertFalse(Host.service.isForeground());
        assertEquals("Slow Morning", notificationTitle());

        // The bottom bar shows play, and its button plays the current song again.
        ImageButton button = activity.findViewById(IdResources.buttonPlay);
        assertEquals(R.drawable.play_icon, shadowOf(button.getDrawable()).getCreatedFromResId());
        // After the queue has ended, the play button starts the current song again and shows
        // pause.
        button.performClick();
        assertTrue(playing("/sdcard/Music/slow_morning.mp3"));
        assertEquals(R.drawable.pause, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void bottomBarButtonPausesAndResumes() {
        // Row 1 is Low Tide; the two clicks pause it and then resume it.
        clickRow(list(), 1);
        activity.findViewById(IdResources.buttonPlay).performClick();
        assertFalse(player().isPlaying());
        activity.findViewById(IdResources.buttonPlay).performClick();
        assertTrue(playing("/sdcard/Music/low_tide.mp3"));
    }
}
