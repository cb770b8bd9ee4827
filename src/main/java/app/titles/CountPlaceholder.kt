package app.titles

import android.content.Context
import android.widget.Toast

/**
 * A screen that can show a count to the user.
 */
interface CountPlaceholder {
    fun getContext(): Context?
}

/**
 * Shows the count, e.g. "12 songs".
 */
fun CountPlaceholder.showCount(count: Int) {
    Toast.makeText(getContext(), "$count songs", Toast.LENGTH_SHORT).show()
}
