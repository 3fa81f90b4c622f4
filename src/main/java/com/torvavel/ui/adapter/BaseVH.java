/*
 * Base ViewHolder that runs ButterKnife binding on the item view in its constructor, so subclass
 * fields are ready right after super(). It also caches the view's Context.
 */
package com.torvavel.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BaseVH extends RecyclerView.ViewHolder {
    private Context context;


    public BaseVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        context = itemView.getContext();
    }

    protected Context getContext() {
        return context;
    }
}
