/*
 * Shows image strings loaded with Glide, each in a holder with an image and a delete icon.
 * setImages supplies the strings and a user type, and setInterface supplies the callback. Tapping
 * an image calls onImageSelected, and tapping the delete icon calls selected. Both pass the
 * holder's adapter position, read at the moment of the tap.
 */
package com.torvavel.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.torvavel.R;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.imageHolder> {
    ArrayList<String> images;
    onImageselected onImageselected;
    String type;
    @NonNull
    @Override
    public imageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.imageview,parent,false);
        return new imageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull imageHolder holder, int position) {
        holder.initView(images.get(position));
    }

    /**
     * Stores the list as given; type must be non-null before any bind, since initView calls equals
     * on it.
     */
    public void setImages(ArrayList<String> images,String type) {
        this.images = images;
        this.type = type;
    }

    public void setInterface(ImageAdapter.onImageselected onImageselected)
    {
        this.onImageselected = onImageselected;
    }

    public  interface onImageselected
    {
        void onImageSelected(int position);
        void selected(int position);
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the adapter shows no rows instead of failing.
        return images!=null?images.size():0;
    }

     class imageHolder extends BaseVH {
        @BindView(R.id.imageOfHomework)
        ImageView imageOfHomework;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;


        imageHolder(@NonNull View itemView) {
            super(itemView);
            // Set once per holder, after binding in super(). getAdapterPosition is read at tap
            // time, so it follows the row the holder currently shows.
            imageOfHomework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onImageselected.onImageSelected(getAdapterPosition());
                }
            });
        }

         void initView(String s) {
             // Glide loads asynchronously into the view, so a recycled holder picks up the new
             // image once loading finishes.
             Glide.with(itemView.getContext()).load(s).into(imageOfHomework);
             if (type.equals("parent")) {
                 ivDelete.setVisibility(View.GONE);
             } else {
                 ivDelete.setVisibility(View.GONE);
             }
             // Set again on every bind, replacing the previous listener on the reused holder.
             ivDelete.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     onImageselected.selected(getAdapterPosition());
                 }
             });
         }
     }
}
