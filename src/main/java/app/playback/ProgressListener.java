package app.playback;

/**
 * Receives the accent colour taken from the current song's cover.
 */
public interface ProgressListener {
    void onProgress(int color);
}
