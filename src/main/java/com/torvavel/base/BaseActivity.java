/*
 * Base for activities. Each subclass supplies a layout and a title. onCreate sets the layout,
 * binds the annotated views, runs the onViewBound hook, sets the title, and on newer devices
 * colors the status and navigation bars.
 */
package com.torvavel.base;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torvavel.R;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;
    /**
     * Per the binding class, this stays null when the layout has no toolbar id.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(layoutRes());

        // Must come after setContentView, because binding looks up views in the layout that was
        // just set.
        unbinder = ButterKnife.bind(this);

        // Bound fields are ready here. The title is set only after this hook.
        onViewBound();


        setTitle(title());


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // A translucent status bar and a missing system-bar flag would both stop the bar
            // colors below from taking effect.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(ContextCompat.getColor(getApplicationContext(), R.color.light_grey));
            window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), R.color.light_grey));
        }
    }

    protected void onViewBound() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @LayoutRes
    protected abstract int layoutRes();

    protected abstract String title();

}
