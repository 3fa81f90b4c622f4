/*
 * Shows a list of bitmaps as swipeable, zoomable pages. instantiateItem builds a PhotoView for the
 * position, adds it to the container at full size and returns the view itself as the page key.
 * isViewFromObject can therefore match by identity, and destroyItem removes that same view.
 */
package com.torvavel.home.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.List;

/**
 * One zoomable page per bitmap. The views are made in code, since the context is the
 * application's and carries no activity theme.
 */
public class ImageAdapters extends PagerAdapter {

    private final Context context;
    /**
     * Read on every count and page build; PagerAdapter expects notifyDataSetChanged after the list
     * changes.
     */
    private final List<Bitmap> bitmaps;

    public ImageAdapters(Context context, List<Bitmap> bitmaps) {
        this.context = context;
        this.bitmaps = bitmaps;
    }

    @Override
    public int getCount() {
        return bitmaps.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A fresh view is built for every page shown, so pages the pager drops are not reused.
        PhotoView photoView = new PhotoView(context);
        photoView.setImageBitmap(bitmaps.get(position));
        container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the PhotoView that instantiateItem returned, which makes the cast hold.
        container.removeView((View) object);
    }
}
