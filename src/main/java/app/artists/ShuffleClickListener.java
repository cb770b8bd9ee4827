/*
 * Shuffles the fragment's own track list in place, then plays its new first track with that list
 * as the queue. An empty list fails at get(0).
 */
package app.artists;

import android.view.View;

import java.util.Collections;

final class ShuffleClickListener implements View.OnClickListener {
    final TracksFragment owner;

    ShuffleClickListener(TracksFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Collections.shuffle(TracksFragment.getTracks(owner));
        TracksFragment.playTrackInList(owner, TracksFragment.getTracks(owner).get(0), TracksFragment.getTracks(owner));
    }
}
