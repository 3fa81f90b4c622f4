package com.torvavel.ui.activity.school_info.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torvavel.R;

import nucleus5.presenter.Presenter;
import nucleus5.view.NucleusSupportFragment;

/**
 * Base of the school info tabs. Subclasses inflate their own view and call
 * super.onViewCreated before using bound fields.
 */
public class BaseFragment<P extends Presenter> extends NucleusSupportFragment<P> {

    /**
     * Optional binding: null when the layout has no toolbar.
     */
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private Unbinder unbinder;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // Releases bound views, since the fragment can outlive its view.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * Hides progress first, then shows the message as a short toast.
     */
    public void onFailure(String message) {
        hideProgress();
        showToast(message);
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * No progress view here; a subclass with one overrides these.
     */
    public void showProgress() {
    }

    public void hideProgress() {
    }
}
