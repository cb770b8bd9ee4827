/*
 * Lets the user scrub the info screen's seek bar. The time label follows every progress change,
 * and the fragment is marked as seeking during a touch. On release, progress updates restart and
 * the player seeks to the last chosen position.
 */
package app.artists;

import android.widget.SeekBar;
import android.widget.TextView;

import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.TimeFormatter;
import app.ids.IdResources;
import app.playback.MusicPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final InfoFragment owner;
    /**
     * The bar's progress when a touch starts, then each user-set value, so a touch without a drag
     * seeks to where the bar is.
     */
    private int progress;

    SeekBarListener(InfoFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
        // Changes not made by the user are not recorded, so they cannot overwrite where the user
        // dragged to.
        if (fromUser) {
            this.progress = progress;
        }
        TextView textView = (TextView) owner.findViewCached(IdResources.textViewProgress);
        if (textView != null) {
            textView.setText(TimeFormatter.instance.formatDuration(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
        this.progress = seekBar.getProgress();
        InfoFragment.setSeeking(owner, true);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
        // Updates restart and seeking is cleared before the seek. A null controller therefore
        // throws only after both have happened.
        InfoFragment.startProgressUpdates(owner);
        InfoFragment.setSeeking(owner, false);
        MusicPlayer player = InfoFragment.getPlaybackController(owner);
        if (player != null) {
            // Example: the bar reads 30000 when touched and is dragged to 45000, so this seeks to
            // 45000. A tap without dragging seeks to 30000.
            player.seekTo(this.progress);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
