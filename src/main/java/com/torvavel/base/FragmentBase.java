/*
 * Base for Nucleus fragments with a presenter of type P. onCreateView inflates the subclass
 * layout, binds its views and calls onViewBound. onDestroyView releases those bindings before the
 * view goes away. onFailure hides progress and shows the message as a short toast. Progress, back
 * and view hooks do nothing unless a subclass overrides them.
 */
package com.torvavel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import nucleus5.presenter.Presenter;
import nucleus5.view.NucleusSupportFragment;

public abstract class FragmentBase<P extends Presenter> extends NucleusSupportFragment<P> {
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context activity) {
        super.onAttach(activity);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment framework.
        View v = inflater.inflate(layoutRes(), container, false);
        unbinder = ButterKnife.bind(this, v);
        onViewBound(v);
        return v;
    }

    @Override
    public void onDestroyView() {
        // The null check and the reset skip a second unbind, which would throw once the bindings
        // are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void onFailure(String message) {
        // Progress is hidden first, so the error is not shown under a spinner.
        hideProgress();
        showToast(message);
    }

    public void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    protected void backClicked() {
    }

    public boolean onBackPressed() {
        return false;
    }

    void showProgress() {

    }

    public void hideProgress() {
    }

    protected void onViewBound(View v) {

    }

    @LayoutRes
    protected abstract int layoutRes();

    protected abstract String title();
}
