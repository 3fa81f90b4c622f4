// Stand-in for nucleus5's NucleusAppCompatActivity (the Nucleus MVP library), written from this
// app's callers: an AppCompat activity that creates the presenter its @RequiresPresenter names,
// attaches itself to it from onResume to onPause, and destroys it in onDestroy.
package nucleus5.view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import nucleus5.factory.RequiresPresenter;
import nucleus5.presenter.Presenter;

public class NucleusAppCompatActivity<P extends Presenter> extends AppCompatActivity {

    /**
     * Null when the activity class has no @RequiresPresenter.
     */
    @Nullable
    private P presenter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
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
    protected void onResume() {
        super.onResume();
        if (presenter != null)
            presenter.takeView(this);
    }

    @Override
    protected void onPause() {
        if (presenter != null)
            presenter.dropView();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.destroy();
    }
}
