package app.adapter;

import android.view.View;

/**
 * Binds the items of an ItemAdapter to their rows and handles taps on them.
 */
public interface ItemListener {
    void bindView(View itemView, Object item, int position);

    void onItemClick(View view, Object item, int position);

    void onItemLongClick(View view, Object item, int position);
}
