/*
 * Queries the external audio media store, turns each row into a Song, keeps tracks of at least
 * 30000 ms and returns them sorted by SongTitleComparator. Every kept song is also appended to the
 * shared static list allSongs, so each load appends to it again. A denied query or a null cursor
 * yields an empty list.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.utils.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.Song;

/**
 * Loads songs from the media store
 */
public final class SongLoader {
    /**
     * The column indexes below must match the order of PROJECTION set in the static block;
     * reordering one without the other reads the wrong columns.
     */
    private static final String[] PROJECTION;
    private static final int titleColumn;
    private static int trackColumn;
    private static int yearColumn;
    private static int durationColumn;
    private static int dataColumn;
    private static int albumColumn;
    private static int artistIdColumn;
    private static int artistColumn;
    private static final List<Song> allSongs;
    public static final SongLoader instance;


    private final List<Song> readSongs(Cursor cursor) {
        List<Song> songs = new ArrayList<>();
        // moveToFirst returns false on an empty cursor, so no row is read.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                Song song = this.readSong(cursor);
                if (song.getDateAdded() >= 30000) {
                    songs.add(song);
                    allSongs.add(song);
                }
            } while(cursor.moveToNext());
        }

        if (cursor != null) {
            cursor.close();
        }

        if (songs.size() > 1) {
            Collections.sort(songs, new SongTitleComparator<Song>());
        }

        return songs;
    }

    public final List<Song> loadSongs(Context context) {
        Cursor cursor = this.queryMediaStore(context, null);
        return this.readSongs(cursor);
    }


    /**
     * Each column goes to a setter by index: title to setArtist, duration to setDateAdded, the
     * data path to setTitle, album to setAlbumArtPath, artist_id to setId and artist to setAlbum;
     * the track passes through trackNumber into setDuration, so 2005 becomes 5.
     */
    private final Song readSong(Cursor cursor) {
        Song song = new Song();

        song.setArtist(cursor.getString(titleColumn));
        song.setDuration(TimeFormatter.instance.trackNumber(cursor.getInt(trackColumn)));
        song.setYear(cursor.getInt(yearColumn));
        song.setDateAdded(cursor.getLong(durationColumn));
        song.setTitle(cursor.getString(dataColumn));
        song.setAlbumArtPath(cursor.getString(albumColumn));
        song.setId(cursor.getInt(artistIdColumn));
        song.setAlbum(cursor.getString(artistColumn));

        return song;
    }

    public final Cursor queryMediaStore(Context context, String sortOrder) {
        Cursor cursor;
        try {
            cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, sortOrder);
        } catch (SecurityException e) {
            cursor = null;
        }

        return cursor;
    }

    private SongLoader() {
    }

    static {
        titleColumn = 0;
        trackColumn = 1;
        yearColumn = 2;
        durationColumn = 3;
        dataColumn = 4;
        albumColumn = 5;
        artistIdColumn = 6;
        artistColumn = 7;
        instance = new SongLoader();
        PROJECTION = new String[]{"title", "track", "year", "duration", "_data", "album", "artist_id", "artist"};
        allSongs = new ArrayList<>();
    }
}
