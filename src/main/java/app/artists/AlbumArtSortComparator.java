/*
 * Uses the same cover-path ordering as AlbumArtComparator. "B/x.jpg" sorts before "a/x.jpg"
 * because uppercase letters compare lower. AlbumSortMenuListener sorts with it.
 */
package app.artists;

import java.util.Comparator;

import app.model.Album;
import kotlin.comparisons.ComparisonsKt;

public final class AlbumArtSortComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Album) t).getAlbumArtPath(), ((Album) t2).getAlbumArtPath());
    }
}
