/*
 * Builds albums from a song list by matching each song's album art path against the first song of
 * every album built so far, creating an album on the first miss. Matching is a linear scan, so
 * grouping n songs into k albums costs about n times k comparisons. The albums are then sorted by
 * year with AlbumOrderComparator.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.utils.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.Album;
import app.model.Song;

/**
 * Groups songs into albums
 */
public final class AlbumGrouper {
    public static final AlbumGrouper instance = new AlbumGrouper();

    private final void sortAlbums(List<Album> albums) {
        Collections.sort(albums, AlbumOrderComparator.instance);
    }

    public final List<Album> groupIntoAlbums(List<Song> songs) {
        List<Album> albums = new ArrayList<>();
        if (songs != null) {
            for (Song song : songs) {
                String albumName = song.getAlbumArtPath();
                // A null path throws NullPointerException, so every grouped song needs one.
                if (albumName == null) {
                    throw new NullPointerException();
                }
                findAlbum(albums, albumName).getSongs().add(song);
            }
        }

        if (albums.size() > 1) {
            sortAlbums(albums);
        }

        return albums;
    }

    // Returns the album whose first song has the given album name, adding a new album if none matches
    private final Album findAlbum(List<Album> albums, String albumName) {
        for (Album album : albums) {
            // An album is empty only between its creation and the add in groupIntoAlbums, so this
            // check guards get(0).
            if (!album.getSongs().isEmpty()) {
                String name = album.getSongs().get(0).getAlbumArtPath();
                if (name == null ? albumName == null : name.equals(albumName)) {
                    return album;
                }
            }
        }

        Album album = new Album();
        albums.add(album);
        return album;
    }

    private AlbumGrouper() {
    }
}
