package app.playback;

/**
 * Callback that receives a single int progress value.
 */
public interface ProgressListener {
    void onProgress(int value);
}
