package com.torvavel.ui.customeview;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import nucleus5.factory.PresenterFactory;
import nucleus5.presenter.Presenter;

/**
 * DialogFragment counterpart of NucleusSupportFragment: it creates the presenter its
 * @RequiresPresenter names and attaches itself to it from onResume to onPause. Without the
 * annotation getPresenter() returns null.
 */
public class NucleusDialogFragment<P extends Presenter> extends DialogFragment {

    @Nullable
    private P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = PresenterFactory.createPresenter(getClass(), savedInstanceState);
    }

    @Nullable
    public P getPresenter() {
        return presenter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.takeView(this);
    }

    @Override
    public void onPause() {
        if (presenter != null)
            presenter.dropView();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.destroy();
    }
}
