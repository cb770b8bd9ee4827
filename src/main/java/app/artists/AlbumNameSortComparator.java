/*
 * Album-name ordering built on compareValues. An album with no songs throws when its name is read,
 * before any comparison happens.
 */
package app.artists;

import java.util.Comparator;

import app.model.Album;
import kotlin.comparisons.ComparisonsKt;

public final class AlbumNameSortComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(((Album) t).getAlbumName(),
                ((Album) t2).getAlbumName());
    }
}
