/*
 * Lets the user pick one of three roles from a list and opens LoginActivity with a type extra
 * naming that role. onCreate fills the list and registers the activity as the adapter's
 * OnItemClicked, so taps come back to selectedCategory, which maps the row position to the extra.
 * The toolbar's up arrow finishes the activity.
 */
package com.torvavel;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torvavel.ui.activity.BaseActivity;
import com.torvavel.ui.activity.Login.LoginActivity;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements CategoryAdapter.OnItemClicked {

    /**
     * MainActivity_ViewBinding assigns these fields from the layout; they are null before binding
     * and after unbind.
     */
    @BindView(R.id.categoryRecycler)
    RecyclerView categoryRecycler;
    @BindView(R.id.clImage)
    CoordinatorLayout clImage;
    @BindView(R.id.desText)
    TextView desText;
    @BindView(R.id.mailToolBar)
    Toolbar mailToolBar;

    ArrayList<CategoryArray> categoryArrays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        clImage.setVisibility(View.GONE);
        setSupportActionBar(mailToolBar);
        // Shows the up arrow, which onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Tints the up arrow white; it follows the two calls above, which put the navigation icon
        // on the toolbar.
        mailToolBar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);

        categoryArrays = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        categoryRecycler.setLayoutManager(linearLayoutManager);
        categoryRecycler.setItemAnimator(new DefaultItemAnimator());

        // List order fixes the positions selectedCategory maps: 0 principal, 1 teacher, 2 parent.
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_graduation), "Principal / Office"));
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_graduation), "Teacher"));
        categoryArrays.add(new CategoryArray(getDrawable(R.drawable.ic_graduation), "Parent"));

        CategoryAdapter categoryAdapter = new CategoryAdapter(getApplicationContext(), categoryArrays, MainActivity.this);

        // Without this the adapter's click handler has no receiver.
        categoryAdapter.setInterface(this);

        categoryRecycler.setAdapter(categoryAdapter);
    }

    @OnClick(R.id.clImage)
    public void onViewClicked()
    {

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // finish runs for the up arrow, and the call still goes on to the superclass.
        if (item.getItemId() == android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void selectedCategory(int position, String text) {

        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);

        // Position 2 gives type parent, 0 gives principle, and any other position, here 1, gives
        // teacher; the label text is not used.
        if (position == 2)
        {
            intent.putExtra("type","parent");
        }
        else if (position == 0)
        {
            intent.putExtra("type","principle");
        }
        else
        {
            intent.putExtra("type","teacher");
        }

        startActivity(intent);
    }
}
