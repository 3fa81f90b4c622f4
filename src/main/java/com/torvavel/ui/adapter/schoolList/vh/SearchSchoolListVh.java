/*
 * Shows one school row in a search list. setValues stores the row's model, its position, the
 * currently selected position and the owning adapter, then paints the row in a selected or
 * unselected style and fills in the name. A tap on the parent layout sends the stored school's
 * name, numeric code, domain names and logo back to that adapter through onSchoolSelected, so
 * setValues must run before any click can be handled.
 */
package com.torvavel.ui.adapter.schoolList.vh;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.R;
import com.torvavel.model.SchoolListModel;
import com.torvavel.ui.adapter.BaseVH;
import com.torvavel.ui.adapter.schoolList.SearchSchoolAdapter;

public class SearchSchoolListVh extends BaseVH {

    Context context;

    @BindView(R.id.ivImage)
    ImageView ivImage;

    @BindView(R.id.tvName)
    TextView tvName;

    SearchSchoolAdapter.onItemClickAction itemClickAction;
    int selectedPosition;
    int currentPosition;
    SchoolListModel.Responsedata schoolListModel;
    SearchSchoolAdapter searchSchoolAdapter;

    public SearchSchoolListVh(final View itemView) {
        super(itemView);
        context = itemView.getContext();
    }

    public void setValues(final SchoolListModel.Responsedata schoolListModel,
                          final SearchSchoolAdapter.onItemClickAction itemClickAction,
                          final int currentPosition,
                          SearchSchoolAdapter searchSchoolAdapter,
                          final int selectedPosition) {
        this.itemClickAction = itemClickAction;
        this.searchSchoolAdapter = searchSchoolAdapter;
        this.selectedPosition = selectedPosition;
        this.currentPosition = currentPosition;
        this.schoolListModel = schoolListModel;
        // Selection is decided by position equality. With selectedPosition 3, only the row bound
        // at position 3 gets the radious background and white text and icon, and every other row
        // gets blue_circle and black. Both branches set all three properties, so a recycled row
        // never keeps another row's style.
        if (selectedPosition == currentPosition) {
            itemView.setBackground(context.getDrawable(R.drawable.radious));
            // Context.getColor(int) needs API 23, so on older devices the text keeps the color
            // from its layout.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvName.setTextColor(context.getColor(R.color.white));
            }
            ivImage.setImageTintList(context.getResources().getColorStateList(R.color.white));
        } else {
            itemView.setBackground(context.getDrawable(R.drawable.blue_circle));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvName.setTextColor(context.getColor(R.color.black));
            }
            ivImage.setImageTintList(context.getResources().getColorStateList(R.color.black));
        }
        // A null model or null name leaves whatever text the view already holds.
        if (schoolListModel != null && schoolListModel.getSchoolName() != null) {
            tvName.setText(schoolListModel.getSchoolName());
        }
    }

    @OnClick(R.id.llParent)
    public void onParentClickAction() {
        // The school code is parsed here, so a code that isn't a decimal int throws
        // NumberFormatException on tap. The stored itemClickAction is not used on this path.
        searchSchoolAdapter.onSchoolSelected(currentPosition, schoolListModel.getSchoolName(),
                Integer.parseInt(schoolListModel.getSchoolCode()), schoolListModel.getDomainName(),
                schoolListModel.getParentDomainName(), schoolListModel.getSchoolLogo());
    }
}
