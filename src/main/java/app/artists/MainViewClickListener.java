package app.artists;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the clicked view to onSortButtonClick. A null view fails the "it" check.
 */
final class MainViewClickListener implements View.OnClickListener {
    final ArtistsFragment owner;

    @Override
    public final void onClick(View v) {
        ArtistsFragment fragment = owner;
        Intrinsics.checkExpressionValueIsNotNull(v, "it");
        ArtistsFragment.onSortButtonClick(fragment, v);
    }

    MainViewClickListener(ArtistsFragment owner) {
        this.owner = owner;
    }

}
