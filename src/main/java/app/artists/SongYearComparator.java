/*
 * Orders songs by year, ascending. Songs whose year was never set keep 0 and sort before all real
 * years.
 */
package app.artists;

import java.util.Comparator;

import app.model.Song;
import kotlin.comparisons.ComparisonsKt;

public final class SongYearComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Integer.valueOf(((Song) t).getYear()), Integer.valueOf(((Song) t2).getYear()));
    }
}
