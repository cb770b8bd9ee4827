/*
 * Orders artists by their first album's name, not by any artist field. The comparison is
 * case-sensitive.
 */
package app.artists;

import java.util.Comparator;

import app.model.Artist;
import kotlin.comparisons.ComparisonsKt;

public final class ArtistNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Artist) t).getFirstAlbumName(), ((Artist) t2).getFirstAlbumName());
    }
}
