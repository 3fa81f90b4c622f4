/*
 * Renders one list dialog row. populateItem picks the label from the item's exact class and shows
 * a checkbox only in single-select mode, checked when the adapter marks this row as selected. In
 * plain mode a click forwards the item to the listener; otherwise the click reports the row's
 * position to the adapter as the new selection.
 */
package com.torvavel.ui.fragment.dialogFragments;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.model.ClassModel;
import com.torvavel.model.DivisionModel;
import com.torvavel.model.StaffModel;
import com.torvavel.ui.adapter.BaseVH;

public class ListDialogItemVH<T> extends BaseVH {

    // region Variables

    private T item;
    private ListDialogAdapter adapter;
    private ListDialogAdapter.ListDialogItemClickListener<T> listener;
    private boolean isSingleSelect;

    // endregion

    // region Views

    @BindView(R.id.tvItem)
    TextView tvItem;
    @BindView(R.id.cbSelect)
    CheckBox cbSelect;

    // endregion

    // region Life Cycle Methods

    public ListDialogItemVH(View itemView, ListDialogAdapter adapter,
                               ListDialogAdapter.ListDialogItemClickListener<T> listener) {
        super(itemView);
        this.adapter = adapter;
        this.listener = listener;
    }

    public void populateItem(T item, boolean isSingleSelect, boolean isSelect) {
        this.item = item;
        this.isSingleSelect = isSingleSelect;
        // Because the checks use exact classes, an item of any other type, subclasses included,
        // leaves whatever text the view already held.
        if (this.item.getClass() == ClassModel.class)
            tvItem.setText(((ClassModel) this.item).getClassName().toString());
        if (this.item.getClass() == DivisionModel.class)
            tvItem.setText(((DivisionModel) this.item).getDivisionName().toString());
        if (this.item.getClass() == StaffModel.class)
            tvItem.setText(((StaffModel) this.item).getSubjectName().toString());
        if (isSingleSelect) {
            cbSelect.setVisibility(View.VISIBLE);
            if (isSelect)
                cbSelect.setChecked(true);
            else
                cbSelect.setChecked(false);
        } else {
            cbSelect.setVisibility(View.GONE);
        }
    }

    // endregion

    // region OnClick Methods

    @OnClick(2131296721)
    public void onItemClicked() {
        // In single-select mode a tap only moves the selection through onCheckboxClicked, and the
        // listener is not called.
        if (listener != null && !isSingleSelect) {
            listener.onListDialogItemClicked(item);
        }
    }

    @OnClick({2131296721, R.id.cbSelect})
    public void onCheckboxClicked() {
        // Both handlers share the first id, so a tap on it reaches this method as well as
        // onItemClicked. The adapter then rebinds all rows with this position selected.
        if (adapter != null)
            adapter.onSelected(getAdapterPosition());
    }

    // endregion
}
