/*
 * Another Gson type token for List<Album>, constructible only inside this package.
 */
package app.artists;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import app.model.Album;

public final class AlbumsTypeToken extends TypeToken<List<Album>> {
    AlbumsTypeToken() {}
}
