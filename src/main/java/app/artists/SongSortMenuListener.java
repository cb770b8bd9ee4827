/*
 * Applies a choice from the tracks screen's sort popup. Each recognised item saves a sort key in
 * the fragment's preferences and sorts a copy of the fragment's tracks with the matching
 * comparator. The result is installed in both the adapter and the fragment. Any other item changes
 * nothing, yet the click is still reported as handled.
 */
package app.artists;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.lanrevik.freemusicplayerdawnmusicapp.R;
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.SortPreferences;

import java.util.List;

import app.adapter.ItemAdapter;
import app.model.Song;
import kotlin.collections.CollectionsKt;

public final class SongSortMenuListener implements PopupMenu.OnMenuItemClickListener {

    final TracksFragment owner;

    SongSortMenuListener(TracksFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        Integer id = null;
        // A null item leaves id null. Each test checks for null first, so unboxing never throws.
        if (menuItem != null) {
            id = menuItem.getItemId();
        }
        if (id == null ||
                id != R.id.item_artist) {
            if (id == null ||
                    id != R.id.item_date) {
                if (id != null &&
                        id == R.id.item_title) {
                    SortPreferences preferences = TracksFragment.getSortPreferences(owner);
                    if (preferences != null) {
                        // A null preferences object only skips saving the key; sorting still runs.
                        preferences.setSortOrder("title");
                    }
                    // The stable sort keeps songs with equal keys in their previous order, so
                    // repeated sorts build on one another.
                    List<Song> tracks = CollectionsKt.sortedWith(TracksFragment.getTracks(owner),
                            new SongArtistSortComparator<Song>());
                    ItemAdapter adapter = TracksFragment.getTrackAdapter(owner);
                    if (adapter != null) {
                        // The adapter and the fragment get separate mutable copies, so a change to
                        // one list does not show up in the other.
                        adapter.setItems(CollectionsKt.toMutableList(tracks));
                    }
                    // When there is no adapter, only the fragment's stored list is updated.
                    TracksFragment.setTracks(owner, CollectionsKt.toMutableList(tracks));
                }
            } else {
                SortPreferences preferences = TracksFragment.getSortPreferences(owner);
                if (preferences != null) {
                    preferences.setSortOrder("year");
                }
                List<Song> tracks = CollectionsKt.sortedWith(TracksFragment.getTracks(owner),
                        new SongYearSortComparator<Song>());
                ItemAdapter adapter = TracksFragment.getTrackAdapter(owner);
                if (adapter != null) {
                    adapter.setItems(CollectionsKt.toMutableList(tracks));
                }
                TracksFragment.setTracks(owner, CollectionsKt.toMutableList(tracks));
            }
        } else {
            SortPreferences preferences = TracksFragment.getSortPreferences(owner);
            if (preferences != null) {
                preferences.setSortOrder("artist");
            }
            List<Song> tracks = CollectionsKt.sortedWith(TracksFragment.getTracks(owner),
                    new SongAlbumSortComparator<Song>());
            ItemAdapter adapter = TracksFragment.getTrackAdapter(owner);
            if (adapter != null) {
                adapter.setItems(CollectionsKt.toMutableList(tracks));
            }
            TracksFragment.setTracks(owner, CollectionsKt.toMutableList(tracks));
        }
        return true;
    }
}
