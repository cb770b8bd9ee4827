package com.lanrevik.freemusicplayerdawnmusicapp.utils.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the chosen sort orders. The tracks and albums screens share one order; the artists
 * screen keeps its own key, whose values the other screens do not know. An unset order reads "".
 */
public final class SortPreferences {
    private static final String SORT_BY = "sort_by";
    private static final String ARTIST_SORT_KEY = "artist_sort_key";
    private final SharedPreferences preferences;

    public SortPreferences(Context context) {
        this.preferences = context.getSharedPreferences("sort_preferences", Context.MODE_PRIVATE);
    }

    public final void setSortOrder(String sortBy) {
        preferences.edit().putString(SORT_BY, sortBy).apply();
    }

    public final String getSortBy() {
        return preferences.getString(SORT_BY, "");
    }

    public final String getAlbumSortBy() {
        return getSortBy();
    }

    public final void saveSortKey(String key) {
        preferences.edit().putString(ARTIST_SORT_KEY, key).apply();
    }

    public final String getSortKey() {
        return preferences.getString(ARTIST_SORT_KEY, "");
    }
}
