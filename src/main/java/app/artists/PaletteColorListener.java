/*
 * Receives a palette generated from a cover image. When it has a vibrant swatch, its colour is
 * applied to the info fragment and, if present, to the player activity as accent.
 */
package app.artists;

import android.support.v7.graphics.Palette;

import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.PlayerActivity;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

final class PaletteColorListener implements Palette.PaletteAsyncListener {

    final InfoFragment owner;
    /**
     * Shared mutable int, written here so that other code holding the same reference sees the
     * chosen colour.
     */
    final Ref.IntRef colorRef;

    @Override
    public final void onGenerated(Palette palette) {
        Palette.Swatch vibrantSwatch;
        if (palette != null) {
            vibrantSwatch = palette.getVibrantSwatch();
        } else {
            vibrantSwatch = null;
        }
        try {
            Integer newColor;
            if (vibrantSwatch != null) {
                newColor = vibrantSwatch.getRgb();
            } else {
                newColor = null;
            }
            if (newColor != null) {
                this.colorRef.element = newColor.intValue();
                owner.applyColor(this.colorRef.element);
                PlayerActivity activity = InfoFragment.getPlayerActivity(owner);
                if (activity != null) {
                    activity.setAccentColor(this.colorRef.element);
                    return;
                }
                return;
            }
            // A missing palette or vibrant swatch lands here. The thrown exception is swallowed by
            // the catch below, leaving the colour and views unchanged.
            Intrinsics.throwNpe();
            throw null;
        } catch (Exception e) {
        }
    }

    PaletteColorListener(InfoFragment owner, Ref.IntRef colorRef) {
        this.owner = owner;
        this.colorRef = colorRef;
    }
}
