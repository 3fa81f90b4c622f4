// Stand-in for nucleus5's RxPresenter (the Nucleus MVP library), written from this app's callers:
// deliverFirst() holds the first result of a request until a view is attached, and split() hands
// it to one of two callbacks together with that view.
package nucleus5.presenter;

import io.reactivex.ObservableTransformer;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

import nucleus5.presenter.delivery.Delivery;

public class RxPresenter<View> extends Presenter<View> {

    /**
     * The current view, or an empty holder while none is attached. Completes on destroy, which
     * ends every delivery still waiting.
     */
    private final BehaviorSubject<AttachedView<View>> views = BehaviorSubject.createDefault(new AttachedView<>(null));

    @Override
    protected void onTakeView(View view) {
        super.onTakeView(view);
        views.onNext(new AttachedView<>(view));
    }

    @Override
    protected void onDropView() {
        views.onNext(new AttachedView<>(null));
        super.onDropView();
    }

    @Override
    protected void onDestroy() {
        views.onComplete();
        super.onDestroy();
    }

    /**
     * Keeps the first item or error of the source (a completion without an item delivers nothing)
     * and emits it once, with the view, as soon as a view is attached. A view dropped before that
     * leaves it waiting for the next one.
     */
    public <T> ObservableTransformer<T, Delivery<View, T>> deliverFirst() {
        return observable -> observable
                .materialize()
                .filter(notification -> !notification.isOnComplete())
                .take(1)
                .switchMap(notification -> views
                        .filter(attachedView -> attachedView.view != null)
                        .take(1)
                        .map(attachedView -> new Delivery<>(attachedView.view, notification)));
    }

    public <T> Consumer<Delivery<View, T>> split(BiConsumer<View, T> onNext, BiConsumer<View, Throwable> onError) {
        return delivery -> delivery.split(onNext, onError);
    }

    /**
     * RxJava carries no nulls, so "no view" travels as a holder with a null view.
     */
    private static final class AttachedView<View> {
        final View view;

        AttachedView(View view) {
            this.view = view;
        }
    }
}
