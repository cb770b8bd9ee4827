/*
 * Orders albums by ascending year; Integer.compare avoids the overflow that subtracting two years
 * could cause, and equal years compare as 0.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.utils.utils;

import java.util.Comparator;

import app.model.Album;

/**
 * Sorts albums by year
 */
final class AlbumOrderComparator implements Comparator<Album> {
    public static final AlbumOrderComparator instance = new AlbumOrderComparator();

    public final int compare(Album first, Album second) {
        return Integer.compare(first.getYear(), second.getYear());
    }

}
