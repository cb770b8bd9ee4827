/*
 * Captures the generic type List<Song> so Gson can deserialize a JSON array into songs.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.ui.activities;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.Song;

/**
 * Song List type token
 * **/
public final class SongListTypeToken extends TypeToken<List<Song>> {
    SongListTypeToken() {
    }
}
