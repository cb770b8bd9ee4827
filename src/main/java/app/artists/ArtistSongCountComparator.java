/*
 * Orders artists by total songs across all their albums. Each comparison re-sums both artists'
 * counts.
 */
package app.artists;

import java.util.Comparator;

import app.model.Artist;
import kotlin.comparisons.ComparisonsKt;

public final class ArtistSongCountComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((Artist) t).getSongCount()), Integer.valueOf(((Artist) t2).getSongCount()));
    }
}
