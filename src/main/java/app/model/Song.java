package app.model;

import java.io.Serializable;

/**
 * String fields start empty, so getters return non-null unless a setter was given null. Without a
 * serialVersionUID, changing fields breaks loading older serialized songs.
 */
public final class Song implements Serializable {
    private int duration;
    private long dateAdded;
    private String title = "";
    private String artist = "";
    private String album = "";
    private String albumArtPath = "";
    private int year;
    private int id;

    public final String getAlbumArtPath() {
        return this.albumArtPath;
    }

    public final String getAlbum() {
        return this.album;
    }

    public final void setTitle(String str) {
        this.title = str;
    }

    public final void setArtist(String str) {
        this.artist = str;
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

    public final void setAlbumArtPath(String str) {
        this.albumArtPath = str;
    }

    public final void setAlbum(String str) {
        this.album = str;
    }

    public final int getId() {
        return this.id;
    }

    public final long getDateAdded() {
        return this.dateAdded;
    }

    public final void setId(int i) {
        this.id = i;
    }

    public final void setYear(int i) {
        this.year = i;
    }

    public final void setDuration(int i) {
        this.duration = i;
    }

    public final void setDateAdded(long j) {
        this.dateAdded = j;
    }
}
