/*
 * Year ordering used by the album sort menu. For 1999 against 2005 it returns a negative value, so
 * 1999 comes first.
 */
package app.artists;

import java.util.Comparator;

import app.model.Album;
import kotlin.comparisons.ComparisonsKt;

public final class AlbumYearSortComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((Album) t).getYear()), Integer.valueOf(((Album) t2).getYear()));
    }
}
