/*
 * Shows a list of objects in a RecyclerView, inflating every row from one layout resource and
 * handing both row binding and taps to a single ItemListener. setItems swaps the whole list and
 * redraws every row. Each holder registers itself as its row's click and long-click listener. At
 * tap time it looks the item up by its current adapter position, so the listener gets the item
 * shown in that row now rather than the one it was first bound with.
 */
package app.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that inflates one row layout per item and lets its listener bind each row and
 * handle taps and long taps.
 */
public final class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemHolder> {
    private final int layoutRes;
    private final ItemListener listener;
    /**
     * Starts empty, so getItemCount is 0 before setItems. The list is stored by reference, not
     * copied, so later edits by the caller show only after another notifyDataSetChanged.
     */
    private List<?> items = new ArrayList<>();

    public ItemAdapter(int layoutRes, ItemListener listener) {
        this.layoutRes = layoutRes;
        this.listener = listener;
    }

    /**
     * Replaces the shown items with the given list.
     */
    public void setItems(List<?> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        listener.bindView(holder.itemView, items.get(position), position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they don't follow an item that moves: after setItems drops the
        // first item, the item that had id 1 gets id 0.
        return position;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    final class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        ItemHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // NO_POSITION comes when the row's item was removed or the data changed and layout
            // hasn't caught up; such a tap is dropped instead of indexing the list with -1.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(view, items.get(position), position);
            }
        }

        @Override
        public boolean onLongClick(View view) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemLongClick(view, items.get(position), position);
            }
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    }
}
