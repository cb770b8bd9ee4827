/*
 * Reorders the album fragment's stored track list randomly in place, so it stays shuffled
 * afterwards. Playback then starts from its new first track, which needs at least one track.
 */
package app.artists;

import android.view.View;

import java.util.Collections;

final class ShuffleQueueClickListener implements View.OnClickListener {
    final AlbumTracksFragment owner;

    @Override
    public final void onClick(View v) {
        Collections.shuffle(AlbumTracksFragment.getTracks(owner));
        AlbumTracksFragment.playTrackInList(owner, AlbumTracksFragment.getTracks(owner).get(0), AlbumTracksFragment.getTracks(owner));
    }

    ShuffleQueueClickListener(AlbumTracksFragment owner) {
        this.owner = owner;
    }
}
