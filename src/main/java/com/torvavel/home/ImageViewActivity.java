/*
 * Shows the image whose address arrives in the "image" intent extra, loaded by Glide into a
 * zoomable PhotoView.
 */
package com.torvavel.home;

import android.os.Bundle;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.torvavel.R;
import com.torvavel.ui.activity.BaseActivity;
import com.github.chrisbanes.photoview.PhotoView;

public class ImageViewActivity extends BaseActivity {
    @BindView(R.id.photo_view)
    PhotoView imImage;

    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        if (getIntent() != null) {
            imageUrl = getIntent().getStringExtra("image");
            // If the extra is absent, imageUrl stays null and Glide is asked to load null into the
            // view.
            Glide.with(this).load(imageUrl).into(imImage);

        }
    }
}
