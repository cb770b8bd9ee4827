package app.artists

import android.support.v4.app.Fragment
import android.view.View

/**
 * The fragment's view, which support-fragment 28 has no requireView() for.
 */
fun Fragment.requireView(): View =
    view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
