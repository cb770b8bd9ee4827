/*
 * Routes a click to ArtistsFragment.onSortButtonClick, passing the clicked view. The Kotlin null
 * check stops a null view first.
 */
package app.artists;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

final class MainViewClickListener implements View.OnClickListener {
    final ArtistsFragment owner;

    @Override
    public final void onClick(View v) {
        Intrinsics.checkExpressionValueIsNotNull(v, "it");
        ArtistsFragment.onSortButtonClick(owner, v);
    }

    MainViewClickListener(ArtistsFragment owner) {
        this.owner = owner;
    }

}
