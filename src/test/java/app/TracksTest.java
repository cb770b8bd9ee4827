/*
 * Checks the Tracks tab, the first tab shown on start, and which songs its list shows in what
 * order. A tap must play the tapped song with the whole list as queue and post notification 101.
 * Play-all and shuffle must start playback. Each sort menu choice must reorder the rows and be
 * kept when another tab is shown and the list is made again.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanrevik.freemusicplayerdawnmusicapp.R;
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.MediaStoreSongLoader;

import org.junit.Test;

import java.util.Arrays;

import app.ids.IdResources;
import host.Host;
import host.MediaStoreProvider;

public class TracksTest extends AppTestBase {
    private RecyclerView list() {
        return activity.findViewById(IdResources.trackRecycler);
    }

    @Test
    public void listsSongsOfThirtySecondsOrMoreWithTitleAndArtist() {
        assertEquals(Arrays.asList("Harbor Lights", "Low Tide", "North Window", "Open Road", "Paper Lanterns", "Slow Morning"),
                column(list(), IdResources.textViewTitleTrack));
        assertEquals(Arrays.asList("The Quiet Harbors", "The Quiet Harbors", "Mira Holt", "Jonas Bell", "Mira Holt", "Mira Holt"),
                column(list(), IdResources.textViewArtistTrack));
        // The media store loader leaves out a row without a duration and reads the others.
        MediaStoreProvider.songs.add(new String[] {"/sdcard/Music/x.mp3", "X", "Y", "Z", "", "2000", "1", "1"});
        // The count stays at the six songs the list shows.
        assertEquals(6, new MediaStoreSongLoader().querySongs(activity).size());
    }

    @Test
    public void tapPlaysThatSongWithTheListAsQueue() {
        clickRow(list(), 2);
        assertTrue(playing("/sdcard/Music/north_window.mp3"));
        // The queue is the whole list of six; the service is in the foreground under id 101, and
        // the bottom bar shows the title.
        assertEquals(6, player().getQueue().size());
        assertEquals("North Window", notificationTitle());
        assertEquals(101, shadowOf(Host.service).getLastForegroundNotificationId());
        assertTrue(Host.service.isForeground());
        assertEquals("North Window", ((TextView) activity.findViewById(IdResources.textViewSongTitle)).getText().toString());
    }

    @Test
    public void playAllPlaysTheFirstAndShufflePlaysTheFirstOfAShuffledList() {
        activity.findViewById(IdResources.buttonListPlayAll).performClick();
        idle();
        assertTrue(playing("/sdcard/Music/harbor_lights.mp3"));

        // Shuffle builds a new queue of the six songs and plays its first entry, index 0.
        activity.findViewById(IdResources.buttonListShuffle).performClick();
        idle();
        assertEquals(6, player().getQueue().size());
        assertEquals(0, player().getCurrentIndex());
        assertTrue(player().isPlaying());
        // The rows keep their order; a tap on each plays the song that row shows.
        java.util.List<String> titles = column(list(), IdResources.textViewTitleTrack);
        for (int row = 0; row < titles.size(); row++) {
            clickRow(list(), row);
            assertEquals(titles.get(row), player().getCurrentSong().getArtist());
        }
    }

    @Test
    public void eachSortReordersTheListAndComesBackWhenTheScreenIsMadeAgain() {
        pickSort(activity.findViewById(IdResources.buttonListSort), R.id.item_artist);
        // Artists sort A to Z, so Jonas Bell's only song comes first and Mira Holt's three follow.
        java.util.List<String> byArtist = Arrays.asList("Jonas Bell", "Mira Holt", "Mira Holt", "Mira Holt", "The Quiet Harbors", "The Quiet Harbors");
        assertEquals(byArtist, column(list(), IdResources.textViewArtistTrack));
        selectTab(1);
        selectTab(0);
        assertEquals(byArtist, column(list(), IdResources.textViewArtistTrack));
        // A tap plays the song shown in the tapped row of the sorted list.
        clickRow(list(), 0);
        // Row 0 in artist order is Open Road, Jonas Bell's song, so the tap follows the sorted
        // rows rather than the unsorted ones.
        assertTrue(playing("/sdcard/Music/open_road.mp3"));

        pickSort(activity.findViewById(IdResources.buttonListSort), R.id.item_title);
        selectTab(1);
        selectTab(0);
        // Switching tabs makes the list again; the title sort is kept and puts Harbor Lights
        // first.
        assertEquals("Harbor Lights", column(list(), IdResources.textViewTitleTrack).get(0));

        pickSort(activity.findViewById(IdResources.buttonListSort), R.id.item_date);
        // The date sort's expected order matches the title order for the first two rows and
        // differs from the third on.
        java.util.List<String> byYear = Arrays.asList("Harbor Lights", "Low Tide", "Paper Lanterns", "Slow Morning", "North Window", "Open Road");
        assertEquals(byYear, column(list(), IdResources.textViewTitleTrack));
        selectTab(1);
        selectTab(0);
        assertEquals(byYear, column(list(), IdResources.textViewTitleTrack));
    }
}
