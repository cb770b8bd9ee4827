package app.artists;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the clicked view to onSortClick. A null view fails the "it" check.
 */
final class AlbumViewClickListener implements View.OnClickListener {
    final AlbumsFragment owner;

    @Override
    public final void onClick(View view) {
        AlbumsFragment fragment = owner;
        Intrinsics.checkExpressionValueIsNotNull(view, "it");
        AlbumsFragment.onSortClick(fragment, view);
    }

    AlbumViewClickListener(AlbumsFragment owner) {
        this.owner = owner;
    }

}
