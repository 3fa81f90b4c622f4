/*
 * Holds one category row's icon and label plus a selection flag, false until setSelection is
 * called, which CategoryAdapter reads to choose between its selected and unselected row colors.
 */
package com.torvavel;

import android.graphics.drawable.Drawable;

public class CategoryArray {

    Drawable image;
    String text;
    boolean selection;

    public CategoryArray(Drawable image, String text) {
        this.image = image;
        this.text = text;
    }

    public Drawable getImage() {
        return image;
    }


    int selectedPosition;

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public String getText() {
        return text;
    }
}
