/*
 * Loads songs, groups them into albums, then groups those albums into artists. An album joins the
 * artist whose first album's first song has an id equal to the album's getId(); otherwise a new
 * artist is appended. Within each artist, albums keep the year order from AlbumGrouper.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.utils.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.model.Album;
import app.model.Artist;
import app.model.Song;

/**
 * Groups albums into artists
 */
public final class ArtistGrouper {
    public static final ArtistGrouper instance = new ArtistGrouper();

    public final List<Artist> loadArtists(Context context) {
        List<Song> songs = SongLoader.instance.loadSongs(context);
        List<Album> albums = AlbumGrouper.instance.groupIntoAlbums(songs);
        return this.groupByArtist(albums);
    }

    private final List<Artist> groupByArtist(List<Album> albums) {
        List<Artist> artists = new ArrayList<>();
        if (albums != null) {
            Iterator<Album> iterator = albums.iterator();

            while(iterator.hasNext()) {
                Album album = iterator.next();
                Artist artist = this.findArtist(artists, album.getId());
                artist.getAlbums().add(album);
            }
        }

        return artists;
    }

    /**
     * Scans artists in order and returns the first match; an artist with no albums, or whose first
     * album has no songs, is skipped rather than indexed. On no match the new empty artist is
     * added to the list before it is returned, and the caller fills it.
     */
    private final Artist findArtist(List<Artist> artists, int artistId) {
        Iterator<Artist> iterator = artists.iterator();

        Artist artist;
        do {
            if (!iterator.hasNext()) {
                artist = new Artist();
                artists.add(artist);
                return artist;
            }

            artist = iterator.next();
        } while(artist.getAlbums().isEmpty() || artist.getAlbums().get(0).getSongs().isEmpty() || artist.getAlbums().get(0).getSongs().get(0).getId() != artistId);

        return artist;
    }

    private ArtistGrouper() {
    }
}
