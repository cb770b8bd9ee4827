/*
 * Shows the playlist screen by inflating its layout. attachToRoot is false because the fragment
 * manager itself adds the returned view to the container. A null inflater fails at the Kotlin
 * parameter check.
 */
package app.artists;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanrevik.freemusicplayerdawnmusicapp.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistFragment extends Fragment {
    private HashMap cachedViews;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_playlist, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearCachedViews();
    }

    /**
     * Handles a cache that was never created: the map is cleared only when it exists. The call
     * runs after the base class has torn down the view.
     */
    public void clearCachedViews() {
        HashMap hashMap = this.cachedViews;
        if (hashMap != null) {
            hashMap.clear();
        }
    }
}
