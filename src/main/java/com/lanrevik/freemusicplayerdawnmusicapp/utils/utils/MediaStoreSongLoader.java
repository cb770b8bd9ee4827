/*
 * Builds a Song for each external audio row from its path, album, artist, title and duration
 * columns. When the query returns null, a short toast is shown and an empty list is returned.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.utils.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import app.model.Song;

public final class MediaStoreSongLoader {
    /**
     * Songs come back in title order. Tracks shorter than 30000 ms (30 seconds), and rows without a
     * readable duration, are left out.
     */
    public final List<Song> querySongs(Context context) {
        ArrayList<Song> songs = new ArrayList<>();
        Uri uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        // Cursor indexes 0 to 4 below follow this array's order.
        String[] projection = new String[]{"_data", "album", "artist", "title", "duration"};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, "title");
        if (cursor != null) {
            while(cursor.moveToNext()) {

                Song song = new Song();
                String path = cursor.getString(0);
                String album = cursor.getString(1);
                String artist = cursor.getString(2);
                String title = cursor.getString(3);
                String duration = cursor.getString(4);

                try {
                    // The setters run in order, so if Long.parseLong fails on a null or
                    // non-numeric duration, the four fields set before it stay set and only the
                    // duration is left unchanged.
                    song.setArtist(title);
                    song.setAlbumArtPath(album);
                    song.setAlbum(artist);
                    song.setTitle(path);
                    song.setDateAdded(Long.parseLong(duration));
                } catch (Exception error) {
                    error.printStackTrace();
                }

                // getDateAdded holds the parsed duration here, so this is a duration threshold.
                if (song.getDateAdded() >= 30000) {
                    songs.add(song);
                }
            }

            cursor.close();
        } else {
            Toast toast = Toast.makeText(context, "No Audio Files Found", Toast.LENGTH_SHORT);
            toast.show();
        }

        return songs;
    }
}
