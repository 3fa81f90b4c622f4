/*
 * Shows a cancelable, titled list of ClassModel, DivisionModel or StaffModel items from which the
 * user picks one. The caller sets the title, items, search flag and selection listener before the
 * view is created, because onViewCreated reads them to build the search bar and a
 * ListDialogAdapter. Each change to the search text filters the full item list by name and hands
 * the result to the adapter. Tapping a row hides the keyboard, passes the item to the selection
 * listener and dismisses the dialog.
 */
package com.torvavel.ui.fragment.dialogFragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.model.ClassModel;
import com.torvavel.model.DivisionModel;
import com.torvavel.model.StaffModel;

import java.util.ArrayList;
import java.util.List;

public class ListDialogFragment<T> extends BaseDialogFragment
        implements ListDialogAdapter.ListDialogItemClickListener<T> {

    // region Views

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;
    @BindView(R.id.etSearch)
    EditText etSearch;

    @BindView(R.id.rvItems)
    RecyclerView rvItems;

    // endregion

    // region Variables

    private List<T> items = new ArrayList<>();
    private ListDialogItemSelectionListener<T> listener;
    private ListDialogAdapter<T> adapter;

    private String title;
    private boolean isSearch;

    // endregion

    // region Set methods

    public void setSearch(boolean isSearch) {
        this.isSearch = isSearch;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Required, because onListDialogItemClicked calls the listener without a null check.
     */
    public void setListener(ListDialogItemSelectionListener<T> listener) {
        this.listener = listener;
    }

    // endregion

    // region Life Cycle Methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_list_dialog, container,
                false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        // The search bar shows when search is requested or when the list is long. With isSearch
        // false, 11 items show it and 10 hide it; with isSearch true it shows at any size.
        if (isSearch){
            etSearch.setHint(getString(R.string.search));
            llSearch.setVisibility(View.VISIBLE);
        }
        else{
            llSearch.setVisibility(View.GONE);
        }
        if (items.size() > 10){
            etSearch.setHint(getString(R.string.search));
            llSearch.setVisibility(View.VISIBLE);
        }
        else if (!isSearch){
            llSearch.setVisibility(View.GONE);
        }
        tvTitle.setText(title);

        // The adapter gets its listener and items before it is attached, because holders take the
        // listener when they are created and getItemCount reads the list.
        rvItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvItems.setHasFixedSize(true);
        // setSingleSelect is never called here, so rows have no checkbox and a tap goes straight
        // to onListDialogItemClicked.
        adapter = new ListDialogAdapter<>();
        adapter.setListener(this);
        adapter.setItems(items);
        rvItems.setAdapter(adapter);

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs after every edit, deletions included, so clearing the text brings
                // back every supported item.
                filter(s.toString());
            }
        });

    }

    /**
     * Always filters the full items list rather than the adapter's current one, so both narrowing
     * and widening the query work. Matching is a case-insensitive substring test on the class
     * name, division name or subject name, chosen by exact class. An empty query matches all three
     * kinds, and objects of any other class, subclasses included, are never kept. For example, the
     * query "ma" keeps a StaffModel whose subject is "Maths".
     */
    private void filter(String query) {
        List<T> newItems = new ArrayList<>();
        for (T item : items) {
            if(item.getClass() == ClassModel.class){
                ClassModel classModel = (ClassModel)item;
                if (classModel.getClassName().toString().toLowerCase().contains(query.toLowerCase())) {
                    if (classModel.getClassName().toString().toLowerCase().contains(query.toLowerCase())){
                        newItems.add(item);
                    }

                }
            }
            if(item.getClass() == DivisionModel.class){
                DivisionModel divisionModel = (DivisionModel)item;
                if (divisionModel.getDivisionName().toString().toLowerCase().contains(query.toLowerCase())){
                    newItems.add(item);
                }
            }
            if(item.getClass() == StaffModel.class){
                StaffModel staffModel = (StaffModel)item;
                if (staffModel.getSubjectName().toString().toLowerCase().contains(query.toLowerCase())){
                    newItems.add(item);
                }
            }
        }
        adapter.filterList(newItems);
    }

    // endregion

    // region List Dialog Item Selection Callback

    public interface ListDialogItemSelectionListener<T> {
        void onListDialogItemSelected(T item);
    }

    // endregion

    // region List Dialog Item Click Callback

    @Override
    public void onListDialogItemClicked(T item) {
        // The keyboard is hidden before dismissing, while the dialog's view still exists.
        hideKeyBoard(getView());
        listener.onListDialogItemSelected(item);
        dismiss();
    }

    // endregion

    // region OnClick Methods

    @OnClick(R.id.tvCancel)
    public void onCancelClicked() {
        dismiss();
    }

    // endregion
}
