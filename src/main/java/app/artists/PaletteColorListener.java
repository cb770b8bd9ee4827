package app.artists;

import android.support.v7.graphics.Palette;

import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.PlayerActivity;

import d.c.a.d_2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Palette callback that applies the generated color to the owning InfoFragment and, if present,
 * its PlayerActivity.
 */
final class PaletteColorListener implements Palette.PaletteAsyncListener {

    final InfoFragment owner;
    final d_2 colorRef;

    @Override
    public final void onGenerated(Palette palette) {
        Palette.Swatch vibrantSwatch;
        if (palette != null) {
            vibrantSwatch = palette.b();
        } else {
            vibrantSwatch = null;
        }
        try {
            Integer newColor;
            d_2 objectRef = this.colorRef;
            if (vibrantSwatch != null) {
                newColor = vibrantSwatch.d();
            } else {
                newColor = null;
            }
            // With no color, the NPE below is caught at once, so nothing is applied.
            if (newColor != null) {
                // Stored in the shared reference first, so the fragment and the activity get the
                // same value.
                objectRef.a = newColor.intValue();
                owner.applyColor(this.colorRef.a);
                PlayerActivity activity = InfoFragment.getPlayerActivity(owner);
                if (activity != null) {
                    activity.setAccentColor(this.colorRef.a);
                    return;
                }
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (Exception e) {
        }
    }

    PaletteColorListener(InfoFragment owner, d_2 objectRef) {
        this.owner = owner;
        this.colorRef = objectRef;
    }
}
