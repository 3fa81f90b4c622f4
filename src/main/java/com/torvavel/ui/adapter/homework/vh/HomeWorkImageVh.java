/*
 * Shows one attached image with a delete control. The adapter calls setValue on every bind, which
 * stores the item and its position and draws the image. The tap listener set in the constructor
 * and the delete handler both report the stored position.
 */
package com.torvavel.ui.adapter.homework.vh;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torvavel.R;
import com.torvavel.model.ImageVideo;
import com.torvavel.ui.adapter.BaseVH;
import com.torvavel.ui.adapter.homework.HomeWorkImageAdapter;

public class HomeWorkImageVh extends BaseVH {

    @BindView(R.id.imageOfHomework)
    ImageView imageOfHomework;
    /**
     * The item and position from the latest setValue call; the click handlers read them when a
     * click happens.
     */
    ImageVideo homeWorkImage;
    int currentPosition;
    HomeWorkImageAdapter.OnItemClickAction itemClickAction;

    public HomeWorkImageVh(@NonNull View itemView, HomeWorkImageAdapter.OnItemClickAction itemClickAction) {
        super(itemView);
        this.itemClickAction = itemClickAction;
        // Set once per holder. It reads currentPosition at click time, so it follows each rebind
        // without being replaced.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeWorkImageVh.this.itemClickAction.onImageClicked(currentPosition);
            }
        });
    }

    public void setValue(ImageVideo image, int position) {
        homeWorkImage = image;
        currentPosition = position;
        setImage();
    }

    public void setImage() {
        // A "JPEG" item uses the bitmap already held on the item. Any other type is loaded from
        // its uri by Glide, which fills the view asynchronously.
        if (homeWorkImage.getType().equals("JPEG"))
            imageOfHomework.setImageBitmap(homeWorkImage.getImageBitmap());
        else
            Glide.with(getContext()).asBitmap().load(homeWorkImage.getUri()).into(imageOfHomework);

    }

    /**
     * Wired to the ivDelete view by the binding class, not by the constructor.
     */
    @OnClick(R.id.ivDelete)
    public void delete() {
        itemClickAction.OnItemDeleteAction(currentPosition);
    }
}
