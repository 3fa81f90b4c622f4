package com.torvavel.ui.activity;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavel.R;

import nucleus5.presenter.Presenter;
import nucleus5.view.NucleusAppCompatActivity;

/**
 * Base of the app's screens. A screen with @RequiresPresenter gets that presenter from
 * getPresenter(); without it getPresenter() returns null.
 */
public class BaseActivity<P extends Presenter> extends NucleusAppCompatActivity<P> {

    /**
     * All three bindings are optional, so a field is null when the layout has no view with its id.
     */
    @Nullable
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @Nullable
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @Nullable
    @BindView(R.id.llProgress)
    LinearLayout llProgress;

    /**
     * Subclasses use bound fields right after setting their layout, so binding happens here, and
     * a toolbar in the layout becomes the action bar.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        if (toolbar != null)
            setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Up closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProgress() {
        if (llProgress != null)
            llProgress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (llProgress != null)
            llProgress.setVisibility(View.GONE);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides progress first, then shows the message as a short toast.
     */
    public void onFailure(String message) {
        hideProgress();
        showToast(message);
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
