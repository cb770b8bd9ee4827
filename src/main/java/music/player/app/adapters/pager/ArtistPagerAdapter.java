/*
 * Creates the artist screen's pages on demand. Page 0 is an AlbumTracksFragment given the songs
 * JSON, and every other position is an AlbumFragment given the albums JSON. Each fragment gets a
 * new Bundle with its string under its own key.
 */
package music.player.app.adapters.pager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import app.artists.AlbumFragment;
import app.artists.AlbumTracksFragment;

/**
 * The two pages of an artist's screen, in the order of its tabs: the artist's tracks, then the
 * artist's albums.
 */
public final class ArtistPagerAdapter extends FragmentPagerAdapter {
    private final String songsJson;
    private final String albumsJson;

    public ArtistPagerAdapter(FragmentManager fragmentManager, String songsJson, String albumsJson) {
        super(fragmentManager);
        this.songsJson = songsJson;
        this.albumsJson = albumsJson;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        Bundle arguments = new Bundle();
        // Any position other than 0 yields the albums page; getCount limits positions to 0 and 1.
        if (position == 0) {
            fragment = new AlbumTracksFragment();
            // The key must match the one AlbumTracksFragment reads in onCreateView. With another
            // key, Gson gets null and the track list is null.
            arguments.putString("album.bundle", songsJson);
        } else {
            fragment = new AlbumFragment();
            arguments.putString("albums.bundle", albumsJson);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
