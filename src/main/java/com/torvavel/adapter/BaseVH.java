/*
 * Base RecyclerView holder that keeps the item view's Context and binds the subclass's ButterKnife
 * views during super(), before any subclass constructor body runs.
 */
package com.torvavel.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class BaseVH extends RecyclerView.ViewHolder {

    private Context ctx;

    public BaseVH(View itemView) {
        super(itemView);
        this.ctx = itemView.getContext();
        ButterKnife.bind(this, itemView);
    }

    protected Context getCtx() {
        return ctx;
    }
}
