// Stand-in for the presenter factory of nucleus5 (the Nucleus MVP library): creates the presenter
// that a view's @RequiresPresenter names. Used by the stand-in views and the app's
// NucleusDialogFragment.
package nucleus5.factory;

import android.os.Bundle;

import nucleus5.presenter.Presenter;

public final class PresenterFactory {

    private PresenterFactory() {
    }

    /**
     * Returns a new, created presenter for the view's class, or null when the class has no
     * @RequiresPresenter.
     */
    @SuppressWarnings("unchecked")
    public static <P extends Presenter> P createPresenter(Class<?> viewClass, Bundle savedState) {
        RequiresPresenter annotation = viewClass.getAnnotation(RequiresPresenter.class);
        if (annotation == null)
            return null;
        P presenter;
        try {
            presenter = (P) annotation.value().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new RuntimeException("Cannot create presenter " + annotation.value().getName(), e);
        }
        presenter.create(savedState);
        return presenter;
    }
}
