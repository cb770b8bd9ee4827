/*
 * Sends a click to TracksFragment.onSortClick along with the clicked view. A null view fails at
 * the Kotlin check before forwarding.
 */
package app.artists;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class HeaderClickListener implements View.OnClickListener {

    final TracksFragment owner;

    HeaderClickListener(TracksFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkExpressionValueIsNotNull(v, "it");
        TracksFragment.onSortClick(owner, v);
    }
}
