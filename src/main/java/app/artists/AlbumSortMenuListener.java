/*
 * Handles the album sort popup. The chosen item picks a comparator and saves a sort key in the
 * owner's preferences. The owner's album list is then replaced by a sorted copy, and the adapter
 * gets a copy too. Albums are read and written through the fragment's static accessors, so each
 * sort starts from whatever order the previous one left.
 */
package app.artists;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.lanrevik.freemusicplayerdawnmusicapp.R;
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.SortPreferences;

import java.util.List;

import app.adapter.ItemAdapter;
import app.model.Album;
import kotlin.collections.CollectionsKt;

final class AlbumSortMenuListener implements PopupMenu.OnMenuItemClickListener {
    final AlbumsFragment owner;

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {

        // A null menu item leaves id null, which matches no branch. Nothing changes, but the click
        // is still reported as handled.
        Integer id = null;
        if (menuItem != null) {
            id = menuItem.getItemId();
        }
        if ((id == null || id != R.id.item_artist)) {
            if ((id == null || id != R.id.item_release)) {
                if ((id != null && id == R.id.item_title)) {
                    SortPreferences prefs = AlbumsFragment.getSortPreferences(owner);
                    // A missing preferences object only skips saving the key; the on-screen sort
                    // still happens.
                    if (prefs != null) {
                        prefs.setSortOrder("title");
                    }
                    // sortedWith returns a new list and is stable, so albums with equal keys keep
                    // their previous relative order.
                    List<Album> albums = CollectionsKt.sortedWith(AlbumsFragment.getAlbums(owner),
                            new AlbumArtSortComparator<Album>());
                    ItemAdapter adapter = owner.getAlbumAdapter();
                    if (adapter != null) {
                        // The adapter and the fragment each get their own mutable copy, so later
                        // edits to one list do not reorder the other.
                        adapter.setItems(CollectionsKt.toMutableList(albums));
                    }
                    AlbumsFragment.setAlbums(owner, CollectionsKt.toMutableList(albums));
                }
            } else {
                SortPreferences prefs = AlbumsFragment.getSortPreferences(owner);
                if (prefs != null) {
                    prefs.setSortOrder("year");
                }
                List<Album> albums = CollectionsKt.sortedWith(AlbumsFragment.getAlbums(owner),
                        new AlbumYearSortComparator<Album>());
                ItemAdapter adapter = owner.getAlbumAdapter();
                if (adapter != null) {
                    adapter.setItems(CollectionsKt.toMutableList(albums));
                }
                AlbumsFragment.setAlbums(owner, CollectionsKt.toMutableList(albums));
            }
        } else {
            SortPreferences prefs = AlbumsFragment.getSortPreferences(owner);
            if (prefs != null) {
                prefs.setSortOrder("artist");
            }
            List<Album> albums = CollectionsKt.sortedWith(AlbumsFragment.getAlbums(owner),
                    new AlbumNameSortComparator<Album>());
            ItemAdapter adapter = owner.getAlbumAdapter();
            if (adapter != null) {
                adapter.setItems(CollectionsKt.toMutableList(albums));
            }
            AlbumsFragment.setAlbums(owner, CollectionsKt.toMutableList(albums));
        }
        return true;
    }

    AlbumSortMenuListener(AlbumsFragment owner) {
        this.owner = owner;
    }
}
