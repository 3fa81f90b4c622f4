/*
 * Backs a RecyclerView list of arbitrary items with a single row type and tracks at most one
 * selected position. Rows are ListDialogItemVH holders that receive the listener when they are
 * created and report selection back through onSelected. filterList swaps in a narrowed list and
 * keeps the selected item selected if it is still in that list.
 */
package com.torvavel.ui.fragment.dialogFragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.R;

import java.util.List;

public class ListDialogAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private ListDialogItemClickListener<T> listener;
    private List<T> items;
    private int selectedPos = RecyclerView.NO_POSITION;
    private boolean isSingleSelect;

    /**
     * Replaces the list without notifying, so it is meant to be called before the adapter is
     * attached.
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Set this before the RecyclerView creates holders, because each holder copies the listener
     * when it is built.
     */
    public void setListener(ListDialogItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void setSingleSelect(boolean singleSelect) {
        this.isSingleSelect = singleSelect;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view;
        if (viewType == ITEM) {
            view = inflater.inflate(R.layout.list_dialog_item, parent, false);
            return new ListDialogItemVH<>(view, this, listener);
        } else {
            throw new RuntimeException("Wrong view type");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == ITEM) {
            ((ListDialogItemVH) holder).populateItem(items.get(position), isSingleSelect, selectedPos == position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reads as empty, so the adapter can be attached before setItems is called.
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM;
    }

    public void filterList(List<T> list) {
        T selected = getSelectedItem();
        // The selected item is read from the old list first, before items is replaced.
        items = list;
        // The selection follows its item into the new list, or is cleared when it is filtered out.
        selectedPos = selected != null ? list.indexOf(selected) : RecyclerView.NO_POSITION;
        // indexOf returns -1 when the item is gone, which is the same value as NO_POSITION. The
        // full refresh then redraws every checkbox.
        notifyDataSetChanged();
    }

    public T getSelectedItem() {
        if (selectedPos != RecyclerView.NO_POSITION && items != null
                && !items.isEmpty()) {
            return items.get(selectedPos);
        }
        return null;
    }

    public void onSelected(int layoutPosition) {
        // Every row is rebound so the old selection's checkbox clears as the new one is checked.
        // For example, moving from position 2 to 5 updates both rows.
        selectedPos = layoutPosition;
        notifyDataSetChanged();
    }

    public interface ListDialogItemClickListener<T> {
        void onListDialogItemClicked(T item);
    }
}
