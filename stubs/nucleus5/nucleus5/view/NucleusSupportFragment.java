// Stand-in for nucleus5's NucleusSupportFragment (the Nucleus MVP library), written from this
// app's callers: an androidx Fragment that creates the presenter its @RequiresPresenter names,
// attaches itself to it from onResume to onPause, and destroys it in onDestroy.
package nucleus5.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import nucleus5.factory.RequiresPresenter;
import nucleus5.presenter.Presenter;

public class NucleusSupportFragment<P extends Presenter> extends Fragment {

    /**
     * Null when the fragment class has no @RequiresPresenter.
     */
    @Nullable
    private P presenter;

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RequiresPresenter annotation = getClass().getAnnotation(RequiresPresenter.class);
        try {
            presenter = annotation == null ? null : (P) annotation.value().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create presenter " + annotation.value().getName(), e);
        }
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
