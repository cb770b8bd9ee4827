/*
 * Artist ordering used by the song sort menu. "Zed" sorts before "abba" because the comparison is
 * case-sensitive.
 */
package app.artists;

import java.util.Comparator;

import app.model.Song;
import kotlin.comparisons.ComparisonsKt;

public final class SongArtistSortComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Song) t).getArtist(), ((Song) t2).getArtist());
    }
}
