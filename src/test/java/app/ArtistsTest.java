/*
 * Checks the Artists tab (tab 2), whose rows show each artist's name with track and album counts.
 * Its sort menu reorders the rows, and the choice holds across tab switches. A tapped artist opens
 * a screen with tracks and albums pages, whose rows play a song or open an album. Each test starts
 * from the app freshly started on the sample songs.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lanrevik.freemusicplayerdawnmusicapp.R;

import org.junit.Test;

import java.util.Arrays;

import app.ids.IdResources;

public class ArtistsTest extends AppTestBase {
    private RecyclerView list() {
        return activity.findViewById(IdResources.artistrecycler);
    }

    @Test
    public void listsArtistsWithTrackAndAlbumCountsAndSortsRemembered() {
        selectTab(2);
        assertEquals(Arrays.asList("The Quiet Harbors", "Mira Holt", "Jonas Bell"), column(list(), IdResources.textViewArtistName));
        // The counts use singular words for one, so Jonas Bell's single song reads "1 Track | 1
        // Album" while Mira Holt's reads "3 Tracks | 2 Albums".
        assertEquals(Arrays.asList("2 Tracks | 1 Album", "3 Tracks | 2 Albums", "1 Track | 1 Album"),
                column(list(), IdResources.textViewArtistInfo));
        pickSort(activity.findViewById(IdResources.buttonListSortArtists), R.id.sortArtistsByName);
        assertEquals(Arrays.asList("Jonas Bell", "Mira Holt", "The Quiet Harbors"), column(list(), IdResources.textViewArtistName));
        // The artists' sort keys never reach the tracks screen, which would then stay empty.
        selectTab(0);
        assertEquals(6, ((RecyclerView) activity.findViewById(IdResources.trackRecycler)).getAdapter().getItemCount());
        selectTab(2);
        // Sorting by song count orders the artists by 3, 2 and 1 tracks (Mira Holt, The Quiet
        // Harbors, Jonas Bell); leaving for tab 0 and coming back checks that the order is kept
        // when the list is shown again.
        pickSort(activity.findViewById(IdResources.buttonListSortArtists), R.id.sortArtistssByNumberOfSongs);
        selectTab(0);
        selectTab(2);
        assertEquals(Arrays.asList("Mira Holt", "The Quiet Harbors", "Jonas Bell"), column(list(), IdResources.textViewArtistName));
    }

    @Test
    public void anArtistOpensTabsOfItsTracksAndAlbums() {
        selectTab(2);
        // Row 1 of the unsorted list is Mira Holt, so the tab titles carry her 3 tracks and 2
        // albums.
        clickRow(list(), 1);
        TabLayout tabs = activity.findViewById(IdResources.tabLayoutArtist);
        assertEquals("Tracks (3)", tabs.getTabAt(0).getText().toString());
        assertEquals("Albums (2)", tabs.getTabAt(1).getText().toString());
        RecyclerView tracks = activity.findViewById(IdResources.trackRecycler);
        assertEquals(Arrays.asList("Paper Lanterns", "Slow Morning", "North Window"), column(tracks, IdResources.textViewTitleTrack));
        // Row 2 of her tracks is North Window, and the tap plays its file.
        clickRow(tracks, 2);
        assertTrue(playing("/sdcard/Music/north_window.mp3"));

        ViewPager pager = activity.findViewById(IdResources.viewPagerArtist);
        // The second page of the artist's pager holds the albums list; idling lets the page change
        // and layout finish before the rows are read.
        pager.setCurrentItem(1);
        idle();
        RecyclerView albums = activity.findViewById(IdResources.recyclerViewAlbum);
        assertEquals(Arrays.asList("Paper Lanterns", "North Window"), column(albums, IdResources.textViewArtistTrack));
        // Album row 1 is North Window, whose track list holds one song.
        clickRow(albums, 1);
        assertEquals(Arrays.asList("North Window"), column(activity.findViewById(IdResources.trackRecycler), IdResources.textViewTitleTrack));

        // The first back leaves the album and the second leaves the artist screen, so the artists
        // list shows again.
        activity.onBackPressed();
        idle();
        activity.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, list().getVisibility());
        // Another artist's screen shows that artist's songs, not the last one's.
        clickRow(list(), 0);
        assertEquals(Arrays.asList("Harbor Lights", "Low Tide"),
                column(activity.findViewById(IdResources.trackRecycler), IdResources.textViewTitleTrack));
    }
}
