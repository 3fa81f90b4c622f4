/*
 * A popup that lists strings under an anchor view and reports the tapped one to a
 * HomeworkListener. The constructor does all the work: it inflates the layout, fills a ListView
 * through an ArrayAdapter and shows itself at once. On a tap it passes the row index, the row's
 * text and the caller's id, then dismisses. The id lets one listener tell several selectors apart.
 */
package com.torvavel.home.HomeWork;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.torvavel.R;

public class DropDownSelector extends PopupWindow {

    Context context;
    View view;
    int id;

    HomeworkListener homeworkListener;

    public DropDownSelector(final Context context, View view, String[] list, final HomeworkListener homeWorklistener, final int id) {
        super(context);
        this.context = context;
        this.homeworkListener = homeWorklistener;
        this.id = id;

        View layout = LayoutInflater.from(context).inflate(R.layout.dropdeon_view, null);
        setContentView(layout);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        ListView listView = layout.findViewById(R.id.popupList);
        listView.setVisibility(View.VISIBLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // position is the index into list, so the name is that entry's toString; the last
                // argument is the constructor's selector id, not rowId.
                homeWorklistener.selectedId(position, parent.getItemAtPosition(position).toString(), id);
                dismiss();
            }
        });

        ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.list_design, list);
        adapter.notifyDataSetChanged();
        listView.setAdapter(adapter);
        // The popup is shown before the focus and outside-touch flags are set, so the update()
        // call below applies them to the window already on screen.
        showAsDropDown(view);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
    }


    /**
     * Shows the popup again under another anchor, because the constructor has already shown it
     * once.
     */
    public void show(View view) {
        showAsDropDown(view);
    }

}
