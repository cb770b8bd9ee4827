/*
 * Forwards a click to AlbumsFragment.onSortClick along with the clicked view. A null view fails at
 * the Kotlin check first.
 */
package app.artists;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class AlbumViewClickListener implements View.OnClickListener {
    final AlbumsFragment owner;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        AlbumsFragment.onSortClick(owner, view);
    }

    AlbumViewClickListener(AlbumsFragment owner) {
        this.owner = owner;
    }

}
