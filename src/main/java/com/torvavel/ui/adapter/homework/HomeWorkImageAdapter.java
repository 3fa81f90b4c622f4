/*
 * Lists ImageVideo items and passes each holder the click callback when the holder is created. A
 * listener set after holders exist does not reach them. Holders report taps and deletes back
 * through OnItemClickAction by bind-time position.
 */
package com.torvavel.ui.adapter.homework;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.R;
import com.torvavel.model.ImageVideo;
import com.torvavel.ui.adapter.homework.vh.HomeWorkImageVh;

import java.util.List;

public class HomeWorkImageAdapter extends RecyclerView.Adapter<HomeWorkImageVh> {
    /**
     * Stored by reference without copying. Changes made by the caller show up after the next
     * notify.
     */
    List<ImageVideo> homeWorkImageList;
    Context context;
    OnItemClickAction onItemClickAction;

    public void setImageList(List<ImageVideo> imageList) {
        this.homeWorkImageList = imageList;
    }

    @NonNull
    @Override
    public HomeWorkImageVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.imageview, parent, false);
        return new HomeWorkImageVh(view, onItemClickAction);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeWorkImageVh holder, int position) {
        // The position is stored in the holder so its tap and delete callbacks can report it.
        holder.setValue(homeWorkImageList.get(position), position);
    }

    public void setListener(OnItemClickAction listener) {
        this.onItemClickAction = listener;
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows.
        return homeWorkImageList != null && homeWorkImageList.size() > 0 ? homeWorkImageList.size() : 0;
    }

    /**
     * Both methods receive the position the holder had at its last bind.
     */
    public interface OnItemClickAction {
        void OnItemDeleteAction(int position);

        void onImageClicked(int position);
    }
}
