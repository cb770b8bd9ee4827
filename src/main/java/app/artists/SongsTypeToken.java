/*
 * Gson type token for List<Song>, needed because generic types are erased at runtime.
 */
package app.artists;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.Song;

public final class SongsTypeToken extends TypeToken<List<Song>> {
    SongsTypeToken() {}
}
