/*
 * Album-field ordering used by the song sort menu. Song's default empty album string sorts before
 * any non-empty name.
 */
package app.artists;

import java.util.Comparator;

import app.model.Song;
import kotlin.comparisons.ComparisonsKt;

public final class SongAlbumSortComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Song) t).getAlbum(), ((Song) t2).getAlbum());
    }
}
