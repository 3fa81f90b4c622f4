/*
 * Shows a list of CategoryArray entries in a RecyclerView, each row with an icon and a label whose
 * colors depend on the entry's selection flag. Row height is a sixth of the screen width. A tap on
 * a row is passed, with its position and label, to the OnItemClicked set through setInterface;
 * MainActivity sets itself there.
 */
package com.torvavel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavel.ui.activity.BaseActivity;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    ArrayList<CategoryArray> categoryArrays;
    MainActivity mainActivity;
    Context context;
    int previousPos = -1;

    public CategoryAdapter(Context context, ArrayList<CategoryArray> categoryArrays, MainActivity mainActivity) {
        this.context = context;
        this.categoryArrays = categoryArrays;
        this.mainActivity = mainActivity;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.category_design, parent, false);
        return new CategoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, final int position) {

        // Height comes from screen width, so a 1080 px wide screen gives 180 px rows; the layout
        // params object is changed in place.
        holder.itemView.getLayoutParams().height = BaseActivity.getScreenWidth(context) / 6;

        holder.categoryImage.setImageDrawable(categoryArrays.get(position).getImage());
        holder.categoryText.setText(categoryArrays.get(position).getText());

        // Selected entries get the radious background with white text and tint, and others get
        // blue_circle with dimgrey text and colorPrimary tint; both branches set all three, so a
        // recycled holder never keeps the previous row's colors.
        if (categoryArrays.get(position).isSelection())
        {
            holder.mainCateView.setBackground(context.getDrawable(R.drawable.radious));
            holder.categoryText.setTextColor(context.getColor(R.color.white));
            holder.categoryImage.setImageTintList(context.getResources().getColorStateList((R.color.white)));
        }
        else
        {
            holder.mainCateView.setBackground(context.getDrawable(R.drawable.blue_circle));
            holder.categoryText.setTextColor(context.getColor(R.color.dimgrey));
            holder.categoryImage.setImageTintList(context.getResources().getColorStateList((R.color.colorPrimary)));
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The position captured at bind time is used, and onItemClicked must have been set
                // through setInterface before any tap, or this call throws a NullPointerException.
                onItemClicked.selectedCategory(position, categoryArrays.get(position).getText());

            }
        });
    }

    @Override
    public int getItemCount() {
        return categoryArrays.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.categoryImage)
        ImageView categoryImage;
        @BindView(R.id.categoryText)
        TextView categoryText;
        @BindView(R.id.mainCateView)
        LinearLayout mainCateView;

        public CategoryHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receiver of row taps, null until setInterface is called.
     */
    OnItemClicked onItemClicked;
    public interface OnItemClicked
    {
        void selectedCategory(int  position, String text);
    }

    public void setInterface(OnItemClicked onItemClicked)
    {
        this.onItemClicked = onItemClicked;
    }

}
