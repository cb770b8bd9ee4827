/*
 * Drives the now-playing screen, opened by playing a song from the Tracks tab and clicking the
 * bottom bar's title. It checks the title, artist, duration and cover shown. It checks that the
 * play, next and previous buttons stay in step with the bottom bar's play button. It also covers
 * the queue shown by the playlist button, and the seek bar that follows playback and seeks on a
 * drag. The main looper is idled after each action that posts work, so views and the player are
 * read after that work has run.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanrevik.freemusicplayerdawnmusicapp.R;

import org.junit.Test;

import java.time.Duration;

import app.ids.IdResources;

public class InfoTest extends AppTestBase {
    /**
     * Reads a TextView's text by id; the cast fails if the id names another kind of view.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Plays the third song of the Tracks tab and opens the now-playing screen from the bottom bar. */
    private void openNowPlaying() {
        clickRow(activity.findViewById(IdResources.trackRecycler), 2);
        activity.findViewById(IdResources.textViewSongTitle).performClick();
        idle();
    }

    @Test
    public void showsTheCurrentSongWithCoverAndTintedControls() {
        openNowPlaying();
        // Row 2 of the unsorted tracks is North Window by Mira Holt; 4:03 is its length of 243000
        // ms, which is 243 seconds.
        assertEquals("North Window", text(IdResources.textViewInfoTitle));
        assertEquals("Mira Holt", text(IdResources.textViewInfoArtist));
        assertEquals("4:03", text(IdResources.textViewDuration));
        assertTrue(((ImageView) activity.findViewById(IdResources.imageViewInfo)).getDrawable() instanceof BitmapDrawable);
        // A colour filter on the next button and a non-zero accent colour show that the cover's
        // palette reached the controls.
        assertNotNull(((ImageButton) activity.findViewById(IdResources.buttonInfoNext)).getColorFilter());
        assertTrue(activity.getAccentColor() != 0);

        // Made again, as on a rotation, before the service is bound again: the song plays on.
        activity.recreate();
        idle();
        assertTrue(playing("/sdcard/Music/north_window.mp3"));
    }

    /** The now-playing button and the bottom bar's button both show the drawable. */
    private void assertPlayButtons(int drawable) {
        for (int id : new int[] {IdResources.buttonInfoPlay, IdResources.buttonPlay}) {
            // getCreatedFromResId tells which drawable resource each button now shows.
            assertEquals(drawable, shadowOf(((ImageButton) activity.findViewById(id)).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void playPauseNextAndPrevious() {
        openNowPlaying();
        activity.findViewById(IdResources.buttonInfoPlay).performClick();
        // Pausing from the now-playing screen also turns the bottom bar's button to play, and that
        // button then resumes the same file.
        assertTrue(!player().isPlaying());
        assertPlayButtons(R.drawable.play_icon);
        activity.findViewById(IdResources.buttonPlay).performClick();
        assertTrue(playing("/sdcard/Music/north_window.mp3"));
        assertPlayButtons(R.drawable.pause);
        activity.findViewById(IdResources.buttonInfoNext).performClick();
        idle();
        // Next from North Window (index 2) plays index 3, Open Road, and the seek bar moves to the
        // new song's position within 100 ms.
        assertTrue(playing("/sdcard/Music/open_road.mp3"));
        assertEquals("Open Road", text(IdResources.textViewInfoTitle));
        assertEquals(player().getMediaPlayer().getCurrentPosition(),
                ((SeekBar) activity.findViewById(IdResources.seekBarInfo)).getProgress(), 100);
        activity.findViewById(IdResources.buttonInfoPrev).performClick();
        activity.findViewById(IdResources.buttonInfoPrev).performClick();
        idle();
        // Two previous clicks from index 3 go back to index 1, Low Tide.
        assertTrue(playing("/sdcard/Music/low_tide.mp3"));
    }

    @Test
    public void playlistShowsTheQueueAtTheCurrentSongAndBackHidesIt() {
        openNowPlaying();
        activity.findViewById(IdResources.buttonInfoPlaylist).performClick();
        idle();
        RecyclerView queue = activity.findViewById(IdResources.recyclerViewCurrent);
        assertEquals(View.VISIBLE, queue.getVisibility());
        assertEquals(View.GONE, activity.findViewById(IdResources.constraintLayout2).getVisibility());
        assertEquals(6, queue.getAdapter().getItemCount());
        // The queue replaces constraintLayout2 and opens scrolled to the current song, so index 2
        // is the first row shown.
        assertEquals(2, ((LinearLayoutManager) queue.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("North Window", ((TextView) queue.findViewHolderForAdapterPosition(2).itemView
                .findViewById(IdResources.textViewTitleCurrent)).getText().toString());
        clickRow(queue, 4);
        // Row 4 of the queue, Paper Lanterns, plays.
        assertTrue(playing("/sdcard/Music/paper_lanterns.mp3"));

        activity.onBackPressed();
        idle();
        // Back hides the queue and brings constraintLayout2 back instead of leaving the screen.
        assertEquals(View.GONE, queue.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(IdResources.constraintLayout2).getVisibility());
    }

    @Test
    public void seekBarFollowsPlaybackAndADragSeeks() {
        openNowPlaying();
        SeekBar seekBar = activity.findViewById(IdResources.seekBarInfo);
        assertEquals(player().getMediaPlayer().getCurrentPosition(), seekBar.getProgress(), 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Five seconds of playback put the bar near 5000 ms out of a 243000 ms maximum.
        assertEquals(243000, seekBar.getMax());
        assertTrue(seekBar.getProgress() >= 4000 && seekBar.getProgress() <= 6000);

        // A drag: the listener hears the start, the user's progress, then the end.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        listener.onProgressChanged(seekBar, 120000, true);
        // During a drag the progress text follows the bar, so 120000 ms shows as 2:00; the player
        // seeks only once tracking stops.
        assertEquals("2:00", text(IdResources.textViewProgress));
        listener.onStopTrackingTouch(seekBar);
        idle();
        assertTrue(player().getMediaPlayer().getCurrentPosition() >= 120000);

        // Playback moves the bar on; a touch without a drag seeks to where the bar is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        listener.onStartTrackingTouch(seekBar);
        listener.onStopTrackingTouch(seekBar);
        idle();
        // After the seek to 120000 and five more seconds, the bar sits near 125000, so a touch
        // without a drag seeks there, to at least 124000.
        assertTrue(player().getMediaPlayer().getCurrentPosition() >= 124000);
    }
}
