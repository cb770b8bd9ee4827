/*
 * Plays the fragment's first track with the whole list as the queue. An empty list fails at
 * get(0).
 */
package app.artists;

import android.view.View;

final class PlayFirstClickListener implements View.OnClickListener {

    final TracksFragment owner;

    PlayFirstClickListener(TracksFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        TracksFragment.playTrackInList(owner, TracksFragment.getTracks(owner).get(0), TracksFragment.getTracks(owner));
    }
}
