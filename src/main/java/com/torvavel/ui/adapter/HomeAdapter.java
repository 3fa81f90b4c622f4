/*
 * Shows home menu tiles from a list of CategoryArray items. On bind, each holder receives its
 * item, the click callback, its position and the adapter. Taps report the item's text and position
 * through MenuClicked. The user type given at construction decides which tiles are drawn grey.
 */
package com.torvavel.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.CategoryArray;
import com.torvavel.R;
import com.torvavel.home.MenuClicked;
import com.torvavel.ui.activity.BaseActivity;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.HomeVh> {
    /**
     * Stored as given, not copied; getItemCount and every bind read it directly.
     */
    ArrayList<CategoryArray> categoryArrays;
    Context context;
    MenuClicked menuClicked;
    /**
     * User type handed to each new holder; it must be non-null because setValues calls equals on
     * it.
     */
    String type;

    public HomeAdapter(Context context, ArrayList<CategoryArray> categoryArrays, MenuClicked menuClicked, String type) {
        this.categoryArrays = categoryArrays;
        this.context = context;
        this.menuClicked = menuClicked;
        this.type = type;
    }

    @NonNull
    @Override
    public HomeVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_cat_view, parent, false);
        return new HomeVh(view, type);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVh holder, int position) {
        // The bind-time position is stored in the holder and is what onClick reports later.
        holder.setValues(categoryArrays.get(position), menuClicked, position,HomeAdapter.this);
    }

    @Override
    public int getItemCount() {
        return categoryArrays.size();
    }

    /**
     * Inner class, so setValues can read the adapter's context field. BaseVH keeps its own context
     * private.
     */
    class HomeVh extends BaseVH {
        CategoryArray categoryArray;
        MenuClicked menuClicked;
        int position;
        @BindView(R.id.homeCatImage)
        ImageView homeCatImage;
        @BindView(R.id.homeCateText)
        TextView homeCateText;
        @BindView(R.id.cvView)
        CardView cvView;
        String type;

        public HomeVh(@NonNull View itemView, String type) {
            super(itemView);
            this.type = type;
        }

        public void setValues(CategoryArray categoryArray, MenuClicked menuClicked, int position, HomeAdapter homeAdapter) {
            this.categoryArray = categoryArray;
            this.menuClicked = menuClicked;
            this.position = position;
            // type must be non-null. Parent greys tile 0 and tiles 4 and up except 7. Teacher
            // greys tile 0 and tiles 3 and up. Any other type greys tiles 3 and up only. A recycled
            // card starts white again.
            cvView.setCardBackgroundColor(Color.WHITE);
            if (type.equals("parent") || type.equals("teacher")) {
                if (position == 0) {
                    cvView.setCardBackgroundColor(Color.parseColor("#DCDCDC"));
                }
            }
            // For example, a parent's tile 5 goes grey because 5 >= 4, while tile 7 goes grey and
            // then back to white.
            if (type.equals("parent")) {
                if (position >= 4) {
                    cvView.setCardBackgroundColor(Color.parseColor("#DCDCDC"));
                }
                if (position == 7) {
                    cvView.setCardBackgroundColor(Color.WHITE);
                }
            } else if (type.equals("teacher")) {
                if (position >= 3) {
                    cvView.setCardBackgroundColor(Color.parseColor("#DCDCDC"));
                }
            } else {
                if (position >= 3) {
                    cvView.setCardBackgroundColor(Color.parseColor("#DCDCDC"));
                }
            }
            // Set on every bind using integer division. A 1080 by 2000 screen gives tiles 270 wide
            // and 400 high.
            itemView.getLayoutParams().width = BaseActivity.getScreenWidth(context)/4;
            itemView.getLayoutParams().height = BaseActivity.getScreenHeight(context)/5;
            homeCatImage.setImageDrawable(categoryArray.getImage());
            homeCateText.setText(categoryArray.getText());
        }

        @OnClick(R.id.llMain)
        public void onClick() {
        // Reports the tile's text, not an id, along with its bind-time position.
        menuClicked.clicked(categoryArray.getText(), position);
    }
    }
}
