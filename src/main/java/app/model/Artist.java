/*
 * Groups albums under an artist, whose name and song count are derived from those albums.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Artist implements Serializable {
    private final List<Album> albums;

    private final Album getFirstAlbum() {
        // With no albums this returns a new Album that has no songs.
        return this.albums.isEmpty() ? new Album() : this.albums.get(0);
    }

    public final List<Album> getAlbums() {
        return this.albums;
    }

    public final String getFirstAlbumName() {
        return getFirstAlbum().getAlbumName();
    }

    public final int getSongCount() {
        Iterator<Album> it = this.albums.iterator();
        int count = 0;
        // Sums each album's size. For albums of 3 and 5 songs the result is 8.
        while (it.hasNext()) {
            count += it.next().getSongCount();
        }
        return count;
    }

    public Artist() {
        this.albums = new ArrayList<Album>();
    }
}
