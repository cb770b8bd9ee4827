/*
 * Runs the Albums tab through AppTestBase helpers that select tabs, pick sort menu items, click
 * rows and read a text column from a RecyclerView. The tests check the tiles and the count toast,
 * and that each sort reorders the tiles and the release order survives switching tabs. They also
 * check that an opened album plays its tracks with the album as the queue.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.lanrevik.freemusicplayerdawnmusicapp.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.ids.IdResources;

public class AlbumsTest extends AppTestBase {
    private RecyclerView grid() {
        return activity.findViewById(IdResources.recyclerViewAlbum);
    }

    @Test
    public void showsOneTilePerAlbumWithArtistAndCountAndTheSongCount() {
        selectTab(1);
        // The toast comes as the tab opens. Its 6 equals the sum of the bracketed counts below,
        // 2+2+1+1.
        assertEquals("6 songs", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Low Tide", "Paper Lanterns", "North Window", "Open Road"),
                column(grid(), IdResources.textViewAlbumName));
        assertEquals(Arrays.asList("The Quiet Harbors (2)", "Mira Holt (2)", "Mira Holt (1)", "Jonas Bell (1)"),
                column(grid(), IdResources.textViewAlbumArtist));
    }

    @Test
    public void eachSortReordersTheTilesAndIsRemembered() {
        selectTab(1);
        pickSort(activity.findViewById(IdResources.buttonListSortAlbums), R.id.item_title);
        assertEquals(Arrays.asList("Low Tide", "North Window", "Open Road", "Paper Lanterns"),
                column(grid(), IdResources.textViewAlbumName));
        pickSort(activity.findViewById(IdResources.buttonListSortAlbums), R.id.item_artist);
        assertEquals(Arrays.asList("Open Road", "North Window", "Paper Lanterns", "Low Tide"),
                column(grid(), IdResources.textViewAlbumName));
        // Release order is picked last and checked only after leaving and reopening the tab, so
        // the new albums screen must read the stored order. It matches the order shown when the
        // tab first opened.
        pickSort(activity.findViewById(IdResources.buttonListSortAlbums), R.id.item_release);
        selectTab(0);
        selectTab(1);
        assertEquals(Arrays.asList("Low Tide", "Paper Lanterns", "North Window", "Open Road"),
                column(grid(), IdResources.textViewAlbumName));
    }

    @Test
    public void aTileOpensItsTracksWhichPlayFromTheAlbum() {
        selectTab(1);
        clickRow(grid(), 1);
        RecyclerView tracks = activity.findViewById(IdResources.trackRecycler);
        assertEquals(Arrays.asList("Paper Lanterns", "Slow Morning"), column(tracks, IdResources.textViewTitleTrack));
        clickRow(tracks, 1);
        // Tapping row 1 plays that track's file path, with both album tracks as the queue rather
        // than the whole library.
        assertTrue(playing("/sdcard/Music/slow_morning.mp3"));
        assertEquals(2, player().getQueue().size());
        activity.findViewById(IdResources.buttonListPlayAll).performClick();
        idle();
        assertTrue(playing("/sdcard/Music/paper_lanterns.mp3"));
        // Shuffle keeps the queue at the album's two tracks and, as asserted, starts from index 0.
        activity.findViewById(IdResources.buttonListShuffle).performClick();
        idle();
        assertEquals(2, player().getQueue().size());
        assertEquals(0, player().getCurrentIndex());

        // Back pops the album's track screen, leaving the grid with its four tiles.
        activity.onBackPressed();
        idle();
        assertEquals(4, grid().getAdapter().getItemCount());
    }
}
