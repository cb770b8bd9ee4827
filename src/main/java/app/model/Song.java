/*
 * Mutable, serializable record of one track's metadata, with plain getters and setters.
 */
package app.model;

import java.io.Serializable;

public final class Song implements Serializable {
    private int duration;
    private long dateAdded;
    /**
     * Text fields start as empty strings, so their getters return non-null until a setter stores
     * null.
     */
    private String title = "";
    private String artist = "";
    private String album = "";
    /**
     * Album reads this through getAlbumArtPath, which throws if it is null.
     */
    private String albumArtPath = "";
    /**
     * Year, id and duration default to 0, so the year comparators put unset years first.
     */
    private int year;
    /**
     * Album reports its first song's value here as its own id.
     */
    private int id;

    public final String getAlbumArtPath() {
        return this.albumArtPath;
    }

    public final String getAlbum() {
        return this.album;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setArtist(String artist) {
        this.artist = artist;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getYear() {
        return this.year;
    }

    public final String getArtist() {
        return this.artist;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final void setAlbumArtPath(String albumArtPath) {
        this.albumArtPath = albumArtPath;
    }

    public final void setAlbum(String album) {
        this.album = album;
    }

    public final int getId() {
        return this.id;
    }

    public final long getDateAdded() {
        return this.dateAdded;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    public final void setDuration(int duration) {
        this.duration = duration;
    }

    public final void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }
}
