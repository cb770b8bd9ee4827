/*
 * Starts the album's tracks from the first one, handing the full list over as the queue. At least
 * one track must exist, or get(0) fails.
 */
package app.artists;

import android.view.View;

final class PlayQueueClickListener implements View.OnClickListener {
    final AlbumTracksFragment owner;

    @Override
    public final void onClick(View v) {
        AlbumTracksFragment.playTrackInList(owner, AlbumTracksFragment.getTracks(owner).get(0), AlbumTracksFragment.getTracks(owner));
    }

    PlayQueueClickListener(AlbumTracksFragment owner) {
        this.owner = owner;
    }

}
