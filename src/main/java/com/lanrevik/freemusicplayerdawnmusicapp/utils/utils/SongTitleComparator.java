/*
 * Orders songs by the string held in getArtist, which SongLoader fills from the title column. Each
 * argument is cast to Song, so other element types throw ClassCastException.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.utils.utils;

import java.util.Comparator;

import app.model.Song;

/**
 * Sorts songs by title
 */
public final class SongTitleComparator<T> implements Comparator<T> {
    public final int compare(T first, T second) {
        String firstTitle = ((Song)first).getArtist();
        String secondTitle = ((Song)second).getArtist();
        // Null-safe comparison: null sorts before any value
        if (firstTitle == secondTitle) {
            return 0;
        }
        if (firstTitle == null) {
            return -1;
        }
        if (secondTitle == null) {
            return 1;
        }
        return firstTitle.compareTo(secondTitle);
    }

}
