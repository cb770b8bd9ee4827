/*
 * Groups songs into an album whose id, name, cover path and year all come from its first song.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Album implements Serializable {
    private final List<Song> songs;

    /**
     * Every getter that calls this requires a non-empty songs list; on an empty list get(0) throws
     * IndexOutOfBoundsException.
     */
    private final Song getFirstSong() {
        return this.songs.get(0);
    }

    public final int getId() {
        return getFirstSong().getId();
    }

    public final String getAlbumName() {
        return getFirstSong().getAlbum();
    }

    public final String getArtist() {
        return getFirstSong().getAlbum();
    }

    public final int getSongCount() {
        return this.songs.size();
    }

    public final List<Song> getSongs() {
        return this.songs;
    }

    public final String getAlbumArtPath() {
        // A null cover path throws instead of returning null. Song's default empty string passes
        // through unchanged.
        String albumArtPath = getFirstSong().getAlbumArtPath();
        if (albumArtPath == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return albumArtPath;
    }

    public final int getYear() {
        return getFirstSong().getYear();
    }

    public Album() {
        this.songs = new ArrayList<Song>();
    }
}
