/*
 * Shows a set of bitmaps in a swipeable pager, with up to five thumbnail views beneath it. A
 * caller hands the bitmaps over through SharedImages.setBitmaps before this activity binds its
 * views, and may pass an "imagePosition" intent extra to choose the first page. onViewBound
 * disables every thumbnail, then fills and re-enables one for each available bitmap, so only
 * thumbnails that hold an image can be tapped. onViewClicked turns a tap on thumbnail n into pager
 * page n-1.
 */
package com.torvavel.home.image;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.base.BaseActivity;

import java.util.List;

public class ViewImagesActivity extends BaseActivity {

    @BindView(R.id.imageViewPager)
    ViewPager imageViewPager;
    @BindView(R.id.homeworkImage1)
    ImageView homeworkImage1;
    @BindView(R.id.homeworkImage2)
    ImageView homeworkImage2;
    @BindView(R.id.homeworkImage3)
    ImageView homeworkImage3;
    @BindView(R.id.homeworkImage4)
    ImageView homeworkImage4;
    @BindView(R.id.homeworkImage5)
    ImageView homeworkImage5;

    @Override
    protected String title() {
        return "Images";
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_view_images;
    }

    @Override
    protected void onViewBound() {

        // Every thumbnail starts disabled so that a slot with no bitmap stays blank and cannot be
        // tapped; the loop below re-enables only the slots it fills.
        enablingClick(homeworkImage1);
        enablingClick(homeworkImage2);
        enablingClick(homeworkImage3);
        enablingClick(homeworkImage4);
        enablingClick(homeworkImage5);

        // Thumbnail i+1 shows bitmap i for i from 0 to 4. With a list of three, thumbnails 1 to 3
        // are filled and enabled while 4 and 5 stay disabled. A bitmap past the fifth gets no
        // thumbnail but is still handed to the pager below. The list is read directly here, so
        // setBitmaps must have run first.
        for (int i = 0; i < SharedImages.getBitmaps().size(); i++) {

            switch (i) {
                case 0:
                    homeworkImage1.setImageBitmap(SharedImages.getBitmaps().get(0));
                    homeworkImage1.setEnabled(true);

                    break;

                case 1:
                    homeworkImage2.setImageBitmap(SharedImages.getBitmaps().get(1));
                    homeworkImage2.setEnabled(true);

                    break;


                case 2:
                    homeworkImage3.setImageBitmap(SharedImages.getBitmaps().get(2));
                    homeworkImage3.setEnabled(true);

                    break;


                case 3:
                    homeworkImage4.setImageBitmap(SharedImages.getBitmaps().get(3));
                    homeworkImage4.setEnabled(true);

                    break;

                case 4:
                    homeworkImage5.setImageBitmap(SharedImages.getBitmaps().get(4));
                    homeworkImage5.setEnabled(true);

                    break;

            }

        }


        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra means the first page; the pager receives the whole shared list and
            // then jumps to this index.
            int imagePosition = intent.getIntExtra("imagePosition", 0);

            Log.i("TAG", "ImagesSize" + SharedImages.getBitmaps().size() + "  " + imagePosition);
            ImageAdapters imageAdapters = new ImageAdapters(getApplicationContext(), SharedImages.getBitmaps());
            imageViewPager.setAdapter(imageAdapters);
            imageViewPager.setCurrentItem(imagePosition);

        }

    }


    /**
     * Turns the given thumbnail off; onViewBound turns it back on once a bitmap has been assigned
     * to it.
     */
    void enablingClick(ImageView imageView){
        imageView.setEnabled(false);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and the @OnClick handler through ViewImagesActivity_ViewBinding,
        // which finds each view in the window's decor view.
        ButterKnife.bind(this);
    }


    /**
     * Thumbnail n selects page n-1. Only thumbnails holding a bitmap are enabled, and a disabled
     * view does not deliver clicks, so the page chosen here is one the pager was given.
     */
    @OnClick({R.id.homeworkImage1, R.id.homeworkImage2, R.id.homeworkImage3, R.id.homeworkImage4, R.id.homeworkImage5})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.homeworkImage1:
                imageViewPager.setCurrentItem(0);

                break;
            case R.id.homeworkImage2:
                imageViewPager.setCurrentItem(1);

                break;
            case R.id.homeworkImage3:
                imageViewPager.setCurrentItem(2);

                break;
            case R.id.homeworkImage4:
                imageViewPager.setCurrentItem(3);

                break;
            case R.id.homeworkImage5:
                imageViewPager.setCurrentItem(4);

                break;
        }
    }


    /**
     * Static holder used to pass the bitmaps into this activity in memory rather than through the
     * intent. setBitmaps keeps the caller's list object itself, so later changes the caller makes
     * to it are seen here, and the list stays referenced until it is replaced.
     */
    public static class SharedImages {


        static List<Bitmap> bitmaps;

        static List<Bitmap> getBitmaps() {
            return bitmaps;
        }

        public static void setBitmaps(List<Bitmap> bitmaps) {

            SharedImages.bitmaps = bitmaps;

        }

    }
}
